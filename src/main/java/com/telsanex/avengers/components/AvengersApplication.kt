package com.telsanex.avengers.components

import android.Manifest
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.view.accessibility.AccessibilityManager
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.work.Configuration
import app.catalog.ItemProvider
import dalvotia.ConsentProvider
import com.auth0.android.jwt.CheapDeviceDetector
import com.telsanex.capital.R
import provider.state.Tracker
import analytics.AnalyticsProvider
import analytics.BaseAnalyticsProvider
import app.account.jobs.LoginStateWatcher
import gr.ConsentEntry
import hk.SyncHelper
import ir.ProviderSource
import javax.inject.Inject
import kotlinx.coroutines.launch
import m1.InjectingWorkerFactory
import app.common.AppStartupHelper
import pn.CallbackObserver
import app.di2.GeneratedApplication
import app.coroutine.ConnectivityChecker
import xm.InstanceProvider
import xn.SchedulerPool
import storage.files.FileSystemHelper

/**
 * Lets WorkManager build workers through the injected factory instead of its default
 * reflection-based one.
 */
class AvengersApplication : GeneratedApplication(), Configuration.Provider {
    /**
     * The getter builds a new Configuration on each read and reads the lateinit workerFactory, so
     * it throws if read before injection has set that field.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().run {
            setWorkerFactory(workerFactory)
            build()
        }

    @Inject
    lateinit var workerFactory: InjectingWorkerFactory

    @Inject
    lateinit var syncHelper: SyncHelper

    @Inject
    lateinit var loginStateWatcher: LoginStateWatcher

    @Inject
    lateinit var fsHelper: InstanceProvider<FileSystemHelper>

    @Inject
    lateinit var debuggable: ConnectivityChecker

    @Inject
    lateinit var consentReader: InstanceProvider<ConsentProvider>

    @Inject
    lateinit var analyticsProvider: Set<Lazy<BaseAnalyticsProvider>>

    @Inject
    lateinit var pushHelper: InstanceProvider<AppStartupHelper>

    @Inject
    lateinit var itemProvider: ItemProvider

    override fun onCreate() {
        // Every @Inject field below is lateinit and read after this call, so none may be touched
        // before it.
        super.onCreate()

        syncHelper.initialize()

        // ---------------------------------------------------------- Analytics
        val providers = ArrayList<Lazy<AnalyticsProvider>>()
        val sources = ArrayList<Lazy<ProviderSource>>()
        providers.clear()
        providers.addAll(analyticsProvider.toTypedArray())
        sources.clear()
        sources.addAll(arrayOf(lazy { ProviderSource() }))
        getString(R.string.app_scheme)
        val consent = consentReader.get()
        Tracker.application = this
        Tracker.debug = false
        Tracker.dryRun = false

        // Drop the subscriptions left from an earlier setup
        val disposables = Tracker.disposables
        // Double-checked clear: the lock swaps the resources out and sets them to null, so two
        // concurrent clears never dispose the same set twice. Disposal runs outside the lock.
        run clear@{
            if (disposables.disposed) return@clear
            val resources = synchronized(disposables) {
                if (disposables.disposed) return@clear
                disposables.resources.also { disposables.resources = null }
            }
            disposables.disposeAll(resources)
        }

        // Providers and sources are initialized before being pushed, so the pushed target lists
        // hold only initialized instances.
        for (provider in providers) {
            provider.value.initialize(Tracker.application)
        }
        for (source in sources) {
            source.value.initialize(Tracker.application)
        }
        Tracker.analyticsProviders.push(providers.map { it.value })
        Tracker.eventSources.push(sources.map { it.value })

        val scheduler = SchedulerPool.background

        // Each event is paired with the target list and delivered on the background pool, off the
        // main thread. The error callback ignores failures, so nothing is logged.
        val sourceEvents = Tracker.sourceEvents
            .combineWith(Tracker.eventSources) { event: Any, targets: List<ProviderSource> -> event to targets }
            .runOn(scheduler)
            .deliverOn(scheduler)
        val sourceEventsObserver = CallbackObserver(
            { (event, targets): Pair<Any, List<ProviderSource>> -> targets.forEach { it.track(event) } },
            { _: Throwable -> },
        )
        sourceEvents.subscribe(sourceEventsObserver)
        // Registered here so the clear step above can dispose it on a later setup.
        disposables.add(sourceEventsObserver)

        val providerEvents = Tracker.providerEvents
            .combineWith(Tracker.analyticsProviders) { event: Any, targets: List<AnalyticsProvider> -> event to targets }
            .runOn(scheduler)
            .deliverOn(scheduler)
        val providerEventsObserver = CallbackObserver(
            { (event, targets): Pair<Any, List<AnalyticsProvider>> -> targets.forEach { it.track(event) } },
            { _: Throwable -> },
        )
        providerEvents.subscribe(providerEventsObserver)
        disposables.add(providerEventsObserver)

        val sourceUpdates = Tracker.sourceUpdates
            .combineWith(Tracker.eventSources) { update: Any, targets: List<ProviderSource> -> update to targets }
            .runOn(scheduler)
            .deliverOn(scheduler)
        val sourceUpdatesObserver = CallbackObserver(
            { (update, targets): Pair<Any, List<ProviderSource>> -> targets.forEach { it.update(update) } },
            { _: Throwable -> },
        )
        sourceUpdates.subscribe(sourceUpdatesObserver)
        disposables.add(sourceUpdatesObserver)

        val providerUpdates = Tracker.providerUpdates
            .combineWith(Tracker.analyticsProviders) { update: Any, targets: List<AnalyticsProvider> -> update to targets }
            .runOn(scheduler)
            .deliverOn(scheduler)
        val providerUpdatesObserver = CallbackObserver(
            { (update, targets): Pair<Any, List<AnalyticsProvider>> -> targets.forEach { it.update(update) } },
            { _: Throwable -> },
        )
        providerUpdates.subscribe(providerUpdatesObserver)
        disposables.add(providerUpdatesObserver)

        // ----------------------------------------------- Accessibility | Location
        val accessibilityManager =
            Tracker.application.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        // Reports true only when touch exploration is on too. A missing service counts as false.
        val accessibilityEnabled = accessibilityManager != null &&
            accessibilityManager.isEnabled &&
            accessibilityManager.isTouchExplorationEnabled
        Tracker.addCustomProp(ConsentEntry(40, "accessibility_enabled", accessibilityEnabled.toString()))
        // Only the coarse permission is checked.
        val locationEnabled = ContextCompat.checkSelfPermission(
            Tracker.application,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        Tracker.addCustomProp(ConsentEntry(41, "location_enabled", locationEnabled.toString()))
        val cheapDevice = CheapDeviceDetector.isCheapDevice(Tracker.application)
        Tracker.addCustomProp(ConsentEntry(43, "cheap_device", cheapDevice.toString()))

        // Restart the consent observation with the current consent reader
        Tracker.consentProvider = consent
        // Cancelling the previous job first keeps a single applyConsent running at a time.
        Tracker.consentJob?.cancel()
        val provider = Tracker.consentProvider
        if (provider != null) {
            // The process lifecycle is never destroyed, so this job lasts until it is cancelled
            // above or finishes.
            Tracker.consentJob = ProcessLifecycleOwner.get().lifecycle.coroutineScope.launch {
                Tracker.applyConsent(provider)
            }
        }

        // -------------------------------------------------------- push
        val isPushEnabled = pushHelper.get().isEnabled(this)
        pushHelper.get().initialize()
        // update tracker with push state
        Tracker.setPushState(isPushEnabled, "_BATCHSDK_DEFAULT")
        val processOwner = ProcessLifecycleOwner.get()
        processOwner.lifecycleScope.launch {
            pushHelper.get().syncPushState(this@AvengersApplication)
        }

        val watcher = loginStateWatcher
        // The guard keeps a second setup from starting another login observer.
        if (watcher.job == null) {
            watcher.job = processOwner.lifecycleScope.launch {
                watcher.observeLoginState()
            }
        }

        // The directory walk runs only when isOnline() returns true.
        if (debuggable.isOnline()) {
            fsHelper.get().apply {
                walkDirectory("files cache", cacheBasePath)
                walkDirectory("files downl", basePath)
                // Kotlin's infix `and` binds tighter than `!=`, so this tests the FLAG_DEBUGGABLE
                // bit. WebView debugging is turned on only for debuggable builds, and only inside
                // this branch.
                if (0 != applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) {
                    WebView.setWebContentsDebuggingEnabled(true)
                }
            }
        }
    }
}
