/*
 * Builds the issue page from one MagazineViewModel keyed by the magazineId argument. onViewCreated
 * connects the view model's LiveData to the state manager, the UI observer and the latest-issues
 * adapter, all tied to the view lifecycle, and then binds the buttons. The reader and purchase
 * paths both read currentIssue and do nothing while it is still null.
 */
package com.telsanex.avengers.kiosk.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsTracker
import app.dialog2.ClickAction
import app.issue.IssueState
import app.issue.PurchaseHelper
import app.issue3.Identifiable
import app.issue3.IssueData
import app.issue3.IssueWithRight
import app.issue3.Magazine
import app.issue3.TitleData
import app.issues.AdapterListener
import app.issues.IssueAdapter
import app.kiosk.MagFragmentArgs
import app.kiosk.MagHiltFragment
import app.kiosk.ObserverDispatcher
import app.kiosk.PurchaseMagazineDialog
import app.kiosk.UiObserver
import app.login.ClickListenerWrapper
import app.login.StateObserver
import app.magazine.MagazineViewModel
import app.magazine.MagazineViewModelFactory
import app.utils.Analytics2
import com.batch.android.g0.g_2
import com.batch.android.listeners.NavigationClickDispatcher
import com.telsanex.bliss.account.pmc.PmcUserHelper
import com.telsanex.bliss.ui.magazine.IssueStateManager
import com.telsanex.bliss.ui.reader.ReaderActivity
import kioskbinding.MagFragmentBinding
import kotlinx.coroutines.launch
import navigation.SubscriptionNavigator
import java.util.concurrent.TimeUnit

/**
 * The issue page (navigation_mag, argument magazineId): the cover, title and info of one issue,
 * the read / buy / subscribe action its rights allow, the download and bookmark toggles, and the
 * latest issues of its brand. MagazineViewModel loads the issue; magazineStateManager keeps the
 * shown issue for the download and bookmark toggles and their tracking.
 */
class MagFragment : MagHiltFragment() {

    companion object {
        /** Constants the decompiled callers read where they touched the companion. */
        const val INDEX = 0
        const val DEFAULT_VALUE = 0
    }

    /**
     * Filled from outside before use. A lateinit read before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var subscriptionHelper: PurchaseHelper
    lateinit var userHelper: PmcUserHelper
    lateinit var magazineViewModelFactory: MagazineViewModel.Factory
    lateinit var apiClient: AnalyticsTracker
    lateinit var magazineStateManager: MagazineStateManager

    /**
     * The same object as magazineStateManager, exposed as IssueStateManager for code that needs
     * only that type.
     */
    val issueStateManager: IssueStateManager
        get() = magazineStateManager

    /**
     * Created lazily on first access and kept across configuration changes. requireArguments
     * throws if the fragment has no arguments, and the key wraps magazineId in IssueIdValue.
     */
    val kioskViewModel: MagazineViewModel by viewModels {
        MagazineViewModelFactory(
            magazineViewModelFactory,
            Identifiable.IssueIdValue(MagFragmentArgs.fromBundle(requireArguments()).magazineId)
        )
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MagFragmentBinding =
        MagFragmentBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The enter transition waits until the issue is on the views (UiObserver), at most 1 s.
        postponeEnterTransition(1, TimeUnit.SECONDS)
        // Everything observed below uses the view lifecycle, so the observers are dropped when the
        // view is destroyed and added again when it is recreated.
        val owner = viewLifecycleOwner
        val viewModel = kioskViewModel
        // The owner and the view model are set before the manager is registered. addObserver
        // replays the current lifecycle states at once, and currentIssue may deliver its value at
        // once too, so both fields must be in place for its first callback.
        magazineStateManager.lifecycleOwner = owner
        magazineStateManager.helperState = viewModel
        owner.lifecycle.addObserver(magazineStateManager)
        viewModel.currentIssue.observe(owner, magazineStateManager)
        // map gives a new LiveData that recomputes IssueState for each issue value, and it is
        // active only while UiObserver is attached.
        viewModel.currentIssue.map { IssueState.of(it) }.observe(owner, UiObserver(this, 0))
        viewModel.issueStateLiveData.observe(owner, StateObserver(this, 4))

        val issueAdapter = IssueAdapter(object : AdapterListener {
            override fun onItemClick(view: View, issue: IssueData) {
                Analytics2.openIssue(findNavController(), issue.id)
            }

            override fun onItemAction(view: View, title: TitleData) {
                // The latest issues of a brand hold no title rows.
            }
        })
        binding.lastMagsRV.adapter = issueAdapter
        viewModel.latestIssuesBrand.observe(owner, ObserverDispatcher(issueAdapter, this, 0))

        binding.btnMagazineAction.setOnClickListener(g_2(this, 7))
        binding.btnMagazineReadExtract.setOnClickListener { openIssue(it) }
        binding.magCover.setOnClickListener(NavigationClickDispatcher(this, 4))
        binding.btnDownload.setOnClickListener(ClickAction(this, 4))
        binding.btnBookmark.setOnClickListener(ClickListenerWrapper(this, 2))
    }

    /** A tap on the cover opens the issue like the read action. */
    fun onMagClick(view: View) {
        openIssue(view)
    }

    /** Opens the shown issue in the reader; before the issue is loaded a tap does nothing. */
    fun openIssue(view: View) {
        kioskViewModel.currentIssue.value?.let { openMagazine(it.magazine) }
    }

    fun openMagazine(magazine: Magazine) {
        // The reader receives only the magazine id, under the extra key "id".
        startActivity(Intent(requireContext(), ReaderActivity::class.java).putExtra("id", magazine.id))
    }

    fun showSubscriptionOffer() {
        SubscriptionNavigator.navigate(findNavController(), false)
    }

    /**
     * The purchase dialog of the shown issue: its store price, buy it (PurchaseHelper reports the
     * validation) or see the subscription offers.
     */
    fun buyIssue(magazine: Magazine) {
        // The dialog is built from the current issue, not from the magazine argument. Before the
        // issue loads, the call returns without showing a dialog.
        val issue = kioskViewModel.currentIssue.value ?: return
        PurchaseMagazineDialog(requireActivity(), issue, object : PurchaseMagazineDialog.PurchaseListener {
            override fun onPurchase(issue: IssueWithRight) {
                // The purchase runs in a coroutine of the view lifecycle scope, which is cancelled
                // when the page's view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    subscriptionHelper.purchase(magazine, requireActivity())
                }
            }

            // Forwards to showSubscriptionOffer, so the dialog and the page reach the offers by
            // the same route.
            override fun onShowSubscriptions() = showSubscriptionOffer()
        }).show()
    }
}
