package com.telsanex.capital.ui

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import tv.zenbetix.customtabs.BrowserFallback
import tv.zenbetix.customtabs.CustomTabActivityHelper
import com.telsanex.capital.R

/**
 * The main-screen methods start MainActivity on a given tab with the deep-link extras, so an open
 * instance switches tab instead of stacking.
 */
object NavigationDispatcher {

    /**
     * Display an URL in Chrome Custom Tabs
     *
     * @param from : from Activity
     * @param url : the url to display
     */
    fun displayChromeTabs(from: Activity, url: String) {
        // toolbar color
        val toolbarColor = ContextCompat.getColor(from, R.color.colorPrimary)

        // launches the Chrome Custom Tabs
        CustomTabActivityHelper.openCustomTab(from, CustomTabsIntent.Builder().setToolbarColor(toolbarColor).addDefaultShareMenuItem().build(), Uri.parse(url), BrowserFallback())
    }

    fun openMainHome(from : Context) {
        MainActivity.createForHome(from)
    }

    fun openMainFeed(from : Context) {
        MainActivity.createForFeed(from)
    }

    fun openMainVideo(from : Context) {
        MainActivity.createForVideo(from)
    }

    fun openMainProfile(from : Context) {
        MainActivity.createForProfile(from)
    }

    /**
     * The id is passed on unchanged.
     */
    fun openArticle(from : Context, id : String) {
        DetailActivity.createForSingleId(from, id)
    }
}
