package com.ixlatra.kids

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.tooling.CompositionData
import androidx.compose.runtime.tooling.CompositionGroup
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.unit.LayoutDirection
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainActivityRootTest {
    @After
    fun stopRecordingCompositions() {
        isDebugInspectorInfoEnabled = false
        ShadowChoreographer.setPaused(false)
    }

    @Test
    fun homeScreenIsRightToLeftInArabicAndLeftToRightOnceEnglishIsPicked() {
        // Lets the test read the composition's slot table (the locals each group provides).
        isDebugInspectorInfoEnabled = true
        // Frames only on idleFor: an endless animation (a loading spinner) would keep idle() busy.
        ShadowChoreographer.setPaused(true)
        val context = RuntimeEnvironment.getApplication()
        KidsI18n.setEnglish(context, false)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        @Suppress("UNCHECKED_CAST")
        val composition = composeView.getChildAt(0)
            .getTag(androidx.compose.ui.R.id.inspection_slot_table_set) as Set<CompositionData>

        val (arabicLocals, scheme) = atHomeScreen(composition)
        assertEquals(LayoutDirection.Rtl, arabicLocals[LocalLayoutDirection])
        assertEquals(Color(KidsRed.toULong()), scheme.primary)
        assertEquals(Color(SurfaceBg.toULong()), scheme.background)
        assertEquals(Color.White, scheme.surface)

        KidsI18n.setEnglish(activity, true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(LayoutDirection.Ltr, atHomeScreen(composition).first[LocalLayoutDirection])
    }

    /**
     * The locals and the theme's colours in force where the root lambda reaches
     * IxlatraKidsHomeScreen, i.e. the group of the singleton lambda keyed -19741386.
     */
    private fun atHomeScreen(composition: Set<CompositionData>): Pair<CompositionLocalMap, ColorScheme> {
        fun find(group: CompositionGroup, locals: CompositionLocalMap?, scheme: ColorScheme?): Pair<CompositionLocalMap, ColorScheme>? {
            val data = group.data.toList()
            val innerLocals = data.filterIsInstance<CompositionLocalMap>().lastOrNull() ?: locals
            val innerScheme = data.filterIsInstance<ColorScheme>().firstOrNull() ?: scheme
            if (group.key == -19741386) return innerLocals!! to innerScheme!!
            return group.compositionGroups.firstNotNullOfOrNull { find(it, innerLocals, innerScheme) }
        }
        return composition.firstNotNullOf { table -> table.compositionGroups.firstNotNullOfOrNull { find(it, null, null) } }
    }
}
