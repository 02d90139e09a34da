package com.telsanex.capital.ui

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.support.a.c_2
import android.support.v4.b.a_2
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
        val toolbarColor = a_2.c(from, R.color.colorPrimary)

        // launches the Chrome Custom Tabs
        tv.zenbetix.b.a_2.a(from, c_2.a_2().a(toolbarColor).a().b(), Uri.parse(url), tv.zenbetix.b.a.a_2())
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
