package com.telsanex.capital.component.mvp

import com.telsanex.android.tools.mvp.PaginatedBaseView

interface CapitalPaginatedBaseView<T> : PaginatedBaseView<T> {
    /**
     * This key selects articles in the database and in fetch requests.
     */
    val filter: String
}
