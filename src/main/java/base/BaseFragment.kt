/*
 * Inflates each screen through its binding and reports its tracked page on resume. The binding
 * exists only from onCreateView on, so reading it earlier throws. userData must be set before the
 * first onResume of a tracked screen. onPause resets the flag that onResume sets, so one hit goes
 * with one resume.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.analytics.AnalyticsTracker
import tracking.ListPage

/**
 * Fragment base that inflates its view through a ViewBinding: subclasses build the binding in
 * createBinding, and it is set from onCreateView on. Screens that are tracked supply their page
 * through sourceProvider; it is reported to userData (injected) once per resume, as the
 * activities do through ResultConsumer.
 */
abstract class BaseFragment<T : ViewBinding> : Fragment() {
    lateinit var binding: T

    lateinit var userData: AnalyticsTracker

    /** The tracked page of this screen, or null when the screen is not tracked. */
    open val sourceProvider: Lazy<ListPage?>? = null

    /** Set once the page of this resume has been reported, cleared in onPause. */
    private var visible = false

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The flag stays false when sourceProvider or its page is null, so untracked screens never
        // touch userData.
        if (!visible) {
            sourceProvider?.value?.let { page ->
                userData.trackHit(page)
                visible = true
            }
        }
    }

    override fun onPause() {
        super.onPause()
        visible = false
    }
}
