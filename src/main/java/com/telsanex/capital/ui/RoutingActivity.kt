/*
 * Receives incoming links, sends each to its screen through NavigationDispatcher and always
 * finishes itself, so it never stays on the back stack. Links with another scheme, an unknown
 * host, or an article link without a path segment fall back to a plain start of MainActivity.
 */
package com.telsanex.capital.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.telsanex.capital.R

class RoutingActivity : Activity() {

    private val TAG = "TAG-${RoutingActivity::class.java.simpleName}"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "Routing : ${intent.extras} / ${intent.data} / $intent")
        // Set only after a link is dispatched; it decides whether the fallback start below runs.
        var sent = false
        intent.data?.let { deeplinkUri ->
            if (deeplinkUri.scheme == getString(R.string.app_scheme)) {
                when (deeplinkUri.host) {
                    "home" -> {
                        NavigationDispatcher.openMainHome(this)
                        sent = true
                    }
                    "article" -> {
                        // The article id is the last path segment: a link with host article and
                        // path /abc opens article abc.
                        deeplinkUri.lastPathSegment?.let { articleId ->
                            NavigationDispatcher.openArticle(this, articleId)
                            sent = true
                        }
                    }
                    "profile" -> {
                        NavigationDispatcher.openMainProfile(this)
                        sent = true
                    }
                    "feed" -> {
                        NavigationDispatcher.openMainFeed(this)
                        sent = true
                    }
                    "video" -> {
                        NavigationDispatcher.openMainVideo(this)
                        sent = true
                    }
                    else -> {

                    }
                }

            }
        }

        // unknown or unhandled links open the main screen
        if (!sent) {
            startActivity(Intent(this, MainActivity::class.java))
        }
        finish()
    }
}
