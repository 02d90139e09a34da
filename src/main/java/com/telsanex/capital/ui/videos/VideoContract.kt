package com.telsanex.capital.ui.videos

import com.telsanex.capital.component.mvp.CapitalPaginatedBasePresenter
import com.telsanex.capital.component.mvp.CapitalPaginatedBaseView

/**
 * Video: Contract / Interface
 */
interface VideoContract {

    /**
     * View
     */
    interface View : CapitalPaginatedBaseView<Presenter>

    /**
     * Presenter
     */
    interface Presenter : CapitalPaginatedBasePresenter
}
