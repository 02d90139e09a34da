package com.telsanex.capital.ui.tags

import com.telsanex.capital.component.mvp.CapitalPaginatedBasePresenter
import com.telsanex.capital.component.mvp.CapitalPaginatedBaseView

/**
 * Tags: Contract / Interface
 */
class TagsContract {

    /**
     * View
     */
    interface View : CapitalPaginatedBaseView<Presenter>

    /**
     * Presenter
     */
    interface Presenter : CapitalPaginatedBasePresenter
}
