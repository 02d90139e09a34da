/*
 * Shows a splash screen, then after two seconds opens MainActivityImpl and closes itself. It picks
 * a splash theme helper by OS version and inflates the layout, failing with a NullPointerException
 * that names the first missing required view. The launch URI, or the referrer when there is none,
 * is passed on as EXTRA_REFERRER. The ready flag set in onResultConsumed is what isBusy reports.
 */
package com.telsanex.avengers.ui.splash

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.app.ActivityCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import ui.splash.HiltActivityBase
import com.telsanex.avengers.ui.main.MainActivityImpl
import com.telsanex.capital.R
import app.common.ResultConsumer
import app.issue.LinkActions
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.analytics.AnalyticsTracker
import tracking.ListPage
import tracking.PageTracker
import app.startup.SplashScreenHelper
import splashscreen.SplashScreenHelper31

class SplashActivity : HiltActivityBase(), ResultConsumer {

    /**
     * Starts false, so isBusy returns false until onResultConsumed sets it to true.
     */
    private var ready = false

    /**
     * Assigned only after all three required views are found, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var job: Job

    @Inject
    lateinit var navigationHelper: LinkActions

    override fun getDisplayer() = trackingHelper

    /**
     * Built on first access under the page name "splashscreen"; getResultLiveData returns the Lazy
     * itself, so callers decide when it is created.
     */
    private val screen: Lazy<ListPage> = lazy { PageTracker("splashscreen", this) }

    override fun getResultLiveData(): Lazy<ListPage> = screen

    @Inject
    lateinit var trackingHelper: AnalyticsTracker

    override fun isBusy() = ready

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // SplashScreenHelper31 is used on API 31 (S) and above, the other helper below that; the
        // theme is applied before the layout is inflated.
        val helper = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            SplashScreenHelper31(this)
        } else {
            SplashScreenHelper(this)
        }
        helper.applySplashTheme()

        // Every view of the layout must be present, otherwise the missing one is reported
        val view = layoutInflater.inflate(R.layout.activity_splash, null, false)
        // id always holds the view being checked, so the exception at the end names the first one
        // missing; e.g. if only progress is absent, id is R.id.progress when it throws.
        var id = R.id.appVersionTV
        val appVersionTV = ViewBindings.findChildViewById<TextView>(view, id)
        if (appVersionTV != null) {
            id = R.id.horizontalMiddleScreen
            if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
                id = R.id.progress
                if (ViewBindings.findChildViewById<ContentLoadingProgressBar>(view, id) != null) {
                    // The cast requires the layout root to be a ConstraintLayout.
                    setContentView(view as ConstraintLayout)

                    appVersionTV.text = "3.1.1"
                    job = lifecycleScope.launch {
                        // Runs in lifecycleScope, so if the activity is destroyed within these
                        // 2000 ms the coroutine is cancelled and no navigation happens.
                        delay(2000)

                        // The intent's own data wins; the referrer is only read when that data is
                        // null, and the data is then cleared from this intent.
                        val dataToRestore = intent.data ?: ActivityCompat.getReferrer(this@SplashActivity)
                        intent.data = null
                        navigationHelper.reset()

                        // The extra is added only when a value was found; finish removes the
                        // splash from the back stack.
                        startActivity(Intent(this@SplashActivity, MainActivityImpl::class.java).also {
                            if (dataToRestore != null) {
                                it.putExtra(Intent.EXTRA_REFERRER, dataToRestore)
                            }
                        })
                        finish()
                    }

                    // Skipped when the activity is recreated with saved state.
                    if (savedInstanceState == null) {
                        ResultConsumer.Defaults.consumeResult(this)
                    }
                    return
                }
            }
        }
        // Reached whenever any of the three lookups above returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onResultConsumed() {
        ready = true
    }
}
