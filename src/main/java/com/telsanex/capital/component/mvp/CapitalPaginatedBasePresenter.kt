package com.telsanex.capital.component.mvp

import com.telsanex.android.tools.mvp.PaginatedBasePresenter

/**
 * Marker contract for presenters of paged lists; it adds no members.
 */
interface CapitalPaginatedBasePresenter : PaginatedBasePresenter
