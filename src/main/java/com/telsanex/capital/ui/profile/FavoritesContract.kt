/*
 * Declares the favorites screen contract: a view that shows loaded items or an error message, and
 * a presenter that loads them.
 */
package com.telsanex.capital.ui.profile

import com.telsanex.android.tools.mvp.BaseView
import com.telsanex.capital.component.mvp.CapitalBasePresenter

interface FavoritesContract {
    interface View : BaseView<Presenter> {
        fun showData(resList: List<Any>)
        fun showError(message: String)
    }

    interface Presenter : CapitalBasePresenter {
        fun load()
    }
}
