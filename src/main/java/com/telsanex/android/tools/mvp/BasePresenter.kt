/*
 * BaseViewFragment calls start on every onStart, so start may run many times for one presenter.
 */
package com.telsanex.android.tools.mvp

/**
 * Presenter of the in-house MVP toolkit: started once its view is on screen, destroyed with it.
 */
interface BasePresenter {
    fun start()

    fun destroy()
}
