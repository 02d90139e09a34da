/*
 * Shows the paginated, swipe-refreshable video feed through a VideoPresenter created in onCreate
 * and destroyed in onDestroy, so the presenter lives as long as the fragment. Results from the
 * presenter that arrive before display are buffered in items, and later ones go to the
 * VideoRecyclerAdapter. The endless scroll listener's loadMore requests the next page, while
 * swipe-to-refresh calls refresh. The filter and ad aliases come from the arguments written by
 * create. hit runs at the end of onViewCreated, so tracking and the interstitial request fire each
 * time the view is built.
 */
package com.telsanex.capital.ui.videos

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
import com.telsanex.capital.ui.adapter.VideoRecyclerAdapter

import tv.zenbetix.adsmanager.advert.request.SectionAdvertRequest
import tv.zenbetix.adsmanager.display.AdsManager
import tv.zenbetix.tools.ui.recycler.EmptyRecyclerView
import tv.zenbetix.tools.ui.recycler.EndlessScrollListener
import tv.zenbetix.witness.Witness
import tv.zenbetix.witness.model.event.PageEvent

/**
 * Video Fragment
 */
class VideoFragment : CapitalBaseViewFragment<VideoContract.Presenter>(), SwipeRefreshLayout.OnRefreshListener, VideoContract.View {

    /**
     * Recycler adapter
     */
    private lateinit var adapter: VideoRecyclerAdapter

    /**
     * Scroll listener
     */
    private lateinit var scrollListener: EndlessScrollListener

    /**
     * TAG
     */
    private val TAG = "TAG-${VideoFragment::class.java.simpleName}"

    /**
     * Dataset
     */
    private val items = ArrayList<Any>(10)

    /**
     * Filter
     *
     * @return String
     */
    override val filter: String
        get() = arguments.getString(CapitalConsts.ARG_FILTER, "")

    /**
     * Offset
     *
     * @return Int
     */
    override val offset: Int
        get() = adapter.dataCount

    /**
     * Get Layout ID
     *
     * @return Int
     */
    override val layoutId: Int
        get() = R.layout.fragment_feed

    /**
     * On Create
     *
     * @param savedInstanceState Bundle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The presenter's init block calls setViewPresenter on this fragment, so presenter is set
        // before onViewCreated wires the refresh and scroll callbacks to it.
        super.onCreate(savedInstanceState)

        // the presenter registers itself on the view
        VideoPresenter(
                RestService.with(context),
                this)
    }

    /**
     * On View Created
     *
     * @param view View
     * @param savedInstanceState Bundle
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        // Swipe to refresh
        this.view.findViewById<SwipeRefreshLayout>(R.id.feed_swipe_container).setOnRefreshListener(this)

        this.view.findViewById<EmptyRecyclerView>(R.id.recycler_view).setHasFixedSize(true)
        this.view.findViewById<EmptyRecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(context)

        // The adapter receives the same items list that showData fills before display, along with
        // the filter and the fragment's binder.
        adapter = VideoRecyclerAdapter(
                items, filter, context, binder())

        // Each loadMore asks the presenter for the next page. showData, setLoadDone and showError
        // then report back to this listener through loadDone or loadError.
        scrollListener = object : EndlessScrollListener(2) {
            override fun loadMore() = presenter.load()
        }
        this.view.findViewById<EmptyRecyclerView>(R.id.recycler_view).addOnScrollListener(scrollListener)

        // Loading and empty views
        if (items.isEmpty())
            // The loading view is set only when nothing is buffered, so a view built over data
            // already received gets no first-load spinner. It and the empty layout are looked up
            // on the activity, not in the fragment's layout.
            this.view.findViewById<EmptyRecyclerView>(R.id.recycler_view).initLoadingView = activity.findViewById(R.id.feed_progress)
        // setEmptyViewAndCheckEmpty is called here with the empty layout, before the adapter is
        // attached on the following lines.
        this.view.findViewById<EmptyRecyclerView>(R.id.recycler_view).setEmptyViewAndCheckEmpty(activity.findViewById(R.id.feed_empty_layout))

        // affect adapter
        this.view.findViewById<EmptyRecyclerView>(R.id.recycler_view).adapter = adapter

        // hit
        hit()
    }

    /**
     * On Destroy
     */
    override fun onDestroy() {
        super.onDestroy()

        // This pairs with the creation in onCreate, so the presenter is released only when the
        // fragment itself is destroyed, not when its view is.
        presenter.destroy()
    }

    /**
     * On Refresh
     */
    override fun onRefresh() = presenter.refresh()

    /**
     * Show Data
     */
    override fun showData(resList: List<Any>) {
        // Before display, each result list replaces the buffered items through clear then addAll.
        // Once displayed, results go to the adapter with the presenter's hasMore flag, and the
        // scroll listener is told the load is done.
        if (!isDisplayed) {
            items.clear()
            items.addAll(resList)
        } else {
            adapter.updateDataSet(resList, presenter.hasMore())

            scrollListener.loadDone(presenter.hasMore())
        }
    }

    /**
     * Set Load done
     */
    override fun setLoadDone() = scrollListener.loadDone(presenter.hasMore())


    /**
     * Show Loader
     */
    override fun showLoader() {
        // The init loading view appears only while the buffered items list is empty.
        if (items.isEmpty())
            view.findViewById<EmptyRecyclerView>(R.id.recycler_view).showInitLoadingView()
    }

    /**
     * Hide Loader
     */
    override fun hideLoader() {
        // Nothing is done unless the fragment is displayed; otherwise both the swipe-refresh
        // spinner and the init loading view are stopped.
        if (isDisplayed) {
            view.findViewById<SwipeRefreshLayout>(R.id.feed_swipe_container).isRefreshing = false
            view.findViewById<EmptyRecyclerView>(R.id.recycler_view).hideInitLoadingView()
        }
    }

    /**
     * Show Error
     */
    override fun showError(message: String?) {
        if (isDisplayed) {
            Snackbar.make(view.findViewById<FrameLayout>(R.id.feed_container), message.toString()).show()
            // loadError tells the scroll listener the page request failed; like the snackbar, this
            // happens only while displayed.
            scrollListener.loadError()
        }
    }

    /**
     * Hit
     */
    override fun hit() {
        // The path and title are fixed, so setAdvertData, the Witness page event and the
        // interstitial request all report "videos" and "/videos" whatever the filter is.
        val path: String = "/videos"

        // advert data & witness
        setAdvertData("videos", "videos", path)
        Witness.track(PageEvent(
                "videos",
                "videos",
                path
        ))

        // advert
        AdsManager.show(
                aliasInter,
                activity,
                SectionAdvertRequest("videos", path, "videos", true, arrayOf("section" to "videos"))
        )
    }

    /**
     * Factory
     */
    companion object {

        /**
         * Creator
         *
         * @return VideoFragment
         */
        fun create(item: MenuItem?): VideoFragment {
            val fragment = VideoFragment()
            val args = Bundle()
            // The menu item supplies no title, unlike the tags factory. A null item stores null
            // under each key, and filter then reads back as "" through the getString default.
            args.putString(CapitalConsts.ARG_FILTER, item?.filter)
            args.putString(CapitalConsts.ARG_ALIAS_INTER, item?.aliasInter)
            args.putString(CapitalConsts.ARG_ALIAS_INFEED, item?.aliasInfeed)
            fragment.arguments = args
            return fragment
        }
    }
}
