/*
 * Base activity that builds its content from a view binding, sets up the toolbar and Up arrow, and
 * can install a shared-element container transform on the window content. It tracks one snackbar
 * at a time, replacing and dismissing the previous one, and can pin it to the top. Pop animations
 * carried in the launching intent are applied after finish or navigate-up. Subclasses supply the
 * binding and may supply a toolbar id or turn transitions off.
 */
package app.ui.base

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.analytics.AnalyticsTracker
import app.common.SnackbarCallbacks
import com.google.android.material.snackbar.Snackbar
import androidx.core.app.ActivityCompat
import androidx.core.app.NavUtils
import androidx.core.app.TaskStackBuilder
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import com.google.android.material.transition.platform.MaterialArcMotion
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback

abstract class BaseBindingActivity<T : ViewBinding> : AppCompatActivity(), SnackbarCallbacks {

    /**
     * This is read in onCreate, so an override must already hold its value when the activity is
     * created.
     */
    protected open val transitionsEnabled: Boolean = true

    /**
     * This is assigned in onCreate from createBinding, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    /**
     * It is not assigned in this class, so it must be set before getDisplayer is called.
     */
    lateinit var trackingHelper: AnalyticsTracker

    /**
     * This holds the snackbar shown last. It is dismissed when another one replaces it and in
     * onDestroy.
     */
    private var snackbar: Snackbar? = null

    protected abstract fun createBinding(): T

    protected open fun getToolbarId(): Int = -1

    fun getDisplayer(): AnalyticsTracker = trackingHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is added, which is why this block runs
        // before super.onCreate and setContentView.
        if (transitionsEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
            setExitSharedElementCallback(MaterialContainerTransformSharedElementCallback())
            // When this is false, shared elements are drawn within their own layout instead of in
            // the window overlay.
            window.sharedElementsUseOverlay = false

            val materialContainerTransform = MaterialContainerTransform()
            // The transform applies only to the content root, which receives a transition name
            // below.
            materialContainerTransform.addTarget(android.R.id.content)
            materialContainerTransform.duration = 300
            materialContainerTransform.pathMotion = MaterialArcMotion()
            // A color of 0 is fully transparent, so there is no scrim and no container fill.
            materialContainerTransform.scrimColor = 0
            materialContainerTransform.containerColor = 0
            materialContainerTransform.startContainerColor = 0
            materialContainerTransform.endContainerColor = 0
            materialContainerTransform.duration = 500
            materialContainerTransform.startDelay = 50
            materialContainerTransform.isElevationShadowEnabled = false
            materialContainerTransform.startElevation = 0f
            materialContainerTransform.endElevation = 9f
            window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
            val contentView = findViewById<View>(android.R.id.content)
            // The launching side must use the same name for the content to pair as a shared
            // element.
            ViewCompat.setTransitionName(contentView, "transitionDetail")

            setEnterSharedElementCallback(MaterialContainerTransformSharedElementCallback())
            window.sharedElementEnterTransition = materialContainerTransform
            window.sharedElementReturnTransition = materialContainerTransform
        }
        super.onCreate(savedInstanceState)
        // The binding is created after super.onCreate and its root becomes the whole content view.
        binding = createBinding()
        setContentView(binding.root)
        setSupportActionBar(findViewById(getToolbarId()))
        // The Up arrow is shown only when the activity has a parent activity intent.
        val homeAsUp = NavUtils.getParentActivityIntent(this) != null
        // If no action bar was set, this block is skipped.
        supportActionBar?.run {
            show()
            setDisplayHomeAsUpEnabled(homeAsUp)
        }
    }

    /**
     * The snackbar is dismissed and released here so it does not outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        snackbar?.dismiss()
        snackbar = null
    }

    override fun onSnackbarResult(newSnackbar: Snackbar, showOnTop: Boolean) {
        displaySnackbar(newSnackbar, null, showOnTop)
    }

    /**
     * A null anchor clears any previous anchor.
     */
    protected fun displaySnackbar(newSnackbar: Snackbar, anchor: View?, showOnTop: Boolean) {
        newSnackbar.setAnchorView(anchor)
        // A different snackbar replaces the tracked one, and the previous one is dismissed.
        if (newSnackbar != snackbar) {
            snackbar?.dismiss()
            snackbar = newSnackbar
        }
        if (!newSnackbar.isShown) {
            if (showOnTop) {
                // Gravity is changed before show so that the snackbar appears at the top from its
                // first frame.
                placeOnTop(newSnackbar)
                newSnackbar.show()
            } else {
                newSnackbar.show()
            }
        }
    }

    /**
     * Only FrameLayout and CoordinatorLayout params are changed. Any other parent type leaves the
     * snackbar where it is. Reassigning the params makes the new gravity take effect.
     */
    private fun placeOnTop(newSnackbar: Snackbar) {
        val mView = newSnackbar.view
        val layoutParams = mView.layoutParams
        if (layoutParams is FrameLayout.LayoutParams) {
            layoutParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            mView.layoutParams = layoutParams
        } else if (layoutParams is CoordinatorLayout.LayoutParams) {
            layoutParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            mView.layoutParams = layoutParams
        }
    }

    /**
     * msg is a string resource id. The message is shown briefly at the bottom, with no anchor.
     */
    override fun showMessage(msg: Int) {
        val message = getString(msg)
        val snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT)
        onSnackbarResult(snackbar, false)
    }

    /**
     * The launching intent's pop animations are applied right after the navigation starts. -1
     * means that extra is absent. If only one is present, the other becomes 0 (no animation), e.g.
     * enter=A with no exit gives (A, 0).
     */
    final override fun supportNavigateUpTo(upIntent: Intent) {
        super.supportNavigateUpTo(upIntent)
        intent?.apply {
            val popEnterAnim = getIntExtra("android-support-navigation:ActivityNavigator:popEnterAnim", -1)
            val popExitAnim = getIntExtra("android-support-navigation:ActivityNavigator:popExitAnim", -1)
            if (popEnterAnim != -1 || popExitAnim != -1) {
                overridePendingTransition(if (popEnterAnim == -1) 0 else popEnterAnim,
                    if (popExitAnim == -1) 0 else popExitAnim)
            }
        }
    }

    /**
     * Same pop-animation handling as navigate-up, applied right after finishing. The method is
     * final, so subclasses cannot skip it.
     */
    final override fun finish() {
        super.finish()
        intent?.apply {
            val popEnterAnim = getIntExtra("android-support-navigation:ActivityNavigator:popEnterAnim", -1)
            val popExitAnim = getIntExtra("android-support-navigation:ActivityNavigator:popExitAnim", -1)
            if (popEnterAnim != -1 || popExitAnim != -1) {
                overridePendingTransition(if (popEnterAnim == -1) 0 else popEnterAnim,
                    if (popExitAnim == -1) 0 else popExitAnim)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Up with no parent closes this activity and those below it with the same affinity. If the
     * parent task must be rebuilt, or this activity is the task root, a synthetic back stack is
     * started. Otherwise it navigates up within the task. Each case consumes the event.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when(item.itemId) {
        android.R.id.home -> {
            val upIntent = supportParentActivityIntent
            when {
                upIntent == null -> {
                    ActivityCompat.finishAffinity(this)
                }
                supportShouldUpRecreateTask(upIntent) || isTaskRoot -> {
                    TaskStackBuilder.create(this).run {
                        addNextIntentWithParentStack(upIntent)
                        startActivities()
                    }
                }
                else -> {
                    supportNavigateUpTo(upIntent)
                }
            }
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
