/*
 * Shows a paginated, pull-to-refresh feed list whose loading is driven by a FeedPresenter created
 * in onCreate. The presenter sends results back through showData, loader and error callbacks. Data
 * that arrives while the fragment is not displayed is staged in items, and the adapter is built on
 * that list when the view is created. Scrolling near the end calls presenter.load, pulling to
 * refresh calls presenter.refresh, and the scroll listener is told when each load finishes or
 * fails.
 */
package com.telsanex.capital.ui.feed

import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.FrameLayout

import com.telsanex.capital.R
import com.telsanex.capital.component.CapitalConsts
import com.telsanex.capital.component.mvp.CapitalBaseViewFragment
import com.telsanex.capital.data.model.MenuItem
import com.telsanex.capital.data.network.RestService
import com.telsanex.capital.ui.adapter.FeedRecyclerAdapter

import tv.zenbetix.adsmanager.interstitial.InterstitialManager
import tv.zenbetix.adsmanager.model.targeting.PageTargeting
import tv.zenbetix.tools.ui.recycler.EmptyRecyclerView
import tv.zenbetix.tools.ui.recycler.LoadMoreScrollListener
import tv.zenbetix.witness.WitnessTracker
import tv.zenbetix.witness.model.screen.PageScreen

@Suppress("PrivatePropertyName")
class FeedFragment :
        CapitalBaseViewFragment<FeedContract.Presenter>(),
        SwipeRefreshLayout.OnRefreshListener,
        FeedContract.View {

    private val TAG = "TAG-${FeedFragment::class.java.simpleName}"

    /**
     * Backing list handed to the adapter; showData fills it directly while the fragment is not
     * displayed, so a view created later starts from it.
     */
    private val items = ArrayList<Any>(10)

    private lateinit var adapter: FeedRecyclerAdapter
    override val layoutId: Int get() = R.layout.fragment_feed
    /**
     * Bundle.getString with a default returns "" both when the key is missing and when create
     * stored null, as with create(null); the !! throws if the fragment was built without
     * arguments.
     */
    override val filter: String get() = arguments!!.getString(CapitalConsts.ARG_FILTER, "")
    /**
     * The paging offset is the number of data rows the adapter currently holds.
     */
    override val offset: Int get() = adapter.dataCount

    private lateinit var scrollListener: LoadMoreScrollListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter's init calls setViewPresenter(this), so constructing it is enough to wire
        // it to this view; the instance is not stored here.
        FeedPresenter(RestService.with(requireContext()), this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        view.findViewById<SwipeRefreshLayout>(R.id.feed_swipe_container).setOnRefreshListener(this)

        view.findViewById<EmptyRecyclerView>(R.id.recycler_view).setHasFixedSize(true)

        val layoutManager = LinearLayoutManager(requireContext())
        view.findViewById<EmptyRecyclerView>(R.id.recycler_view).layoutManager = layoutManager

        adapter = FeedRecyclerAdapter(items, filter, requireContext(), binder())

        // loadMore asks for the next page; FeedPresenter.load calls loadData(false), while refresh
        // passes true.
        scrollListener = object : LoadMoreScrollListener(2) {
            override fun loadMore() {
                presenter.load()
            }
        }
        view.findViewById<EmptyRecyclerView>(R.id.recycler_view).addOnScrollListener(scrollListener)

        // The initial loading view is attached only when no staged data exists, which matches
        // showLoader, since that also shows it only for an empty list.
        if (items.isEmpty()) {
            view.findViewById<EmptyRecyclerView>(R.id.recycler_view).initLoadingView = requireActivity().findViewById(R.id.feed_progress)
        }
        view.findViewById<EmptyRecyclerView>(R.id.recycler_view).emptyView = requireActivity().findViewById(R.id.empty_error)
        view.findViewById<EmptyRecyclerView>(R.id.recycler_view).adapter = adapter

        // Each new view records a page hit and requests the interstitial again.
        hit()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

    override fun onRefresh() {
        presenter.refresh()
    }

    override fun showData(resList: List<Any>) {
        // When the fragment is not displayed, the staged list is replaced, so the adapter built in
        // onViewCreated starts from the latest result.
        if (!isDisplayed()) {
            items.clear()
            items.addAll(resList)
        } else {
            // When it is displayed, the adapter takes the new list with the flag saying whether
            // more pages remain, and the scroll listener gets the same flag.
            adapter.updateDataSet(resList, presenter.hasMore())
            scrollListener.loadDone(presenter.hasMore())
        }
    }

    override fun setLoadDone() {
        scrollListener.loadDone(presenter.hasMore())
    }

    override fun showLoader() {
        if (items.isEmpty()) {
            view!!.findViewById<EmptyRecyclerView>(R.id.recycler_view).showInitLoadingView()
        }
    }

    override fun hideLoader() {
        if (isDisplayed()) {
            view!!.findViewById<SwipeRefreshLayout>(R.id.feed_swipe_container).isRefreshing = false
            view!!.findViewById<EmptyRecyclerView>(R.id.recycler_view).hideInitLoadingView()
        }
    }

    override fun showError(message: String?) {
        if (isDisplayed()) {
            // message.toString() turns a null message into the text "null".
            Snackbar.a(view!!.findViewById<FrameLayout>(R.id.feed_container), message.toString()).a()
            scrollListener.loadError()
        }
    }

    override fun hit() {

        // Both names are "feed", so the tracked path is "/feed" and the same string fills the
        // first two screen and ad fields.
        val navigationPath = "feed"
        val property = "feed"
        val path = "/$navigationPath"
        setAdvertData(property, property, path)
        WitnessTracker.hit(PageScreen(property, property, path))
        // aliasInter comes from the base fragment, and the targeting adds a "section" to "feed"
        // pair.
        InterstitialManager.show(aliasInter, requireActivity(),
                PageTargeting(property, path, property, true, "section" to "feed"))
    }

    companion object {

        /**
         * A null item, or any null field, stores null, and the filter getter reads that back as an
         * empty string; unlike HomeFragment.create, no native alias is stored.
         */
        fun create(item: MenuItem?): FeedFragment =
                FeedFragment().apply {
                    arguments = Bundle().apply {
                        putString(CapitalConsts.ARG_FILTER, item?.filter)
                        putString(CapitalConsts.ARG_ALIAS_INTER, item?.aliasInter)
                        putString(CapitalConsts.ARG_ALIAS_INFEED, item?.aliasInfeed)
                    }
                }
    }
}
