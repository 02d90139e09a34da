/*
 * Supplies account-related setup for the PMC library: init resolves the Hilt injector from the
 * application context, and obtainConfig, callbacks and obtainDeleteAccountCallback then draw their
 * dependencies from it. init must run before the others, because injector is lateinit and every
 * lazy dependency reads it on first access. The account creation and login callbacks map the login
 * type to a provider label and report the event to three trackers. Logout starts an issue refresh
 * in the process-wide coroutine scope.
 */
package com.telsanex.avengers.components

import account.AccountCallbacks
import account.AccountRemovalAction
import account.SimpleAccountCallbacks
import android.app.Activity
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.catalog.ItemProvider
import app.config.BackendUrls
import app.catalog.TitledItem
import com.torvito.android.api.LoginType
import com.telsanex.bliss.helpers.IssueHelper
import com.telsanex.capital.R
import account.AccountRemovalProvider
import config.DefaultPmcConfig
import config.PmcConfig
import app.coroutine.ConnectivityChecker
import app.coroutine.ContactCallbacks
import dagger.hilt.EntryPoints
import dagger.Lazy
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient as HttpClient
import provider.state.Tracker
import app.tracking.AdjustTracker
import app.tracking.SubscriptionTracker

class AppPMCConfig : AccountRemovalProvider {

    private lateinit var injector: Injector

    /**
     * Resolved on first use, not at construction, so reading it before init throws because
     * injector is still unset.
     */
    private val crmTracker by lazy { injector.crmTracker.get() }
    private val issueHelper by lazy { injector.issueHelper.get() }

    override fun init(c: Context) {
        injector = EntryPoints.get(c.applicationContext, Injector::class.java)
    }

    override fun onInit(c: Context) {
    }

    /**
     * The c parameter is unused, and the returned action reads issueHelper only when onUserLogout
     * runs.
     */
    override fun obtainDeleteAccountCallback(c: Context): AccountRemovalAction {
        return object : AccountRemovalAction {
            override fun onUserLogout(context: Context) {
                // The process lifecycle scope outlives any single activity, so the refresh keeps
                // running after the screen that logged out is closed.
                ProcessLifecycleOwner.get().lifecycleScope.launch {
                    issueHelper.refreshIssues()
                }
            }
        }
    }

    /**
     * Each member is a dagger Lazy, so a dependency is only built when get() is called, not when
     * EntryPoints.get returns the injector.
     */
    interface Injector {
        val campaignRepository: Lazy<HttpClient>
        val accountStore: Lazy<ItemProvider>
        val sessionStore: Lazy<ContactCallbacks>
        val userStore: Lazy<TitledItem>
        val crmTracker: Lazy<SubscriptionTracker>
        val featureFlags: Lazy<ConnectivityChecker>
        val issueHelper: Lazy<IssueHelper>
    }

    override fun callbacks(c: Context): AccountCallbacks {
        return object : SimpleAccountCallbacks() {
            override fun onAccountCreated(activity: Activity?, loginType: LoginType) {
                // MagicLink has no branch here, so a magic-link sign-up is reported as "email",
                // while onLoggedIn reports the same login type as "magic-link".
                val provider = when (loginType) {
                    LoginType.Facebook -> "facebook"
                    LoginType.Google -> "google"
                    else -> "email"
                }
                Tracker.sendEvent("account", "create", provider, "1")
                AdjustTracker.trackAdjustEvent(crmTracker.firstKey)
                crmTracker.trackEvent("started_account_creation", null)
            }

            override fun onLoggedIn(activity: Activity, loginType: LoginType) {
                val provider = when (loginType) {
                    LoginType.Facebook -> "facebook"
                    LoginType.Google -> "google"
                    LoginType.MagicLink -> "magic-link"
                    else -> "email"
                }
                Tracker.sendEvent("account", "login", provider, "1")
                AdjustTracker.trackAdjustEvent(crmTracker.secondKey)
                crmTracker.trackEvent("account_connexion", null)
            }
        }
    }

    override fun obtainConfig(c: Context): PmcConfig {
        val sessionStore = injector.sessionStore.get()
        val userStore = injector.userStore.get()
        // Account store initialisation and the session refresh both happen before the config
        // object is built.
        injector.accountStore.get().initialize()
        val mode = PmcConfig.Options.Mode.DEFAULT
        sessionStore.refresh()
        val googleWebClient = c.getString(R.string.pmc_google_web_client_id)
        val googleAppClient = c.getString(R.string.pmc_google_app_client_id)
        return DefaultPmcConfig(
            mode,
            BackendUrls.resolve("https://graphql.service.example/"),
            googleWebClient,
            googleAppClient,
            userStore.getKey(),
            userStore.getLabel(),
            BitmapLoader(),
            lazy { injector.campaignRepository.get() },
            injector.featureFlags.get().isOnline()
        )
    }
}
