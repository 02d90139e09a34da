/*
 * Declares the home screen contract: the view exposes its filter and alias settings and renders
 * category tabs or errors, while the presenter adds load to the base presenter.
 */
package com.telsanex.capital.ui.home

import com.telsanex.android.tools.mvp.BaseView
import com.telsanex.capital.component.mvp.CapitalBasePresenter
import com.telsanex.capital.data.model.Category

class HomeContract {

    interface View : BaseView<Presenter> {

        val filter: String
        val aliasInter: String
        val aliasInfeed: String
        val aliasNative: String

        fun showTabs(resList: List<Category>)
        fun showError(message: String?)
    }

    interface Presenter : CapitalBasePresenter {
        fun load()
    }
}
