/*
 * Base class that observes LiveData and a lifecycle, and acts on the magazine currently shown.
 * Each observed value is cast to IssueWithRight, and its magazine is kept in issueState. Both
 * trackAction and toggleSaveStatus read issueState and do nothing while it is null.
 * toggleSaveStatus logs an analytics add or remove event based on the current favorite flag, then
 * asks the save handler for the opposite state. onDestroy drops the owner reference and dismisses
 * any snackbar; the other lifecycle callbacks are empty.
 */
package com.telsanex.bliss.ui.magazine

import app.analytics.AnalyticsTracker
import android.content.Context
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.snackbar.Snackbar
import com.telsanex.bliss.helpers.IssueHelper
import com.telsanex.capital.R
import app.tracking.BatchAttributeTracker
import bliss.favorites.SaveIssueHandler
import app.issue3.IssueWithRight
import app.issue3.Magazine
import app.magazine.MagazineViewModel
import app.ui.base.BaseBindingActivity

abstract class IssueStateManager(val context: Context,
                                 val trackingHelper: AnalyticsTracker,
                                 @JvmField
                                 val issueHelper: IssueHelper,
                                 val favoriteRepository: SaveIssueHandler?,
                                 @JvmField
                                 val crmTracker:BatchAttributeTracker): DefaultLifecycleObserver, Observer<Any?> {

    @JvmField
    var lifecycleOwner : LifecycleOwner? = null
    /**
     * The cast makes construction throw unless the given context is a BaseBindingActivity.
     */
    @JvmField
    val host : BaseBindingActivity<*> = (context as BaseBindingActivity<*>)
    @JvmField
    var snackbar : Snackbar? = null
    var helperState : MagazineViewModel? = null
    @JvmField
    var issueState : Magazine? = null

    override fun onChanged(o: Any?) {
        // A non-null value that is not an IssueWithRight makes this cast throw; a null value
        // clears issueState.
        issueState = (o as IssueWithRight?)?.magazine
    }

    fun trackAction(actionRes : Int) {
        issueState?.let { magazine ->
            val action = context.getString(actionRes)
            // The label joins title and number, so title "Foo" with number 12 gives "Foo - n12",
            // under the issue screen key.
            trackingHelper.trackEvent(
                    context.getString(R.string.analytics_key_screen_issue),
                    action,
                    "" + magazine.title + " - n" + magazine.number
            )
        }
    }

    /**
     * favoriteRepository is dereferenced with !!, so it must be non-null whenever an issue is set.
     * The boolean passed is the state to save, which is the inverse of the current favorite flag.
     */
    suspend fun toggleSaveStatus(v: View) {
        val favoredIssue = issueState
        if(favoredIssue != null) {
            if (!favoredIssue.favorite) {
                trackAction(R.string.analytics_key_fav_mag_add)
                favoriteRepository!!.toggleSaveState(v, true, favoredIssue)
            } else {
                trackAction(R.string.analytics_key_fav_mag_remove)
                favoriteRepository!!.toggleSaveState(v, false, favoredIssue)
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {

    }

    override fun onDestroy(owner: LifecycleOwner) {
        lifecycleOwner = null
        // The snackbar is dismissed and released so it does not outlive the owner it was shown
        // for.
        snackbar?.dismiss()
        snackbar = null
    }

    override fun onResume(owner: LifecycleOwner) {

    }

    override fun onCreate(owner: LifecycleOwner) {

    }

    override fun onPause(owner: LifecycleOwner) {

    }

    override fun onStop(owner: LifecycleOwner) {

    }
}
