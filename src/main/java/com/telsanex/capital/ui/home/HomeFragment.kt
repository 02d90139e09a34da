/*
 * Shows primary categories as swipeable tabs, one CategoryFragment per category, built from lists
 * pushed by a HomePresenter created in onCreate. showTabs either reveals the empty state or hands
 * the list to setupViewPager. That method rebuilds the pager adapter and tab strip only when the
 * list differs from the one already shown. Page changes are reported to WitnessTracker as a swipe
 * or a click, depending on whether a drag came before the selection.
 */
package com.telsanex.capital.ui.home

import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.app.Fragment
import android.support.v4.app.r
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.FrameLayout

import com.telsanex.android.tools.ui.view.TypeFaceTabLayout
import com.telsanex.capital.R
import com.telsanex.capital.component.CapitalConsts
import com.telsanex.capital.component.mvp.CapitalBaseViewFragment
import com.telsanex.capital.data.model.Category
import com.telsanex.capital.data.model.MenuItem
import com.telsanex.capital.data.network.RestService
import com.telsanex.capital.extensions.gone
import com.telsanex.capital.extensions.visible
import com.telsanex.capital.ui.home.tabs.CategoryFragment

import tv.zenbetix.witness.WitnessTracker
import tv.zenbetix.witness.model.screen.PageScreen

class HomeFragment :
        CapitalBaseViewFragment<HomeContract.Presenter>(),
        HomeContract.View {

    private val TAG = "TAG-${HomeFragment::class.java.simpleName}"

    /**
     * Last list set up on the current pager; it is compared with != (list equality), so an equal
     * list pushed again by the presenter leaves the pager untouched.
     */
    private var currentList: List<Category>? = null

    override val filter: String get() = arguments!!.getString(CapitalConsts.ARG_FILTER, "")
    override val layoutId: Int get() = R.layout.fragment_home

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        HomePresenter(RestService.with(requireContext()), this)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

    /** A new view gets a new pager, which the next list sets up even when it is the same list. */
    override fun onDestroyView() {
        super.onDestroyView()
        currentList = null
    }

    /**
     * Set when a drag starts and cleared after each page selection, which tells onPageSelected
     * whether the user swiped.
     */
    private var isScrolled = false
    @Suppress("CodeConsistency", "PrivatePropertyName")
    fun setupViewPager(resList: List<Category>) {

        //On verifie que la liste est différente
        if (resList != currentList) {
            currentList = resList

            //On setup le viewPager
            val viewPager = view!!.findViewById<ViewPager>(R.id.viewpager)
            // The pager lookup may return null, and the ?. call then skips the whole setup.
            viewPager?.apply {
                // Listeners for an earlier list are taken off; the tabs add theirs back below.
                clearOnPageChangeListeners()

                val pageAdapter = object : r(childFragmentManager) {

                    // getOrNull keeps an out-of-range position from throwing, and
                    // CategoryFragment.create and the title then receive null.
                    override fun getItem(position: Int): Fragment = CategoryFragment.create(resList.getOrNull(position))

                    override fun getCount(): Int = resList.size

                    override fun getPageTitle(position: Int): CharSequence? = resList.getOrNull(position)?.title
                }

                adapter = pageAdapter
                this@HomeFragment.view!!.findViewById<TypeFaceTabLayout>(R.id.tabs).setupWithViewPager(this)
                addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageScrollStateChanged(state: Int) {
                        // 1 is ViewPager.SCROLL_STATE_DRAGGING, so only a user drag marks the next
                        // selection as a swipe; a tab tap selects the page without dragging.
                        if (1 == state) {
                            isScrolled = true
                        }
                    }

                    override fun onPageSelected(position: Int) {

                        val current = resList.getOrNull(position)

                        // Example: dragging to page 2 gives state 1, which sets the flag, and
                        // onPageSelected(2) then logs "swipe"; tapping a tab afterwards logs
                        // "click"; a null title is logged as "empty".
                        if (isScrolled) {
                            WitnessTracker.click(PageScreen("home", current?.title, "/category/${current?.id}"),
                                    "home", "swipe", current?.title
                                    ?: "empty", null)
                        } else {
                            WitnessTracker.click(PageScreen("home", current?.title, "/category/${current?.id}"),
                                    "home", "click", current?.title
                                    ?: "empty", null)
                        }

                        // Reset so the next selection is judged on its own.
                        isScrolled = false

                    }
                })
            }
        }
    }

    override fun showTabs(resList: List<Category>) {
        // Lists built by HomePresenter.addAllCategory always include the home category, so they
        // never take this empty branch.
        if (resList.isEmpty()) {
            view!!.findViewById<View>(R.id.empty_error).visible()
        } else {
            view!!.findViewById<View>(R.id.empty_error).gone()
            setupViewPager(resList)
        }
    }

    override fun showError(message: String?) {
        if (isDisplayed()) {
            // A null message shows as the text "null".
            Snackbar.a(view!!.findViewById<FrameLayout>(R.id.home_container), message.toString()).a()
        }
    }

    override fun showLoader() {
        if (isDisplayed()) {
            view!!.findViewById<View>(R.id.home_progress).visibility = View.VISIBLE
        }
    }

    override fun hideLoader() {
        if (isDisplayed()) {
            // INVISIBLE keeps the progress view's layout space, unlike gone().
            view!!.findViewById<View>(R.id.home_progress).visibility = View.INVISIBLE
        }
    }

    /**
     * No page hit is sent for home itself; tab changes are reported from the page listener.
     */
    override fun hit() {
        //do nothing
    }

    companion object {

        /**
         * Stores four arguments, the native alias included; a null item stores null for all four.
         */
        fun create(item: MenuItem?): HomeFragment = HomeFragment().apply {
            arguments = Bundle().apply {
                putString(CapitalConsts.ARG_FILTER, item?.filter)
                putString(CapitalConsts.ARG_ALIAS_INTER, item?.aliasInter)
                putString(CapitalConsts.ARG_ALIAS_INFEED, item?.aliasInfeed)
                putString(CapitalConsts.ARG_ALIAS_NATIVE, item?.aliasNative)
            }
        }
    }
}
