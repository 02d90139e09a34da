/*
 * Extends BasePresenter, so a paged presenter also follows the start and destroy of its view.
 */
package com.telsanex.android.tools.mvp

/**
 * Presenter of a paged list: load() asks for the next page, refresh() starts again from the
 * first one, hasMore() tells whether the last answer announced more pages.
 */
interface PaginatedBasePresenter : BasePresenter {
    fun load()

    fun refresh()

    fun hasMore(): Boolean
}
