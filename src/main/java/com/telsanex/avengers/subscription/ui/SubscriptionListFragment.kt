/*
 * Lists subscription products and starts a purchase when one is tapped, sending logged-out users
 * through sign-up first. A tap goes to subscribe, which stores the product in selectedProduct. If
 * no account is logged in, startPremiumSignup launches sign-up through loginLauncher, and a
 * non-null result calls subscribe again with the stored product. A collector on
 * purchaseHelper.validatedSubscriptions waits for a Purchased result, then finishes the hosting
 * SubscriptionActivity or pops the navigation back stack. loginLauncher is assigned in
 * onViewCreated, so a logged-out subscribe before then would hit an uninitialized lateinit.
 */
package com.telsanex.avengers.subscription.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.jobs.AccountHelper
import app.account.jobs.ActivityResultContract as LoginActivityResultContract
import app.account.jobs.PaymentHelper
import app.issue.PurchaseHelper
import app.issue.PurchaseResult
import app.ui.binding.RefreshableListBinding as FragmentSubscriptionsBinding
import app.decor.EdgeSpacingDecoration
import lifecycle.ext.LiveDataExtensions.observeOnce
import timber.log.Timber
import app.decor.SpacingItemDecoration
import app.subscription.BaseSubscriptionListFragment
import app.subscription.ProductAdapter
import app.subscription.Refreshable
import app.tracking.BatchAttributeTracker
import app.tracking.SubscriptionTracker
import com.telsanex.bliss.network.model.APIProduct
import com.telsanex.capital.R
import javax.inject.Inject
import app.newsletters.ScreenObserver
import app.ui2.RefreshObserver
import kotlinx.coroutines.launch

class SubscriptionListFragment : BaseSubscriptionListFragment<FragmentSubscriptionsBinding>() {

	companion object {
		/** A constant the decompiled observers read where they touched the companion. */
		const val INITIAL_STATE = 0
	}

	private val viewModel: SubscriptionsViewModel by viewModels()

	@Inject
	lateinit var accountHelper: AccountHelper

	@Inject
	lateinit var activityResult: LoginActivityResultContract

	@Inject
	lateinit var paymentHelper: PaymentHelper

	@Inject
	lateinit var purchaseHelper: PurchaseHelper

	@Inject
	lateinit var subscriptionTracker: SubscriptionTracker

	@Inject
	lateinit var batchAttributeTracker : BatchAttributeTracker

	private lateinit var loginLauncher: ActivityResultLauncher<LoginActivityResultContract.LoginRequest>
	/**
	 * Holds the chosen product across the sign-up round trip so the login result can resume the
	 * purchase; nothing shown here clears it.
	 */
	var selectedProduct: APIProduct? = null

	override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentSubscriptionsBinding {
		return FragmentSubscriptionsBinding.inflate(inflater, group)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val context = view.context
		// The cast assumes the adapter hands back an APIProduct; any other type throws
		// ClassCastException.
		val adapter = ProductAdapter(context) { product -> subscribe(product as APIProduct) }
		// launchWhenStarted pauses collection while the view is below STARTED, so finishing or
		// popping the back stack only runs with the view started.
		viewLifecycleOwner.lifecycleScope.launchWhenStarted {
			purchaseHelper.validatedSubscriptions.collect { subscriptionState ->
				Timber.d("subscriptionState called => %s", subscriptionState)
				if (subscriptionState is PurchaseResult.Purchased) {
					// A Refreshable host is refreshed only when no account is logged in at the
					// moment the purchase is reported.
					if (activity != null && !accountHelper.isLoggedIn() && activity is Refreshable) {
						(activity as Refreshable?)!!.refresh()
					}
					// Inside SubscriptionActivity the whole screen closes; anywhere else the
					// fragment is popped from its navigation graph.
					if (activity is SubscriptionActivity) {
						activity?.finish()
					}
					else {
						findNavController().popBackStack()
					}
				}
			}
		}
		val binding = binding
		binding.list.adapter = adapter
		binding.list.setEmptyView(binding.emptyState.container)
		// A null layout manager skips the spacing; one of another type would make this cast throw.
		val layoutManager = binding.list.layoutManager as LinearLayoutManager?
		if (layoutManager != null) {
			binding.list.addItemDecoration(
				EdgeSpacingDecoration(
					layoutManager,
					SpacingItemDecoration(
						view.context,
						R.dimen.margin_activity,
						R.dimen.subscription_vertical_screen_spacing
					),
					SpacingItemDecoration(view.context, R.dimen.subscription_inner_screen_spacing)
				)
			)
		}
		// The subscription is read once, while products keep feeding the adapter for the whole
		// view lifetime.
		observeOnce(viewModel.subscription, viewLifecycleOwner,  RefreshObserver(adapter, this, 1))
		viewModel.products.observe(viewLifecycleOwner, ScreenObserver(this, adapter, 2))

		// A null result starts nothing. A non-null one retries the stored product, which is null
		// only if subscribe never ran.
		loginLauncher = registerForActivityResult(activityResult) {
			if (it != null) {
				selectedProduct?.let {
					subscribe(it)
				}
			}
		}
	}

	fun subscribe(product: APIProduct) {
		// Logged out, the login comes first: its result subscribes to selectedProduct again.
		selectedProduct = product
		// Returning here defers the purchase until the login result calls subscribe again.
		if (!accountHelper.isLoggedIn()) {
			startPremiumSignup()
			return
		}
		// Only the product id is passed; offer and plan are left null.
		viewLifecycleOwner.lifecycleScope.launch { purchaseHelper.subscribe(
			activity = requireActivity(),
			productId = product.productId,
			offerId = null, planId = null,
		) }
	}

	/**
	 * The sign-up texts follow where the premium sign-up started: an article's content or app bar,
	 * else the home.
	 */
	private fun startPremiumSignup() {
		// For example, an ArticleAppBar source pairs the article interface text with the footer
		// content text formatted with its articleId.
		val source = accountHelper.premiumSignupServiceSource
		val (interfaceMessage, loginMessage) = when (source) {
			is AccountHelper.PremiumSignupServiceSource.ArticleContent ->
				getString(R.string.pmc_sus_paywall_article_interface) to getString(R.string.pmc_sus_paywall_article_content, source.articleId)
			is AccountHelper.PremiumSignupServiceSource.ArticleAppBar ->
				getString(R.string.pmc_sus_paywall_article_interface) to getString(R.string.pmc_sus_paywall_footer_content, source.articleId)
			else -> getString(R.string.pmc_sus_paywall_home_interface) to getString(R.string.pmc_sus_paywall_home_content)
		}
		// The launcher receives the login result, which resumes subscribe through the callback
		// registered in onViewCreated.
		accountHelper.startSignUp(
			loginLauncher,
			getString(R.string.pmc_sus_paywall_service),
			interfaceMessage,
			getString(R.string.pmc_sus_paywall_source, paymentHelper.brand),
			loginMessage,
		)
	}
}
