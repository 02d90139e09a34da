/*
 * Defines the contract for the article detail screen: the presenter loads an article by id and
 * builds its recommendation filter, and the view shows the article and its recommendations.
 */
package com.telsanex.capital.ui.detail

import com.telsanex.android.tools.a.BaseView
import com.telsanex.capital.component.mvp.CapitalBasePresenter
import com.telsanex.capital.data.model.Article

interface DetailContract {

    interface View : BaseView<DetailContract.Presenter>{

        fun displayArticle(article: Article)
        fun displayRecos(recosList: List<Article>)

    }

    interface Presenter : CapitalBasePresenter {

        fun getArticle(contentId: String)
        fun getRecoFilter(article: Article) : String

    }


}
