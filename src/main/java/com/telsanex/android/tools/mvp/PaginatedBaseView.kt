/*
 * Adds list results to BaseView. showError takes a nullable message, so a failure may arrive
 * without any text.
 */
package com.telsanex.android.tools.mvp

/**
 * View of a paged list. offset is the number of items it already holds, where the next page
 * starts.
 */
interface PaginatedBaseView<T> : BaseView<T> {
    val offset: Int

    fun showData(resList: List<Any>)

    fun setLoadDone()

    fun showError(message: String?)
}
