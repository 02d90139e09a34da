/*
 * Sets up the application process at startup. It gives WorkManager the injected worker factory,
 * and in onCreate it wires analytics, device properties, consent, push and login observation.
 * Analytics run through Tracker's streams: provider and source lists are set up and published,
 * then four RxJava pipelines on the io scheduler pair each incoming event, page or activity with
 * the latest published list and fan it out to each target. Their observers are kept in
 * Tracker.subscriptions so a later setup can clear them. Long-running observers are launched on
 * the process lifecycle scope, so they outlive any single activity.
 */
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
import app.device.CheapDeviceDetector
import com.telsanex.capital.R
import provider.state.Tracker
import analytics.AnalyticsProvider
import analytics.BaseAnalyticsProvider
import app.account.jobs.LoginStateWatcher
import props.ConsentEntry
import sync.SyncHelper
import com.telsanex.avengers.components.WitnessSource as ProviderSource
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.hilt.work.HiltWorkerFactory as InjectingWorkerFactory
import app.common.AppStartupHelper
import io.reactivex.rxjava3.internal.observers.LambdaObserver as CallbackObserver
import app.di2.GeneratedApplication
import app.di2.StartPushSuspension
import app.coroutine.ConnectivityChecker
import dagger.Lazy as InstanceProvider
import io.reactivex.rxjava3.schedulers.Schedulers as SchedulerPool
import io.reactivex.rxjava3.internal.functions.Functions
import provider.state.ProviderStateCollector
import tracking.ListPage
import storage.files.FileSystemHelper

class AvengersApplication : GeneratedApplication(), Configuration.Provider {
    /**
     * WorkManager reads this when it needs its configuration; because workerFactory is lateinit,
     * reading it before injection throws UninitializedPropertyAccessException.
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

    /**
     * Kotlin Lazy wrappers, so each provider is only constructed when the setup loop below reads
     * its value.
     */
    @Inject
    lateinit var analyticsProvider: Set<Lazy<BaseAnalyticsProvider>>

    @Inject
    lateinit var pushHelper: InstanceProvider<AppStartupHelper>

    @Inject
    lateinit var itemProvider: ItemProvider

