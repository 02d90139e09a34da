/*
 * Ties a presenter to a fragment's lifecycle. The layout is inflated from layoutId, the presenter
 * is started on each onStart, and onDisplay runs on each onResume, after the fragment is resumed.
 */
package com.telsanex.android.tools.mvp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Fragment side of the in-house MVP toolkit: inflates layoutId, keeps the presenter that
 * registered itself and starts it once the view is there.
 */
abstract class BaseViewFragment<T : BasePresenter> : Fragment(), BaseView<T> {

    abstract val layoutId: Int

    lateinit var presenter: T

    override fun setViewPresenter(presenter: T) {
        this.presenter = presenter
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(layoutId, container, false)

    override fun onStart() {
        super.onStart()
        // setViewPresenter must have run before onStart. Otherwise this read throws
        // UninitializedPropertyAccessException.
        presenter.start()
    }

    override fun onResume() {
        super.onResume()
        onDisplay()
    }

    /**
     * Called each time the fragment comes on screen (again); screens track their page view here.
     */
    open fun onDisplay() {
    }

    /**
     * True while the fragment is attached and its view exists, so results can go to the view.
     */
    fun isDisplayed(): Boolean = isAdded && view != null
}
