/*
 * Shows paginated, swipe-refreshable results for one tag filter through a TagsPresenter created in
 * onCreate. The presenter drives this fragment through showData, showLoader, hideLoader, showError
 * and setLoadDone. Results that arrive before the fragment is displayed are buffered in items, and
 * later ones go to the CategoryRecyclerAdapter. The endless scroll listener's loadMore requests
 * the next page, while swipe-to-refresh calls refresh. Filter, title and ad aliases come from the
 * arguments written by create, and each onDisplay reports the page and may show an interstitial.
 */
package com.telsanex.capital.ui.tags

import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout

import com.telsanex.capital.R
import com.telsanex.capital.component.CapitalConsts
import com.telsanex.capital.component.mvp.CapitalBaseViewFragment
import com.telsanex.capital.data.model.Category
import com.telsanex.capital.data.network.RestService
import com.telsanex.capital.ui.adapter.CategoryRecyclerAdapter

import tv.zenbetix.adsmanager.advert.request.SectionAdvertRequest
import tv.zenbetix.adsmanager.display.AdsManager
import tv.zenbetix.tools.ui.recycler.EmptyRecyclerView
import tv.zenbetix.tools.ui.recycler.EndlessScrollListener
import tv.zenbetix.witness.Witness
import tv.zenbetix.witness.model.event.PageEvent

/**
 * Recherche par Tags Fragment
 */
class TagsFragment : CapitalBaseViewFragment<TagsContract.Presenter>(), SwipeRefreshLayout.OnRefreshListener, TagsContract.View {

    /**
     * Recycler adapter
     */
    private lateinit var adapter: CategoryRecyclerAdapter

    /**
     * Scroll listener
     */
    private lateinit var scrollListener: EndlessScrollListener

    /**
     * TAG
     */
    private val TAG = "TAG-${TagsFragment::class.java.simpleName}"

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
        // The presenter's init block calls setViewPresenter on this fragment, so no local
        // reference is kept. It must exist before onViewCreated, whose scroll listener and refresh
        // callback both call presenter.
        super.onCreate(savedInstanceState)

        // the presenter registers itself on the view
        TagsPresenter(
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
        adapter = CategoryRecyclerAdapter(
                items, filter, context, binder())

        // Each loadMore asks the presenter for the next page. showData, setLoadDone and showError
        // later tell this listener through loadDone or loadError how that request ended.
        scrollListener = object : EndlessScrollListener(2) {
            override fun loadMore() = presenter.load()
        }
        this.view.findViewById<EmptyRecyclerView>(R.id.recycler_view).addOnScrollListener(scrollListener)

        // Loading and empty views
        if (items.isEmpty())
            // The loading view is set only when nothing is buffered yet, so a view built over data
            // already received gets no first-load spinner. Both this view and the empty layout are
            // looked up on the activity, not in the fragment's layout.
            this.view.findViewById<EmptyRecyclerView>(R.id.recycler_view).initLoadingView = activity.findViewById(R.id.feed_progress)
        this.view.findViewById<EmptyRecyclerView>(R.id.recycler_view).emptyView = activity.findViewById(R.id.feed_empty_layout)

        // affect adapter
        this.view.findViewById<EmptyRecyclerView>(R.id.recycler_view).adapter = adapter
    }

    /**
     * On Destroy View
     */
    override fun onDestroyView() {
        super.onDestroyView()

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
        // Before display, each result list replaces the buffered items through clear then addAll,
        // so only the latest list is kept. Once displayed, results go to the adapter with the
        // presenter's hasMore flag, and the scroll listener is told the load is done.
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
    override fun setLoadDone() {
        // The same hasMore value goes to both the scroll listener and the adapter, so paging and
        // the adapter's has-more state change together.
        scrollListener.loadDone(presenter.hasMore())
        adapter.setHasMoreData(presenter.hasMore())
    }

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
        // spinner and the init loading view are stopped, whichever was in use.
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
            Snackbar.make(view.findViewById<FrameLayout>(R.id.feed_container), message.toString(), Snackbar.LENGTH_LONG).show()
            scrollListener.loadError()
        }
    }

    /**
     * On Display
     */
    override fun onDisplay() {
        super.onDisplay()

        // hit runs on every onDisplay call, so the page event and the interstitial request repeat
        // each time the fragment is displayed again.
        hit()
    }

    /**
     * Hit
     */
    override fun hit() {
        // The ?. with the empty-string fallback yields "" when no title is stored. The path embeds
        // the filter: for example, filter "bourse" gives "/tags/bourse", and an absent filter
        // gives "/tags/".
        val title = arguments?.getString(CapitalConsts.ARG_TITLE) ?: ""
        val path: String = "/tags/$filter"

        // advert data & witness
        setAdvertData("tags", title, path)
        Witness.track(PageEvent(
                "tags",
                title,
                path
        ))

        // advert
        if (!TextUtils.isEmpty(aliasInter))
            // The interstitial is requested only when aliasInter is non-null and non-empty, since
            // TextUtils.isEmpty returns true for both. The request carries the title as its
            // section pair.
            AdsManager.show(
                    aliasInter,
                    activity,
                    SectionAdvertRequest("tags", path, title, true, arrayOf("section" to title))
            )
    }

    /**
     * Factory
     */
    companion object {

        /**
         * Creator
         *
         * @return TagsFragment
         */
        fun create(category: Category?): TagsFragment {
            val fragment = TagsFragment()
            val args = Bundle()
            // A null category stores null under every key. filter then reads back as "", because
            // Bundle.getString with a default returns that default for a null value.
            args.putString(CapitalConsts.ARG_FILTER, category?.filter)
            args.putString(CapitalConsts.ARG_TITLE, category?.title)
            args.putString(CapitalConsts.ARG_ALIAS_INTER, category?.aliasInter)
            args.putString(CapitalConsts.ARG_ALIAS_INFEED, category?.aliasInfeed)
            fragment.arguments = args
            return fragment
        }
    }
}
