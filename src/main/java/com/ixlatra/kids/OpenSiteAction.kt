/*
 * Starts SafeBrowserActivity for a site, passing its name, start URL, primary domain and extra
 * domains as intent extras.
 */
package com.ixlatra.kids

import android.content.Context
import android.content.Intent
import java.util.ArrayList

internal class OpenSiteAction(private val context: Context, private val site: KidsSiteItem) : () -> Unit {
    override fun invoke() {
        val intent = Intent(context, SafeBrowserActivity::class.java).apply {
            putExtra("site_name", site.name)
            putExtra("site_url", site.url)
            putExtra("primary_domain", site.primaryDomain)
            // Copied into an ArrayList because putStringArrayListExtra only accepts that type.
            putStringArrayListExtra("extra_domains", ArrayList(site.extraDomains))
        }
        context.startActivity(intent)
    }
}
