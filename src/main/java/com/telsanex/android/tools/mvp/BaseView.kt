/*
 * BaseViewFragment keeps the presenter passed to setViewPresenter in a lateinit field.
 */
package com.telsanex.android.tools.mvp

/**
 * View of the in-house MVP toolkit. The presenter registers itself through setViewPresenter.
 */
interface BaseView<T> {
    fun setViewPresenter(presenter: T)

    fun showLoader()

    fun hideLoader()
}
