/*
 * Joins the feed screen's view and presenter to the shared paginated view and presenter contracts,
 * adding no members.
 */
package com.telsanex.capital.ui.feed

import com.telsanex.capital.component.mvp.CapitalPaginatedBasePresenter
import com.telsanex.capital.component.mvp.CapitalPaginatedBaseView

interface FeedContract  {

    interface View : CapitalPaginatedBaseView<Presenter> {

    }

    interface Presenter : CapitalPaginatedBasePresenter {

    }
}
