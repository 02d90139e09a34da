/*
 * Shows one article, identified by the id in its arguments, through a presenter that is created in
 * onCreate and destroyed in onDestroy. onViewCreated shows the loader and asks the presenter for
 * the article. The presenter answers with displayArticle and displayRecos, which fill the views
 * only while the fragment is displayed. The loaded article is kept, so page tracking in hit and
 * the recommendation clicks can use it.
 */
package com.telsanex.capital.ui.detail

import android.os.Bundle
import android.text.format.DateUtils
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.telsanex.android.tools.ui.view.TypeFaceTextView
import com.telsanex.capital.R
import com.telsanex.capital.component.CapitalConsts
import com.telsanex.capital.component.mvp.CapitalBaseViewFragment
import com.telsanex.capital.data.controller.PreferencesController
import com.telsanex.capital.data.model.Article
import com.telsanex.capital.data.network.RestService
import com.telsanex.capital.extensions.gone
import com.telsanex.capital.extensions.visible
import com.telsanex.capital.ui.DetailActivity
import tv.zenbetix.witness.Witness
import tv.zenbetix.witness.model.screen.PageScreen

/**
 * One article page of DetailActivity's pager: category, title, date, body, tags (each opening the
 * tag's articles) and the recommended articles.
 */
class DetailFragment : CapitalBaseViewFragment<DetailContract.Presenter>(), DetailContract.View {

    override val layoutId: Int
        get() = R.layout.fragment_detail

    private val articleId: String
        get() = arguments?.getString(CapitalConsts.ARG_ID) ?: ""

    private val preferences: PreferencesController by lazy { PreferencesController(requireContext()) }

    private var article: Article? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter registers itself on this view.
        DetailPresenter(RestService.with(requireContext()), this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showLoader()
        presenter.getArticle(articleId)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

    override fun displayArticle(article: Article) {
        // The article is kept even when the view is not displayed, so hit and the reco clicks
        // still have it.
        this.article = article
        if (!isDisplayed()) return
        hideLoader()
        val view = requireView()
        view.findViewById<TextView>(R.id.detail_category).text = article.category.title
        view.findViewById<TextView>(R.id.detail_title).text = article.title
        // A date of 0 or less is taken as unknown and left blank.
        view.findViewById<TextView>(R.id.detail_date).text =
                if (article.publishedDate > 0) DateUtils.getRelativeTimeSpanString(article.publishedDate) else ""
        view.findViewById<TextView>(R.id.detail_body).apply {
            text = HtmlCompat.fromHtml(article.body, HtmlCompat.FROM_HTML_MODE_LEGACY)
            // The stored text size is a percentage of the default body size (CapitalConsts.NEWS_TEXT_SIZE = 100).
            setTextSize(TypedValue.COMPLEX_UNIT_SP, BODY_TEXT_SIZE_SP * preferences.newsTextSize / CapitalConsts.NEWS_TEXT_SIZE)
        }
        val tags = view.findViewById<LinearLayout>(R.id.detail_tags)
        // The old tag views are removed first, so a repeated displayArticle does not add the tags
        // twice. Empty tags get no view.
        tags.removeAllViews()
        article.tags.filter { it.isNotEmpty() }.forEach { tag ->
            val tagView = TypeFaceTextView(requireContext())
            tagView.text = tag
            tagView.tag = tag
            tagView.setOnClickListener(TagClickListener(tagView))
            tags.addView(tagView)
        }
        hit()
    }

    override fun displayRecos(recosList: List<Article>) {
        if (!isDisplayed()) return
        val recos = requireView().findViewById<LinearLayout>(R.id.detail_recos)
        recos.removeAllViews()
        // The current article is left out of its own recommendations.
        recosList.filter { it.id != articleId }.forEach { reco ->
            val recoView = TypeFaceTextView(requireContext())
            recoView.text = reco.title
            recoView.setOnClickListener { v ->
                article?.let { current -> DetailActivity.createForFilter(v.context, reco, presenter.getRecoFilter(current)) }
            }
            recos.addView(recoView)
        }
        // The block is hidden when every reco was filtered out or the list was empty.
        if (recos.childCount > 0) recos.visible() else recos.gone()
    }

    override fun showLoader() {
        if (isDisplayed()) requireView().findViewById<View>(R.id.detail_progress).visible()
    }

    override fun hideLoader() {
        if (isDisplayed()) requireView().findViewById<View>(R.id.detail_progress).gone()
    }

    override fun hit() {
        // Tracks one page view for the loaded article; nothing is tracked before it arrives.
        article?.let { Witness.track(PageScreen("article", it.title, "/article/" + it.id)) }
    }

    companion object {
        private const val BODY_TEXT_SIZE_SP = 16f

        fun create(id: String): DetailFragment = DetailFragment().apply {
            arguments = Bundle().apply { putString(CapitalConsts.ARG_ID, id) }
        }
    }
}
