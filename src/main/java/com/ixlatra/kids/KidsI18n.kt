package com.ixlatra.kids

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf

/**
 * The app's language: Arabic by default, English once the home screen's toggle picks it. The
 * choice is kept in the app's preferences, and composables reading isEn or tr recompose when it
 * changes.
 */
object KidsI18n {
    private const val PREFS = "ixlatra_kids_i18n"
    private const val KEY_LANG = "lang"

    private val english = mutableStateOf(false)

    fun init(context: Context) {
        english.value = prefs(context).getString(KEY_LANG, "ar") == "en"
    }

    fun isEnglish(context: Context): Boolean {
        init(context)
        return english.value
    }

    fun setEnglish(context: Context, en: Boolean) {
        prefs(context).edit().putString(KEY_LANG, if (en) "en" else "ar").apply()
        english.value = en
    }

    fun tr(context: Context, ar: String, en: String): String = if (isEnglish(context)) en else ar

    @Composable
    fun isEn(): Boolean = english.value

    @Composable
    fun tr(ar: String, en: String): String = if (english.value) en else ar

    private fun prefs(context: Context) =
        context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
}