    override fun onCreate() {
        super.onCreate()

        syncHelper.initialize()

        // ---------------------------------------------------------- Analytics
        val providers = ArrayList<Lazy<AnalyticsProvider>>()
        val sources = ArrayList<Lazy<ProviderSource>>()
        providers.clear()
        providers.addAll(analyticsProvider.toTypedArray())
        sources.clear()
        // The single source is also lazy and is first constructed by the initialize loop.
        sources.addAll(arrayOf(lazy { ProviderSource() }))
        getString(R.string.app_scheme)
        val consent = consentReader.get()
        Tracker.application = this
        Tracker.debugLogging = false
        Tracker.dryRun = false

        // Drop the subscriptions left from an earlier setup
        val disposables = Tracker.subscriptions
        disposables.clear()

        // Every provider and source is set up before the lists are published, so subscribers never
        // receive an instance that skipped setup.
        for (provider in providers) {
            provider.value.setup(Tracker.application)
        }
        for (source in sources) {
            source.value.initialize(Tracker.application)
        }
        Tracker.analyticsProviders.onNext(providers.map { it.value })
        Tracker.providerSources.onNext(sources.map { it.value })

        val scheduler = SchedulerPool.io()

        // withLatestFrom pairs each event name with the most recently published source list; names
        // emitted before any list has been published are dropped, not buffered.
        val sourceEvents = Tracker.eventNames
            .withLatestFrom(Tracker.providerSources) { event: String, targets: List<sources.ProviderSource> -> event to targets }
            .subscribeOn(scheduler)
            .observeOn(scheduler)
        // The error consumer does nothing, so an error ends this subscription silently. Adding the
        // observer to disposables lets the clear() at the start of a later setup dispose it.
        val sourceEventsObserver = CallbackObserver(
            { (event, targets): Pair<String, List<sources.ProviderSource>> -> targets.forEach { it.track(event) } },
            { _: Throwable -> }, Functions.EMPTY_ACTION, Functions.emptyConsumer(),
        )
        sourceEvents.subscribe(sourceEventsObserver)
        disposables.add(sourceEventsObserver)

        val providerEvents = Tracker.trackedEvents
            .withLatestFrom(Tracker.analyticsProviders) { event: Tracker.TrackedEvent, targets: List<AnalyticsProvider> -> event to targets }
            .subscribeOn(scheduler)
            .observeOn(scheduler)
        val providerEventsObserver = CallbackObserver(
            { (event, targets): Pair<Tracker.TrackedEvent, List<AnalyticsProvider>> -> targets.forEach { it.trackEvent(event.category, event.action, event.label, event.value, event.trackedContext) } },
            { _: Throwable -> }, Functions.EMPTY_ACTION, Functions.emptyConsumer(),
        )
        providerEvents.subscribe(providerEventsObserver)
        disposables.add(providerEventsObserver)

        // Only targets of this package's ProviderSource type (the WitnessSource alias) get
        // activity updates; other sources in the published list are filtered out.
        val sourceUpdates = Tracker.activities
            .withLatestFrom(Tracker.providerSources) { update: Any, targets: List<sources.ProviderSource> -> update to targets.filterIsInstance<ProviderSource>() }
            .subscribeOn(scheduler)
            .observeOn(scheduler)
        val sourceUpdatesObserver = CallbackObserver(
            { (update, targets): Pair<Any, List<ProviderSource>> -> targets.forEach { it.update(update) } },
            { _: Throwable -> }, Functions.EMPTY_ACTION, Functions.emptyConsumer(),
        )
        sourceUpdates.subscribe(sourceUpdatesObserver)
        disposables.add(sourceUpdatesObserver)

        // Page contexts go to trackPage on every provider, while the stream above sends events to
        // trackEvent.
        val providerUpdates = Tracker.trackedContexts
            .withLatestFrom(Tracker.analyticsProviders) { update: ListPage, targets: List<AnalyticsProvider> -> update to targets }
            .subscribeOn(scheduler)
            .observeOn(scheduler)
        val providerUpdatesObserver = CallbackObserver(
            { (update, targets): Pair<ListPage, List<AnalyticsProvider>> -> targets.forEach { it.trackPage(update) } },
            { _: Throwable -> }, Functions.EMPTY_ACTION, Functions.emptyConsumer(),
        )
        providerUpdates.subscribe(providerUpdatesObserver)
        disposables.add(providerUpdatesObserver)

        // ----------------------------------------------- Accessibility | Location
        val accessibilityManager =
            Tracker.application.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        // Both flags must be true, so a null manager or an enabled service without touch
        // exploration records "false".
        val accessibilityEnabled = accessibilityManager != null &&
            accessibilityManager.isEnabled &&
            accessibilityManager.isTouchExplorationEnabled
        Tracker.INSTANCE.addCustomProps(ConsentEntry(40, "accessibility_enabled", accessibilityEnabled.toString()))
        // Only the coarse location permission is checked; the result is stored as the string
        // "true" or "false".
        val locationEnabled = ContextCompat.checkSelfPermission(
            Tracker.application,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        Tracker.INSTANCE.addCustomProps(ConsentEntry(41, "location_enabled", locationEnabled.toString()))
        val cheapDevice = CheapDeviceDetector.isCheapDevice(Tracker.application)
        Tracker.INSTANCE.addCustomProps(ConsentEntry(43, "cheap_device", cheapDevice.toString()))

        // Restart the consent observation with the current consent reader
        Tracker.sessionProvider = consent
        // Cancelling the previous job first keeps at most one ProviderStateCollector running. With
        // a null consent provider the old job is still cancelled, but no new one starts.
        Tracker.job?.cancel()
        val provider = Tracker.sessionProvider
        if (provider != null) {
            Tracker.job = ProcessLifecycleOwner.get().lifecycle.coroutineScope.launch {
                ProviderStateCollector(provider)()
            }
        }

        // -------------------------------------------------------- push
        val isPushEnabled = pushHelper.get().isEnabled(this)
        pushHelper.get().initialize()
        // update tracker with push state
        Tracker.INSTANCE.setPushState(isPushEnabled, "_BATCHSDK_DEFAULT")
        val processOwner = ProcessLifecycleOwner.get()
        // The push startup runs asynchronously, and onCreate does not wait for it.
        processOwner.lifecycleScope.launch {
            StartPushSuspension(this@AvengersApplication).execute()
        }

        val watcher = loginStateWatcher
        // The null check keeps a single observing coroutine per watcher instance.
        if (watcher.job == null) {
            watcher.job = processOwner.lifecycleScope.launch {
                watcher.observeLoginState()
            }
        }

        // The directory walks and WebView debugging happen only when isOnline() returns true.
        if (debuggable.isOnline()) {
            fsHelper.get().apply {
                walkDirectory("files cache", cacheBasePath)
                walkDirectory("files downl", basePath)
                // The infix and binds tighter than !=, so this tests whether the FLAG_DEBUGGABLE
                // bit is set in flags.
                if (0 != applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) {
                    WebView.setWebContentsDebuggingEnabled(true)
                }
            }
        }
    }
}
