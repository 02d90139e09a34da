/*
 * Shows news categories as swipeable pages with tabs, rebuilding the pager adapter whenever the
 * view model's category list emits and showing a progress bar while its load state is Flagged. The
 * selected page is tracked in currentIndex, saved to the bundle under "index" and used to reopen
 * the same page when the view is recreated. When brandSetup.isEnabled, subscription state drives a
 * subscribe button that lives in the hosting activity, and that state is re-checked on every
 * resume. onDestroyView undoes the pager, tab and button setup in reverse.
 */
package com.telsanex.avengers.news.categories.list

import app.nav.destinations.NavDestinationB
import app.account.jobs.AccountHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.catalog.ItemProvider
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telsanex.bliss.billing.subscription.viewmodel.SubscribeViewModel
import com.telsanex.capital.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentTabbedNewsBinding
import extensions.hide
import extensions.show
import javax.inject.Inject
import app.news.CategoryListArgs
import app.news.CategoryPagerAdapter
import app.news.HiltFragmentBase
import app.options.Option
import app.tracking.BatchAttributeTracker
import app.tracking.SubscriptionTracker

@AndroidEntryPoint
class CategoryListFragment : HiltFragmentBase<FragmentTabbedNewsBinding>() {

    // region ViewModels
    private val categoryViewModel: CategoryViewModel by viewModels()
    private val subscribeViewModel: SubscribeViewModel by viewModels()
    // endregion
    @Inject
    lateinit var pendingHelper: AccountHelper
    @Inject
    lateinit var dataHelper: SubscriptionTracker
    @Inject
    lateinit var secondaryHelper: BatchAttributeTracker
    @Inject
    lateinit var brandSetup: ItemProvider

    // region Arguments
    private val navArgs by navArgs<CategoryListArgs>()
    // endregion

    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Keeps currentIndex equal to the page the user is on, so both the saved bundle and later
     * adapter rebuilds land on that page.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            currentIndex = position
        }
    }

    /**
     * This field lives on the fragment, not the view, so it survives onDestroyView while the
     * fragment is on the back stack and the pager reopens on the last page even without a saved
     * bundle.
     */
    private var currentIndex = defaultIndex

    /**
     * The required children are checked in order, and missingId always holds the one being
     * checked, so the exception names the first absent view; if categoryListFilterBtn is missing,
     * the message names that id. The filter and loading containers are only checked for presence
     * and are not passed into the binding.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTabbedNewsBinding {
        val view = inflater.inflate(R.layout.fragment_tabbed_news, container, false)
        // Id of the first required child view that is missing
        var missingId = R.id.categoryListFilterAndTabsContent
        if (ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.categoryListFilterAndTabsContent) != null) {
            missingId = R.id.categoryListFilterBtn
            if (ViewBindings.findChildViewById<MaterialButton>(view, R.id.categoryListFilterBtn) != null) {
                missingId = R.id.categoryListLoadingViewContent
                if (ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.categoryListLoadingViewContent) != null) {
                    // The layout root must be a FrameLayout, or this cast throws.
                    val root = view as FrameLayout
                    missingId = R.id.pager
                    val pager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.pager)
                    if (pager != null) {
                        missingId = R.id.progress
                        val progress = ViewBindings.findChildViewById<ContentLoadingProgressBar>(view, R.id.progress)
                        if (progress != null) {
                            missingId = R.id.tab_layout
                            val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, R.id.tab_layout)
                            if (tabLayout != null) {
                                return FragmentTabbedNewsBinding(root, pager, progress, tabLayout)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


    /**
     * The button is looked up in the activity rather than this fragment's view, so nothing happens
     * when the fragment is detached or the activity has no such button.
     */
    fun updateSubscribeButton(isActivated: Boolean) {
        activity?.run {

            val openSubscriptionButton = findViewById<MaterialButton>(R.id.subscribeBtn)
            openSubscriptionButton?.run{
                // When shown, the toolbar's scroll flags are cleared so it stays pinned while the
                // button is visible.
                if(isActivated){
                    show()
                    (activity?.findViewById<MaterialToolbar>(R.id.toolbar)
                        ?.layoutParams as AppBarLayout.LayoutParams).scrollFlags = 0

                } else hide()

                // The click listener is set whether the button was shown or hidden.
                setOnClickListener {
                    findNavController().navigate(
                        CategoryListFragmentDirections.actionCategoryListFragmentToOpenSubscriptionFragment())
                }

            }
        }
    }

    override fun onDestroyView() {
        // The callback and mediator are removed before the adapter is cleared, and the mediator
        // reference is dropped because onViewCreated creates a new one.
        binding.pager.unregisterOnPageChangeCallback(pageChangeListener)
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        binding.pager.adapter = null
        // Hides the activity-level button on leaving this screen, since it would otherwise stay
        // visible over other screens.
        updateSubscribeButton( false)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the subscription screen refreshes the button
        // through the state observer.
        subscribeViewModel.checkSubscriptionState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        var pagerAdapter: CategoryPagerAdapter

        // The first adapter is built from whatever list is already loaded, or an empty list, so
        // the pager has an adapter before the observer and tab mediator attach.
        categoryViewModel.categories.value.orEmpty().run {

            pagerAdapter = CategoryPagerAdapter(this@CategoryListFragment, this)
            if(isNotEmpty()) {
                // A saved index wins over currentIndex: after recreation with "index" = 2, page 2
                // is selected even though currentIndex restarted at 0.
                val index = savedInstanceState?.getInt("index") ?: currentIndex
                binding.pager.setCurrentItem(index, false)
            }
        }

        binding.pager.adapter = pagerAdapter

        // Each emission replaces the adapter and reassigns pagerAdapter, which the tab title
        // lambda reads, so tab titles come from the newest list.
        categoryViewModel.categories.observe(viewLifecycleOwner) { categories ->
            pagerAdapter = CategoryPagerAdapter(this, categories)
            binding.pager.adapter = pagerAdapter
            // The mediator follows the adapter it was attached with: attached again, the tabs
            // follow the new one
            tabLayoutMediator?.run { detach(); attach() }
            if (categories.isNotEmpty()) {
                val index = savedInstanceState?.getInt("index") ?: currentIndex
                binding.pager.setCurrentItem(index, false)
            }
        }

        // Only Flagged shows the progress bar; every other state hides it.
        categoryViewModel.uiState.observe(viewLifecycleOwner) { state ->
            if (state is Option.Flagged) binding.progress.show() else binding.progress.hide()
        }

        // Register callback
        binding.pager.registerOnPageChangeCallback(pageChangeListener)

        // Attach tabs
        tabLayoutMediator = TabLayoutMediator(
            binding.tabLayout,
            binding.pager
        ) { tab, position ->
            tab.text = pagerAdapter.getPageTitle(position)
        }.apply { attach() }

        // With brandSetup disabled no observer is registered, so this fragment never shows the
        // button; otherwise only the NavDestinationBSettings state counts as activated.
        if(brandSetup.isEnabled)
            subscribeViewModel.state.observe(viewLifecycleOwner) { isActivated ->
                updateSubscribeButton(isActivated is NavDestinationB.NavDestinationBSettings)
            }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written under the same "index" key that onViewCreated reads back.
        outState.putInt("index", currentIndex)
    }

    companion object {
        private const val defaultIndex = 0
        /** Read by NavigationClickDispatcher case 6 (the home's subscribe button). */
        const val DEFAULT_VALUE = 0
    }
}
