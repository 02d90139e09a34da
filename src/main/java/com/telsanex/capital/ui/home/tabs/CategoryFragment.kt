/*
 * Shows one category's feed as a paginated list with pull-to-refresh. onCreate builds the
 * presenter, which registers itself on this view. onViewCreated wires the recycler, adapter and
 * load-more listener to that presenter. The presenter then calls back through showData,
 * showLoader, hideLoader and showError. Results that arrive while the fragment is not displayed
 * are held in items until the view is shown. Each time the tab is displayed it reports a page view
 * and may show an interstitial ad.
 */
package com.telsanex.capital.ui.home.tabs

import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View

import com.telsanex.capital.R
import com.telsanex.capital.component.CapitalConsts
import com.telsanex.capital.component.mvp.CapitalBaseViewFragment
import com.telsanex.capital.data.model.Category
import com.telsanex.capital.data.network.RestService
import com.telsanex.capital.ui.adapter.CategoryRecyclerAdapter

import kotlinx.android.synthetic.main.fragment_feed.*

import tv.zenbetix.adsmanager.core.AdsManager
import tv.zenbetix.adsmanager.model.event.AdsEvent
import tv.zenbetix.tools.ui.recycler.LoadMoreListener
import tv.zenbetix.witness.Witness
import tv.zenbetix.witness.model.event.PageEvent

class CategoryFragment : CapitalBaseViewFragment<CategoryContract.Presenter>(),
        CategoryContract.View, SwipeRefreshLayout.OnRefreshListener {

    private val TAG = "TAG-" + CategoryFragment::class.java.simpleName

    private lateinit var adapter: CategoryRecyclerAdapter
    private lateinit var scrollListener: LoadMoreListener

    /**
     * Buffers results while the fragment is not displayed and backs the adapter built in
     * onViewCreated. Its emptiness decides whether the first-load spinner appears.
     */
    private val items = ArrayList<Any>(10)

    /**
     * Bundle.getString falls back to the default when the key is missing or holds null, so a null
     * category gives an empty filter.
     */
    override val filter: String
        get() = arguments.getString(CapitalConsts.ARG_FILTER, "")

    /**
     * Paging resumes after what the adapter already holds, for example offset 20 once 20 items are
     * loaded.
     */
    override val offset: Int
        get() = adapter.dataCount

    override val layoutId: Int
        get() = R.layout.fragment_feed

    /**
     * Falls back to "all" when the id argument is missing or null.
     */
    override val categoryId: String
        get() = arguments.getString(CapitalConsts.ARG_ID, CATEGORY_ID_ALL)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance is not stored here, because the presenter's init passes itself to
        // setViewPresenter.
        CategoryPresenter(RestService.with(context), this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        feed_swipe_container.setOnRefreshListener(this)
        recycler_view.setHasFixedSize(true)

        val linearLayoutManager = LinearLayoutManager(context)
        recycler_view.layoutManager = linearLayoutManager

        adapter = CategoryRecyclerAdapter(items, filter, context, binder())
        // Scrolling near the end asks the presenter for the next page. loadDone and loadError
        // below tell the listener how that request ended.
        scrollListener = object : LoadMoreListener(2) {
            override fun loadMore() {
                presenter.load()
            }
        }

        recycler_view.addOnScrollListener(scrollListener)

        //show loader only when we come on that tab the first time
        if (items.isEmpty())
            recycler_view.setInitLoadingView(activity.feed_progress)

        recycler_view.setEmptyView(activity.findViewById<View>(R.id.view_no_content_view))

        recycler_view.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Tears down the presenter whenever the view goes away.
        presenter.destroy()
    }

    override fun onRefresh() {
        presenter.refresh()
    }

    /**
     * If the fragment is hidden, items is replaced wholesale. If it is displayed, the adapter gets
     * the new list plus the presenter's hasMore flag, and the scroll listener is told whether
     * further pages exist.
     */
    override fun showData(resList: List<Any>) {
        if (!isDisplayed()) {
            items.clear()
            items.addAll(resList)
        } else {
            adapter.updateDataSet(resList, presenter.hasMore())
            (scrollListener).loadDone(presenter.hasMore())
        }
    }

    override fun setLoadDone() {
        (scrollListener).loadDone(presenter.hasMore())
    }

    override fun showLoader() {
        if (items.isEmpty())
            recycler_view.showInitLoadingView()
    }

    override fun hideLoader() {
        // Returns early because views may be absent when the fragment is not displayed.
        if (!isDisplayed()) return
        feed_swipe_container.isRefreshing = false
        recycler_view.hideInitLoadingView()
    }

    override fun showError(s: String?) {
        if (!isDisplayed()) return
        // s.toString() yields the text "null" when s is null.
        Snackbar.make(feed_container, s.toString(), Snackbar.LENGTH_LONG).show()
        scrollListener.loadError()
    }

    override fun onDisplay() {
        super.onDisplay()
        hit()
    }

    /**
     * Builds the tracking path from the category id, so id "42" gives "/category/42". Only an
     * empty id gives "/home". The title falls back to "home" when absent.
     */
    override fun hit() {
        val title = arguments?.getString(CapitalConsts.ARG_TITLE) ?: "home"
        val path = if (TextUtils.isEmpty(categoryId)) "/home" else "/category/" + categoryId
        setAdvertData("home", title, path)
        Witness.track(PageEvent("home", title, path))

        // An interstitial is requested only when aliasInter is non-empty.
        if (!TextUtils.isEmpty(aliasInter))
            AdsManager.show(aliasInter, activity,
                    AdsEvent("home", path, title, true, Pair("section", title)))
    }

    companion object {

        val CATEGORY_ID_ALL = "all"

        /**
         * Passing null stores null for every argument. The getters then resolve filter to "", id
         * to "all" and the tracked title to "home".
         */
        fun create(category: Category?): CategoryFragment {
            val fragment = CategoryFragment()
            val bundle = Bundle()
            bundle.putString(CapitalConsts.ARG_FILTER, category?.filter)
            bundle.putString(CapitalConsts.ARG_ID, category?.id)
            bundle.putString(CapitalConsts.ARG_TITLE, category?.title)
            bundle.putString(CapitalConsts.ARG_ALIAS_INTER, category?.aliasInter)
            bundle.putString(CapitalConsts.ARG_ALIAS_INFEED, category?.aliasInfeed)
            fragment.arguments = bundle
            return fragment
        }
    }
}
