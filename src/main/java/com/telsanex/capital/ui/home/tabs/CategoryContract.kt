/*
 * Pairs a paginated category view, which also exposes its category id, with a paginated presenter.
 */
package com.telsanex.capital.ui.home.tabs

import com.telsanex.capital.component.mvp.CapitalPaginatedBasePresenter
import com.telsanex.capital.component.mvp.CapitalPaginatedBaseView

class CategoryContract {
    interface View : CapitalPaginatedBaseView<Presenter> {
        val categoryId: String
    }
    interface Presenter : CapitalPaginatedBasePresenter
}
