/*
 * Builds and hands out the app's object graph by hand, in the shape of a Dagger component. Each
 * provider field is bound to a numbered ServiceProvider, either directly or through
 * ProviderFactory or DoubleCheck. ServiceProvider.get() switches on that number to construct one
 * object and pulls each dependency from another provider field of the same component, so one get()
 * can fan out across many cases. configure() fills an AvengersApplication with a worker factory
 * map, eagerly resolved helpers, lazy handles and an analytics set, and the overriding getters
 * expose single bindings. Case 64 also writes static state in ContactConfig and RestServiceHolder.
 */
package app.di2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.account.AccountSessionManager;
import app.account.LoginDeepLinkResolver;
import app.account.PmcBookmarkSynchronizer;
import app.account.jobs.AccountHelper;
import app.account.jobs.BookmarkHelper;
import app.account.jobs.LoginStateWatcher;
import app.account.jobs.PaymentHelper;
import app.issue.ConsentHolder;
import app.issue.PurchaseHelper;
import app.analytics.AnalyticsTracker;
import app.analytics.AnalyticsTrackerImpl;
import app.network.ApiDbMapper;
import app.network.StoreApi;
import app.network.EnvironmentConfig;
import app.network.IssueUrlProvider;
import app.catalog.ItemProvider;
import app.catalog.TitledItem;
import app.catalog.LifecycleCallbacks;
import app.catalog.ItemInfo;
import app.config2.PushConfig;
import app.config2.NoopCallbacks;
import app.config2.SiteConfig;
import app.config2.AppIdentity;
import app.setup.BrandConfig;
import app.setup.DeeplinkRouter;
import billing.BillingHelper;
import blisscolumns.TypeAdapterRegistry;
import config.Config;
import app.bookmark.AccountSaveStateHandler;
import app.bookmark.SaveStateHandler;
import buildinfo.NoopConfigurator;
import catalog.AvengerCatalogSync;
import app.cmp.ConsentHelper;
import dalvotia.ConsentProvider;
import dalvotia.TcfConsentProvider;
import contact.ContactConfig;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import app.db.converter.OffsetDateTimeConverter;
import app.coroutine.AppDispatchers;
import app.coroutine.ConnectivityChecker;
import app.coroutine.ContactCallbacks;
import app.coroutine.ContactIntentFactory;
import app.coroutine.NetworkStateChecker;
import app.sync.DataRepository;
import app.sync.IssueData;
import app.database.IssueDatabase;
import androidx.hilt.work.WorkerAssistedFactory;
import app.intent.UriIntentFactory;
import app.download.IssueDownloader;
import app.config.AppEnvironment;
import app.remoteconfig.RemoteConfigHelper;
import bliss.favorites.FavoriteHelper;
import app.favorites.ReadItLaterBookmarkSource;
import app.issue3.Identifiable;
import app.tracking.BatchAttributeTracker;
import app.tracking.SubscriptionTracker;
import feeddb.FeedDatabase;
import app.category.CategoryDatabase;
import app.bookmark.mapper.ReadItLaterBookmarkMapper;
import news.SimpleContentItem;
import news.TagKind;
import app.feed.remote.ApiRepository;
import app.feed.remote.ContentApi;
import feed.local.BddRepository;
import feed.local.BookmarkDataSource;
import app.news.sync.DatabaseGateway;
import app.news.sync.DatabaseHolder;
import kotlin.collections.EmptySet;
import app.news.sync.NewsSetupContext;
import feedtables.ColumnAdapters;
import app.network3.UserAgentInterceptor;
import app.zalratec.ArticlePageInfoConverter;
import app.kiosk.KioskAdapterProvider;
import app.kiosk.KioskViewModel;
import app.data.Lifecycle;
import app.reader3.MagPageHtmlTemplateProvider;
import app.mapper.EntityMapper;
import app.coroutines.DispatchersModule;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import repository.BookmarkRepository;
import lorsanix.NewsBookmarkLocalSynchronizer;
import lorsanix.NewsBookmarkRemoteSynchronizer;
import app.navigation.NewsDeepLinkHandler;
import news.detail.HtmlTemplateProvider;
import news.feed.NewsRepository;
import app.prefs.DailyCounter;
import app.pmc.auth.BookmarkApi;
import app.pmc.auth.PmcAuthUi;
import app.pmc.auth.TorviToImpl;
import app.network2.GraphQlApiRepository;
import coroutines.ApplicationScope;
import navigation.PreferencesHolder;
import app.bookmark.sync.BookmarkWorkScheduler;
import app.preferences.FloatPreference;
import app.utils.RestServiceHolder;
import shared.ConverterRegistry;
import shared.ListConverter;
import app.utils.ModuleConfig;
import analytics3.AnalyticsFactory;
import analytics3.AnalyticsTrackerInitializer;
import analytics3.BatchPushHelper;
import storage.files.FileSystemHelper;
import storage.files.IssueFileManager;
import sync.SyncHelper;
import app.tracking.wrapper.TrackingHelperWrapper;
import app.text.TextFormatter;

import com.telsanex.avengers.components.AvengersApplication;
import com.telsanex.avengers.components.AvengersComponent;
import com.telsanex.avengers.components.di.MainCreateActionsImpl;
import com.telsanex.bliss.account.pmc.PmcUserHelper;
import com.telsanex.bliss.account.pmc.worker.ApplyLocalBookmarkStateWorker;
import com.telsanex.bliss.account.pmc.worker.ResetLocalBookmarks;
import com.telsanex.bliss.account.pmc.worker.SyncBookmarkWorker;
import com.telsanex.bliss.billing.InAppHelper;
import com.telsanex.bliss.helpers.IssueHelper;
import com.telsanex.bliss.helpers.favorites.SyncFavoritesWorker;
import com.telsanex.bliss.network.parsing.LocalDateParser;
import com.telsanex.bliss.network.parsing.OffsetDateTimeParser;
import com.telsanex.contact.data.network.RestInterface;

import java.time.LocalDate;
import java.time.OffsetDateTime;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * The overriding methods below fulfil the AvengersComponent contract; every value they return is
 * resolved through one of the provider fields, so changing a binding means changing its
 * ServiceProvider case, not the getter.
 */
public final class AppComponent extends AvengersComponent {

    /**
     * Reference to this same component, passed to every ServiceComponent.Builder that
     * serviceComponentBuilder() creates.
     */
    public final AppComponent self = this;

    /**
     * Holds the application Context; every case that needs a Context unwraps it with
     * ApplicationContextModule_ProvideContextFactory.provideContext, so no Activity context ever
     * reaches these bindings.
     */
    public final ApplicationContextModule appContext;
    /**
     * Read only in cases 4 and 11, where it is null-checked before the store API or Moshi is
     * built; a null module fails there with NullPointerException.
     */
    public final DispatchersModule appScope;
    /**
     * Null-checked in case 18 (BillingHelper) and case 46 (ReadItLaterBookmarkSource) before those
     * are constructed.
     */
    public final ModuleConfig moduleConfig;
    /**
     * Passed to PaymentHelperProvider.get in createSyncHelper and cases 21 and 45, and
     * null-checked before the tracker, mapper and consent bindings of cases 20, 27, 31 and 58.
     */
    public final DispatchersModule scopeConfig;
    /**
     * Required by cases 29 and 30; without it, resolving the PMC auth UI or the bookmark API
     * throws NullPointerException.
     */
    public final ModuleConfig torviToModule;
    public final ModuleConfig extraModule;
    /**
     * Raw provider for index 1, so get() is typed Object and always yields
     * NoopConfigurator.INSTANCE; every reader casts it to ContactCallbacks.
     */
    public ServiceProvider configuratorProvider;
    /**
     * Index 0: an AppIdentity built from the configurator and the application context;
     * getUserStore() exposes it as TitledItem.
     */
    public javax.inject.Provider<AppIdentity> appInfoProvider;
    /**
     * Index 2: the ConnectivityChecker used by the HTTP client, BrandConfig, PushConfig and
     * configure().
     */
    public javax.inject.Provider<ConnectivityChecker> setupProvider;
    public javax.inject.Provider<AnalyticsTrackerImpl> trackerProvider;
    public javax.inject.Provider<com.squareup.moshi.Moshi> moshiProvider;
    /**
     * Index 10: the issue database over the SQLite file "bliss.db".
     */
    public javax.inject.Provider<IssueDatabase> databaseProvider;
    public javax.inject.Provider<IssueUrlProvider> urlProvider;
    public javax.inject.Provider<DataRepository> dataRepositoryProvider;
    public javax.inject.Provider<SharedPreferences> preferencesProvider;
    public javax.inject.Provider<DailyCounter> dailyCounterProvider;
    public javax.inject.Provider<ApiDbMapper> apiDbMapperProvider;
    /**
     * Memoized through DoubleCheck in the constructor, so every PushConfig built by case 6 shares
     * one KioskViewModelCreator.
     */
    public javax.inject.Provider<KioskViewModel.KioskViewModelCreator> kioskViewModelCreatorProvider;
    /**
     * Raw and not wrapped in DoubleCheck, so each get() reruns case 6 and builds a new PushConfig;
     * configure(), the environment, the deep-link router, the push helper and both HTML template
     * providers each receive their own instance.
     */
    public ServiceProvider appConfigProvider;
    public javax.inject.Provider<AppEnvironment> environmentProvider;
    /**
     * Index 16: the shared HTTP client with the user-agent interceptor; the store API in case 4
     * derives a separate client from it.
     */
    public javax.inject.Provider<okhttp3.OkHttpClient> okHttpClientProvider;
    /**
     * Index 4: the Retrofit store API, which brings the environment and a PushConfig into being
     * when first resolved.
     */
    public javax.inject.Provider<StoreApi> blissApiProvider;
    public javax.inject.Provider<BillingHelper> billingHelperProvider;
    public javax.inject.Provider<GraphQlApiRepository> purchaseRepositoryProvider;
    public javax.inject.Provider<InAppHelper> inAppHelperProvider;
    public javax.inject.Provider<BatchAttributeTracker> batchAttributeTrackerProvider;
    /**
     * Index 22 builds a BookmarkWorkScheduler, which cases 21 and 61 pass on as their Lifecycle
     * argument.
     */
    public javax.inject.Provider<BookmarkWorkScheduler> lifecycleProvider;
    public javax.inject.Provider<AccountSessionManager> accountManagerProvider;
    public javax.inject.Provider<PmcUserHelper> pmcUserHelperProvider;
    public javax.inject.Provider<FileSystemHelper> fileSystemHelperProvider;
    public javax.inject.Provider<IssueFileManager> issueFileManagerProvider;
    public javax.inject.Provider<IssueDownloader> issueDownloaderProvider;
    public javax.inject.Provider<IssueHelper> issueHelperProvider;
    public javax.inject.Provider<SubscriptionTracker> subscriptionTrackerProvider;
    public javax.inject.Provider<PmcAuthUi> pmcAuthUiProvider;
    public javax.inject.Provider<BookmarkApi> bookmarkApiProvider;
    public javax.inject.Provider<EntityMapper<SimpleContentItem>> contentMapperProvider;
    /**
     * Index 35 returns a CategoryDatabase over "feed.db"; cases 34, 36, 37 and 38 take it as a
     * FeedDatabase.
     */
    public javax.inject.Provider<FeedDatabase> feedDatabaseProvider;
    public javax.inject.Provider<DatabaseHolder> databaseHolderProvider;
    public javax.inject.Provider<DatabaseGateway> databaseGatewayProvider;
    /**
     * Index 34: the sync-side news repository that BddRepository (case 33) reads through.
     */
    public javax.inject.Provider<app.news.sync.NewsRepository> feedLocalSourceProvider;
    public javax.inject.Provider<SiteConfig> siteConfigProvider;
    public javax.inject.Provider<NewsSetupContext> newsSetupContextProvider;
    /**
     * Index 33: BddRepository, read as a BookmarkDataSource by createSyncHelper and case 32.
     */
    public javax.inject.Provider<BddRepository> bookmarkDataSourceProvider;
    public javax.inject.Provider<ApiRepository> feedApiProvider;
    /**
     * Index 32 builds a NewsRepository; createSyncHelper and case 61 take it as a
     * BookmarkRepository.
     */
    public javax.inject.Provider<NewsRepository> bookmarkRepositoryProvider;
    /**
     * These three worker factories and syncFavoritesWorkerProvider are the values configure()
     * registers with HiltWorkerFactory under worker class names.
     */
    public javax.inject.Provider<Object> applyBookmarkWorkerProvider;
    public javax.inject.Provider<Object> resetBookmarksWorkerProvider;
    public javax.inject.Provider<Object> syncBookmarkWorkerProvider;
    public javax.inject.Provider<EntityMapper<Identifiable>> identifiableMapperProvider;
    public javax.inject.Provider<app.bookmarks.BookmarkRepository> favoritesRepositoryProvider;
    /**
     * Index 47 builds a BrandConfig; case 44 receives it as a RemoteConfigHelper and case 56
     * passes it to MainCreateActionsImpl.
     */
    public javax.inject.Provider<BrandConfig> favoritesStoreProvider;
    public javax.inject.Provider<FavoriteHelper> favoriteHelperProvider;
    public javax.inject.Provider<Object> syncFavoritesWorkerProvider;
    public javax.inject.Provider<SyncHelper> syncHelperProvider;
    public javax.inject.Provider<LoginStateWatcher> loginStateWatcherProvider;
    public javax.inject.Provider<ConsentProvider> consentProvider;
    public javax.inject.Provider<BatchPushHelper> pushHelperProvider;
    public javax.inject.Provider<NoopCallbacks> itemCallbacksProvider;
    public javax.inject.Provider<FloatPreference.DataStoreFloatPreference> floatPreferenceProvider;
    public javax.inject.Provider<NewsDeepLinkHandler> newsDeepLinkHandlerProvider;
    public javax.inject.Provider<DeeplinkRouter> deeplinkRouterProvider;
    public javax.inject.Provider<ConsentHelper> consentHelperProvider;
    public javax.inject.Provider<ConsentHolder> consentHolderProvider;
    public javax.inject.Provider<MainCreateActionsImpl> createActionsProvider;
    public javax.inject.Provider<PurchaseHelper> purchaseHelperProvider;
    public javax.inject.Provider<NetworkStateChecker> networkStateCheckerProvider;
    public javax.inject.Provider<AccountSaveStateHandler> saveStateHandlerProvider;
    public javax.inject.Provider<PreferencesHolder> preferencesHolderProvider;
    public javax.inject.Provider<HtmlTemplateProvider> htmlTemplateProvider;
    public javax.inject.Provider<ContactIntentFactory> contactIntentFactoryProvider;
    public javax.inject.Provider<MagPageHtmlTemplateProvider> magPageTemplateProvider;
    /**
     * Index 66 builds a new ArticleListInformation, which carries no dependencies.
     */
    public javax.inject.Provider<brand.ArticleListInformation> shareServiceProvider;

    /**
     * The parameters are not in field order: scopeConfig comes second and appScope fourth, both
     * DispatchersModule, and three ModuleConfig values follow. Swapped arguments of the same type
     * still compile but route each module to the wrong null checks, for example a null
     * torviToModule would then fail only in unrelated cases.
     */
    public AppComponent(
            ApplicationContextModule appContext,
            DispatchersModule scopeConfig,
            ModuleConfig moduleConfig,
            DispatchersModule appScope,
            ModuleConfig extraModule,
            ModuleConfig torviToModule) {
        this.appContext = appContext;
        this.appScope = appScope;
        this.moduleConfig = moduleConfig;
        this.scopeConfig = scopeConfig;
        this.torviToModule = torviToModule;
        this.extraModule = extraModule;
        // Bare ServiceProvider with no memoizing wrapper; each get() reruns case 1, which returns
        // the same singleton every time.
        this.configuratorProvider = new ServiceProvider<>(this, 1);
        // The number passed picks the case in ServiceProvider.get() that builds the value; fields
        // are not numbered in declaration order, for example appInfoProvider is 0 and
        // pmcUserHelperProvider is 3.
        this.appInfoProvider = ProviderFactory.createProvider(this, 0);
        this.setupProvider = ProviderFactory.createProvider(this, 2);
        this.trackerProvider = ProviderFactory.createProvider(this, 7);
        this.moshiProvider = ProviderFactory.createProvider(this, 11);
        this.databaseProvider = ProviderFactory.createProvider(this, 10);
        this.urlProvider = ProviderFactory.createProvider(this, 12);
        this.dataRepositoryProvider = ProviderFactory.createProvider(this, 9);
        this.preferencesProvider = ProviderFactory.createProvider(this, 15);
        this.dailyCounterProvider = ProviderFactory.createProvider(this, 14);
        this.apiDbMapperProvider = ProviderFactory.createProvider(this, 13);
        // DoubleCheck.provider builds the creator of case 8 on the first get() and returns that
        // same object afterwards, which is what lets case 6 run repeatedly without making new
        // creators.
        this.kioskViewModelCreatorProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider<>(this, 8));
        // Raw ServiceProvider, like configuratorProvider, so its get() returns Object. Every use
        // site casts to ItemProvider or ContactCallbacks.
        this.appConfigProvider = new ServiceProvider<>(this, 6);
        // Index 5 builds AppEnvironment from the configurator and a freshly built ItemProvider
        // from case 6.
        this.environmentProvider = ProviderFactory.createProvider(this, 5);
        this.okHttpClientProvider = ProviderFactory.createProvider(this, 16);
        this.blissApiProvider = ProviderFactory.createProvider(this, 4);
        this.billingHelperProvider = ProviderFactory.createProvider(this, 18);
        this.purchaseRepositoryProvider = ProviderFactory.createProvider(this, 19);
        this.inAppHelperProvider = ProviderFactory.createProvider(this, 17);
        this.batchAttributeTrackerProvider = ProviderFactory.createProvider(this, 20);
        this.lifecycleProvider = ProviderFactory.createProvider(this, 22);
        this.accountManagerProvider = ProviderFactory.createProvider(this, 21);
        this.pmcUserHelperProvider = ProviderFactory.createProvider(this, 3);
        this.fileSystemHelperProvider = ProviderFactory.createProvider(this, 25);
        this.issueFileManagerProvider = ProviderFactory.createProvider(this, 24);
        this.issueDownloaderProvider = ProviderFactory.createProvider(this, 26);
        this.issueHelperProvider = ProviderFactory.createProvider(this, 23);
        this.subscriptionTrackerProvider = ProviderFactory.createProvider(this, 27);
        this.pmcAuthUiProvider = ProviderFactory.createProvider(this, 30);
        this.bookmarkApiProvider = ProviderFactory.createProvider(this, 29);
        this.contentMapperProvider = ProviderFactory.createProvider(this, 31);
        this.feedDatabaseProvider = ProviderFactory.createProvider(this, 35);
        this.databaseHolderProvider = ProviderFactory.createProvider(this, 36);
        this.databaseGatewayProvider = ProviderFactory.createProvider(this, 37);
        this.feedLocalSourceProvider = ProviderFactory.createProvider(this, 34);
        this.siteConfigProvider = ProviderFactory.createProvider(this, 39);
        this.newsSetupContextProvider = ProviderFactory.createProvider(this, 38);
        this.bookmarkDataSourceProvider = ProviderFactory.createProvider(this, 33);
        this.feedApiProvider = ProviderFactory.createProvider(this, 40);
        this.bookmarkRepositoryProvider = ProviderFactory.createProvider(this, 32);
        // Each factory is built once through DoubleCheck, but its create() still builds a new
        // worker and a new PmcBookmarkSynchronizer on every call.
        this.applyBookmarkWorkerProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider<>(this, 28));
        this.resetBookmarksWorkerProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider<>(this, 41));
        this.syncBookmarkWorkerProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider<>(this, 42));
        this.identifiableMapperProvider = ProviderFactory.createProvider(this, 46);
        this.favoritesRepositoryProvider = ProviderFactory.createProvider(this, 45);
        this.favoritesStoreProvider = ProviderFactory.createProvider(this, 47);
        this.favoriteHelperProvider = ProviderFactory.createProvider(this, 44);
        // The favorites worker factory is memoized like the bookmark ones; its create() resolves
        // its dependencies anew for each worker.
        this.syncFavoritesWorkerProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider<>(this, 43));
        this.syncHelperProvider = ProviderFactory.createProvider(this, 48);
        this.loginStateWatcherProvider = ProviderFactory.createProvider(this, 49);
        this.consentProvider = ProviderFactory.createProvider(this, 50);
        this.pushHelperProvider = ProviderFactory.createProvider(this, 51);
        this.itemCallbacksProvider = ProviderFactory.createProvider(this, 52);
        this.floatPreferenceProvider = ProviderFactory.createProvider(this, 53);
        this.newsDeepLinkHandlerProvider = ProviderFactory.createProvider(this, 55);
        this.deeplinkRouterProvider = ProviderFactory.createProvider(this, 54);
        this.consentHelperProvider = ProviderFactory.createProvider(this, 58);
        this.consentHolderProvider = ProviderFactory.createProvider(this, 57);
        this.createActionsProvider = ProviderFactory.createProvider(this, 56);
        this.purchaseHelperProvider = ProviderFactory.createProvider(this, 59);
        this.networkStateCheckerProvider = ProviderFactory.createProvider(this, 60);
        this.saveStateHandlerProvider = ProviderFactory.createProvider(this, 61);
        this.preferencesHolderProvider = ProviderFactory.createProvider(this, 62);
        this.htmlTemplateProvider = ProviderFactory.createProvider(this, 63);
        this.contactIntentFactoryProvider = ProviderFactory.createProvider(this, 64);
        this.magPageTemplateProvider = ProviderFactory.createProvider(this, 65);
        this.shareServiceProvider = ProviderFactory.createProvider(this, 66);
    }

    /**
     * Builds a new PmcBookmarkSynchronizer for each bookmark worker created by cases 28, 41 and
     * 42, combining the account manager, payment helper and bookmark API with one set of remote
     * and one set of local synchronizers.
     */
    public static PmcBookmarkSynchronizer createSyncHelper(AppComponent injector) {
        AccountHelper authManager = injector.accountManagerProvider.get();
        PaymentHelper paymentHelper = PaymentHelperProvider.get(injector.scopeConfig);
        BookmarkApi bookmarkApi = injector.bookmarkApiProvider.get();

        // The list starts with the contents of Kotlin's EmptySet, which adds nothing, and then
        // gets one NewsBookmarkRemoteSynchronizer, so its size is always 1 when the switch runs.
        List remoteSyncs = new ArrayList<>(2);
        remoteSyncs.addAll(EmptySet.INSTANCE);
        EntityMapper<SimpleContentItem> mapper = injector.contentMapperProvider.get();
        BookmarkRepository repository = injector.bookmarkRepositoryProvider.get();
        remoteSyncs.add(new NewsBookmarkRemoteSynchronizer(mapper, repository));

        Set remoteSyncables;
        // With size 1 the switch takes the Collections.singleton branch, an immutable one-element
        // set; a second synchronizer would give size 2, a HashSet copy wrapped unmodifiable, in
        // which two equal elements would collapse to one.
        switch (remoteSyncs.size()) {
            case 0:
                remoteSyncables = Collections.emptySet();
                break;
            case 1:
                remoteSyncables = Collections.singleton(remoteSyncs.get(0));
                break;
            default:
                remoteSyncables = Collections.unmodifiableSet(new HashSet<>(remoteSyncs));
                break;
        }

        List localSyncs = new ArrayList<>(2);
        localSyncs.addAll(EmptySet.INSTANCE);
        // The local side reads bookmarks through index 33 (BddRepository) and fetches the content
        // mapper a second time instead of reusing the remote side's mapper.
        BookmarkDataSource dataSource = injector.bookmarkDataSourceProvider.get();
        EntityMapper<SimpleContentItem> mapperLocal = injector.contentMapperProvider.get();
        localSyncs.add(new NewsBookmarkLocalSynchronizer(dataSource, mapperLocal));

        Set localSyncables;
        // Same shape as the remote switch: localSyncs always holds one synchronizer here, so the
        // result is a singleton set.
        switch (localSyncs.size()) {
            case 0:
                localSyncables = Collections.emptySet();
                break;
            case 1:
                localSyncables = Collections.singleton(localSyncs.get(0));
                break;
            default:
                localSyncables = Collections.unmodifiableSet(new HashSet<>(localSyncs));
                break;
        }

        // Nothing is cached: each call yields a fresh synchronizer whose two sets are independent
        // of earlier calls.
        return new PmcBookmarkSynchronizer(authManager, paymentHelper, bookmarkApi, remoteSyncables, localSyncables);
    }

    @Override
    public final void configure(AvengersApplication application) {
        // Capacity 4 matches the four entries. Keys are fully qualified worker class names;
        // HiltWorkerFactory looks a factory up by the class name WorkManager hands it, so a worker
        // class that is renamed or moved needs its key changed here or no factory is found for it.
        dagger.internal.MapBuilder builder = dagger.internal.MapBuilder.newMapBuilder(4);
        builder.put("com.telsanex.bliss.account.pmc.worker.ApplyLocalBookmarkStateWorker", this.applyBookmarkWorkerProvider);
        builder.put("com.telsanex.bliss.account.pmc.worker.ResetLocalBookmarks", this.resetBookmarksWorkerProvider);
        builder.put("com.telsanex.bliss.account.pmc.worker.SyncBookmarkWorker", this.syncBookmarkWorkerProvider);
        builder.put("com.telsanex.bliss.helpers.favorites.SyncFavoritesWorker", this.syncFavoritesWorkerProvider);
        Map workers = builder.build();
        // Only these four worker classes get factories from this map; any other worker class is
        // not created by this component.
        application.workerFactory = new androidx.hilt.work.HiltWorkerFactory(workers);

        // syncHelper and loginStateWatcher are resolved now, not lazily, which builds the account
        // manager, favorite helper and subscription tracker chain (cases 48, 49, 21, 44, 27)
        // during configure().
        application.syncHelper = this.syncHelperProvider.get();
        application.loginStateWatcher = this.loginStateWatcherProvider.get();
        // fsHelper, consentReader and pushHelper are DoubleCheck.lazy handles: nothing is built
        // until their first get(), and each handle then keeps returning the same instance.
        application.fsHelper = dagger.internal.DoubleCheck.lazy(this.fileSystemHelperProvider);
        // The application's debuggable field receives the ConnectivityChecker of index 2, a
        // NeverConnectedChecker.
        application.debuggable = this.setupProvider.get();
        application.consentReader = dagger.internal.DoubleCheck.lazy(this.consentProvider);
        application.pushHelper = dagger.internal.DoubleCheck.lazy((javax.inject.Provider) this.pushHelperProvider);
        // Runs case 6 right away, building a PushConfig with the analytics tracker and the
        // memoized kiosk creator; no KioskViewModel is created by this.
        application.itemProvider = (ItemProvider) this.appConfigProvider.get();

        // Two Kotlin lazies: one evaluates an AnalyticsTrackerInitializer built with the
        // application context, the other AnalyticsFactory.instance; neither runs until its value
        // is read.
        ArrayList list = new ArrayList<>(2);
        Context appContext = ApplicationContextModule_ProvideContextFactory.provideContext(this.appContext);
        list.add(kotlin.LazyKt.lazy(new AnalyticsTrackerInitializer(appContext)));
        list.add(kotlin.LazyKt.lazy(AnalyticsFactory.instance));

        Set analyticsProvider;
        // The list always holds two entries at this point, so the default branch copies them into
        // a HashSet and wraps it unmodifiable; the set's iteration order need not match insertion
        // order.
        switch (list.size()) {
            case 0:
                analyticsProvider = Collections.emptySet();
                break;
            case 1:
                analyticsProvider = Collections.singleton(list.get(0));
                break;
            default:
                analyticsProvider = Collections.unmodifiableSet(new HashSet<>(list));
                break;
        }
        application.analyticsProvider = analyticsProvider;
    }

    /**
     * Builds a new AvengerCatalogSync from the store API and ApiDbMapper on each call; the kiosk
     * creator and the favorites worker factory call it, so every KioskViewModel and every
     * favorites worker gets its own.
     */
    public static AvengerCatalogSync createSessionManager(AppComponent appComponent) {
        return new AvengerCatalogSync(appComponent.blissApiProvider.get(), appComponent.apiDbMapperProvider.get());
    }

    @Override
    public final dagger.Lazy<ConnectivityChecker> getFeatureFlags() {
        return dagger.internal.DoubleCheck.lazy(this.setupProvider);
    }

    @Override
    public final LifecycleCallbacks getAnalytics() {
        return this.itemCallbacksProvider.get();
    }

    @Override
    public final dagger.Lazy<ContactCallbacks> getSessionStore() {
        return dagger.internal.DoubleCheck.lazy(this.configuratorProvider);
    }

    @Override
    public final dagger.Lazy<SubscriptionTracker> getCrmTracker() {
        return dagger.internal.DoubleCheck.lazy(this.subscriptionTrackerProvider);
    }

    @Override
    public final dagger.Lazy<okhttp3.OkHttpClient> getCampaignRepository() {
        return dagger.internal.DoubleCheck.lazy(this.okHttpClientProvider);
    }

    @Override
    public final okhttp3.OkHttpClient getAccount() {
        return this.okHttpClientProvider.get();
    }

    /** The video players' settings (BritemexConfig): the brand's Brightcove account and the shared client. */
    @Override
    public final catalog.ConfigProvider getConfig() {
        // A new ConfigProvider is made on every call, always given the application context rather
        // than any caller's context.
        return new catalog.ConfigProvider(ApplicationContextModule_ProvideContextFactory.provideContext(this.appContext));
    }

    @Override
    public final okhttp3.OkHttpClient getVideoProvider() {
        return this.okHttpClientProvider.get();
    }

    @Override
    public final dagger.Lazy<ItemProvider> getAccountStore() {
        return dagger.internal.DoubleCheck.lazy(this.appConfigProvider);
    }

    @Override
    public final dagger.Lazy<IssueHelper> getIssueHelper() {
        return dagger.internal.DoubleCheck.lazy(this.issueHelperProvider);
    }

    @Override
    public final dagger.Lazy<TitledItem> getUserStore() {
        return dagger.internal.DoubleCheck.lazy((javax.inject.Provider) this.appInfoProvider);
    }

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        // Creates a new ServiceComponent.Builder on every call.
        return new ServiceComponent.Builder(this.self);
    }

    /**
     * Provider that maps one index to one binding. It reads the component's provider fields only
     * inside get(), so the order in which the constructor assigns them does not matter, as long as
     * no get() runs before the constructor has finished.
     */
    public static final class ServiceProvider<T> implements javax.inject.Provider<T> {

        /**
         * Component whose provider fields supply every dependency a case needs.
         */
        public final AppComponent component;
        /**
         * Selects the case in get(); valid values are 0 through 66.
         */
        public final int index;

        @Override
        public final T get() {
            switch (index) {
                // Case 0 combines the configurator (index 1) with the application context into an
                // AppIdentity.
                case 0:
                {
                    ServiceProvider configuratorProvider = component.configuratorProvider;
                    Object instance;
                    try {
                        instance = configuratorProvider.get();
                    } catch (Throwable e) {
                        throw e;
                    }
                    ContactCallbacks configurator = (ContactCallbacks) instance;
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContext);
                    return (T) new AppIdentity(configurator, context);
                }

                case 1:
                    // Case 1 returns one shared instance, so the bare provider of index 1 behaves
                    // like a singleton.
                    return (T) NoopConfigurator.INSTANCE;

                case 2:
                    // Case 2 hands out a new NeverConnectedChecker; it is what case 16's logging
                    // check, case 47, case 6 and configure() receive.
                    return (T) new ConnectivityChecker.NeverConnectedChecker();

                case 3:
                {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContext);
                    AppDispatchers dispatchers = DispatchersModule.provide();
                    StoreApi blissApi = component.blissApiProvider.get();
                    DataRepository dataRepository = component.dataRepositoryProvider.get();
                    ApiDbMapper apiDbMapper = component.apiDbMapperProvider.get();
                    DailyCounter dailyCounter = component.dailyCounterProvider.get();
                    InAppHelper inAppHelper = component.inAppHelperProvider.get();
                    BatchAttributeTracker attributeTracker = component.batchAttributeTrackerProvider.get();
                    AnalyticsTracker tracker = component.trackerProvider.get();
                    AccountHelper accountManager = component.accountManagerProvider.get();
                    return (T) new PmcUserHelper(context, dispatchers, blissApi, dataRepository, apiDbMapper,
                            dailyCounter, inAppHelper, attributeTracker, tracker, accountManager);
                }

                case 4:
                {
                    AppComponent appComponent = component;
                    DispatchersModule scope = appComponent.appScope;
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appContext);
                    EnvironmentConfig envConfig = component.environmentProvider.get();
                    okhttp3.OkHttpClient okHttpClient = component.okHttpClientProvider.get();
                    com.squareup.moshi.Moshi moshi = component.moshiProvider.get();
                    Objects.requireNonNull(scope);
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(envConfig, "envHelper");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moshi, "parser");
                    retrofit2.Retrofit.Builder retrofitBuilder = new retrofit2.Retrofit.Builder();
                    // The base URL comes from the environment, so this is the point where the
                    // environment and its ItemProvider are first built for the store API.
                    retrofitBuilder.baseUrl(envConfig.getApiBaseUrl());
                    String appName = envConfig.getAppName();
                    // newBuilder() starts from the shared index-16 client, so its timeouts and
                    // interceptors carry over, while the cache and the interceptor added below
                    // apply to the store API client only.
                    okhttp3.OkHttpClient.Builder clientBuilder = okHttpClient.newBuilder();
                    File cacheDir = context.getCacheDir();
                    File cacheFile = new File(cacheDir, "bliss");
                    // Disk cache in a "bliss" directory under the app cache dir, capped at 2097152
                    // bytes; other clients from index 16 get no cache.
                    clientBuilder.cache(new okhttp3.Cache(cacheFile, 2097152L));
                    // The interceptor captures envConfig and appName as they are now and passes
                    // them, with each chain, to DispatchersModule.intercept.
                    okhttp3.Interceptor interceptor = chain -> DispatchersModule.intercept(envConfig, appName, chain);
                    clientBuilder.addInterceptor(interceptor);
                    retrofitBuilder.client(new okhttp3.OkHttpClient(clientBuilder));
                    // Uses the Moshi from index 11, so OffsetDateTime and LocalDate fields in
                    // responses go through the custom parsers.
                    retrofit2.converter.moshi.MoshiConverterFactory converterFactory = retrofit2.converter.moshi.MoshiConverterFactory.create(moshi);
                    retrofitBuilder.addConverterFactory(converterFactory);
                    Object api = retrofitBuilder.build().create(StoreApi.class);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(api, "Builder()\n            .b\u2026ate(BlissAPI::class.java)");
                    return (T) api;
                }

                case 5:
                {
                    // The environment needs ItemProvider, and ItemProvider (case 6) needs the Kiosk
                    // creator (case 8). That creator reaches back into this chain only inside
                    // create(), so building the environment does not recurse.
                    ContactCallbacks configurator = (ContactCallbacks) component.configuratorProvider.get();
                    ItemProvider appConfig = (ItemProvider) component.appConfigProvider.get();
                    return (T) new AppEnvironment(configurator, appConfig);
                }

                case 6:
                {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContext);
                    ConnectivityChecker setup = component.setupProvider.get();
                    AppComponent appComponent = component;
                    AnalyticsTracker tracker = appComponent.trackerProvider.get();
                    // Reading the creator only builds it or returns the memoized one; no
                    // KioskViewModel is created here.
                    KioskViewModel.KioskViewModelCreator creator = appComponent.kioskViewModelCreatorProvider.get();
                    KioskAdapterProvider.Dependencies factory = new KioskAdapterProvider.Dependencies(tracker, creator);
                    return (T) new PushConfig(context, setup, factory);
                }

                // Case 7 makes a new AnalyticsTrackerImpl with no dependencies on each get().
                case 7:
                    return (T) new AnalyticsTrackerImpl();

                case 8:
                    // The creator breaks a cycle in the graph. A KioskViewModel needs
                    // PmcUserHelper (3), which needs BlissAPI (4), then the environment (5), then
                    // ItemProvider (6), which needs this creator. The creator is built without
                    // calling any get(), and its dependencies are fetched only when create(id)
                    // runs. Moving those get() calls out of create() would make building ItemProvider
                    // recurse back into itself.
                    return (T) new KioskViewModel.KioskViewModelCreator() {
                        @Override
                        public final KioskViewModel create(int id) {
                            return new KioskViewModel(
                                    ServiceProvider.this.component.dataRepositoryProvider.get(),
                                    AppComponent.createSessionManager(ServiceProvider.this.component),
                                    ServiceProvider.this.component.pmcUserHelperProvider.get(),
                                    id);
                        }
                    };

                case 9:
                    // Case 9 combines the issue database (10) and the URL provider (12); the
                    // latter resolves the environment, so DataRepository also pulls in
                    // ItemProvider.
                    return (T) new DataRepository(
                            component.databaseProvider.get(),
                            component.urlProvider.get(),
                            DispatchersModule.provide()
                    );

                case 10:
                {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContext);
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IssueDatabase.class);
                    IssueDatabase.SchemaCallback schema = IssueDatabase.SchemaCallback.INSTANCE;
                    com.squareup.sqldelight.android.AndroidSqliteDriver driver = new com.squareup.sqldelight.android.AndroidSqliteDriver(schema, context, "bliss.db");
                    com.squareup.moshi.Moshi moshi = component.moshiProvider.get();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moshi, "moshi");
                    TypeAdapterRegistry typeAdapterRegistry = new TypeAdapterRegistry();
                    Config typeConverters = new Config(typeAdapterRegistry);
                    // The article page info column is converted with the shared Moshi, so a change
                    // to Moshi's adapters changes how rows already written are decoded.
                    ArticlePageInfoConverter columnAdapter = new ArticlePageInfoConverter(moshi);
                    IssueData.IssueDataWrapper recordAdapter = new IssueData.IssueDataWrapper(columnAdapter);
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IssueDatabase.class);
                    return (T) new IssueDatabase(driver, typeConverters, recordAdapter);
                }

                case 11:
                {
                    // Case 11 fails with NullPointerException if appScope is null, although the
                    // module is not otherwise used to build Moshi.
                    Objects.requireNonNull(component.appScope);
                    com.squareup.moshi.Moshi.Builder moshiBuilder = new com.squareup.moshi.Moshi.Builder();
                    // Moshi has no built-in adapters for java.time types, so without these two
                    // registrations OffsetDateTime and LocalDate fields could not be parsed.
                    moshiBuilder.add(OffsetDateTime.class, new OffsetDateTimeParser());
                    moshiBuilder.add(LocalDate.class, new LocalDateParser());
                    return (T) moshiBuilder.build();
                }

                case 12:
                {
                    // Case 12 builds the URL provider on the environment from index 5; cases 13
                    // and 23 use it as a TextFormatter.
                    EnvironmentConfig envConfig = component.environmentProvider.get();
                    return (T) new IssueUrlProvider(envConfig);
                }

                case 13:
                {
                    // ApiDbMapper needs DataRepository, DailyCounter and the URL provider. The URL
                    // provider needs the environment (5), so resolving ApiDbMapper also resolves
                    // ItemProvider.
                    DataRepository dataRepository = component.dataRepositoryProvider.get();
                    DailyCounter dailyCounter = component.dailyCounterProvider.get();
                    AppDispatchers dispatchers = DispatchersModule.provide();
                    TextFormatter urlProvider = component.urlProvider.get();
                    return (T) new ApiDbMapper(dataRepository, dailyCounter, dispatchers, urlProvider);
                }

                case 14:
                    // Case 14 gives DailyCounter the application context and the default
                    // SharedPreferences of index 15.
                    return (T) new DailyCounter(
                            ApplicationContextModule_ProvideContextFactory.provideContext(component.appContext),
                            component.preferencesProvider.get()
                    );

                case 15:
                {
                    // Always the default preferences file of the application context, so every
                    // DailyCounter built reads and writes the same store.
                    SharedPreferences preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContext));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(context)");
                    return (T) preferences;
                }

                case 16:
                {
                    // Case 16 builds the shared HTTP client used directly by several bindings and
                    // as the base for the store API client.
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContext);
                    ConnectivityChecker setup = component.setupProvider.get();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(setup, "setup");
                    okhttp3.OkHttpClient.Builder clientBuilder = new okhttp3.OkHttpClient.Builder();
                    // Connect and read timeouts are both 60 seconds; the write timeout keeps
                    // OkHttp's default.
                    TimeUnit unit = TimeUnit.SECONDS;
                    clientBuilder.connectTimeout(60L, unit);
                    clientBuilder.readTimeout(60L, unit);
                    UserAgentInterceptor userAgentInterceptor = new UserAgentInterceptor(context);
                    // UserAgentInterceptor is an application interceptor, so it runs once per call
                    // before the request reaches the network.
                    clientBuilder.addInterceptor(userAgentInterceptor);
                    // HTTP logging only when the setup enables it
                    if (setup.isOnline()) {
                        okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
                        loggingInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);
                        // As a network interceptor at BODY level, the logger sees each request as
                        // it goes on the wire, after application interceptors have run, and logs
                        // headers and full bodies.
                        clientBuilder.addNetworkInterceptor(loggingInterceptor);
                    }
                    return (T) new okhttp3.OkHttpClient(clientBuilder);
                }

                case 17:
                {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContext);
                    // Case 17 gives InAppHelper a new ApplicationScope around the dispatchers on
                    // each get(), plus billing (18) and the GraphQL purchase repository (19).
                    AppDispatchers dispatchers = DispatchersModule.provide();
                    BillingHelper billingHelper = component.billingHelperProvider.get();
                    GraphQlApiRepository purchaseRepository = component.purchaseRepositoryProvider.get();
                    return (T) new InAppHelper(context, new ApplicationScope(dispatchers), billingHelper, purchaseRepository);
                }

                case 18:
                    // Case 18 requires moduleConfig to be non-null, then makes a BillingHelper
                    // with no arguments.
                    Objects.requireNonNull(component.moduleConfig);
                    return (T) new BillingHelper();

                case 19:
                    // Case 19 builds the GraphQL repository from the application context and the
                    // configurator.
                    return (T) new GraphQlApiRepository(
                            ApplicationContextModule_ProvideContextFactory.provideContext(component.appContext),
                            (ContactCallbacks) component.configuratorProvider.get()
                    );

                case 20:
                    // Case 20 requires scopeConfig and makes a BatchAttributeTracker with no
                    // arguments.
                    Objects.requireNonNull(component.scopeConfig);
                    return (T) new BatchAttributeTracker();

                case 21:
                {
                    // Case 21 builds the account session manager; its Lifecycle is the
                    // BookmarkWorkScheduler of index 22 and its PaymentHelper comes from
                    // scopeConfig.
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContext);
                    PaymentHelper paymentHelper = PaymentHelperProvider.get(component.scopeConfig);
                    DataRepository dataRepository = component.dataRepositoryProvider.get();
                    AnalyticsTracker tracker = component.trackerProvider.get();
                    Lifecycle lifecycle = component.lifecycleProvider.get();
                    AppDispatchers dispatchers = DispatchersModule.provide();
                    return (T) new AccountSessionManager(context, paymentHelper, dataRepository, tracker, lifecycle,
                            dispatchers);
                }

                case 22:
                    // Case 22 needs only the application context.
                    return (T) new BookmarkWorkScheduler(
                            ApplicationContextModule_ProvideContextFactory.provideContext(component.appContext));

                case 23:
                {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContext);
                    IssueFileManager issueFileManager = component.issueFileManagerProvider.get();
                    TextFormatter urlProvider = component.urlProvider.get();
                    DataRepository dataRepository = component.dataRepositoryProvider.get();
                    StoreApi blissApi = component.blissApiProvider.get();
                    ApiDbMapper apiDbMapper = component.apiDbMapperProvider.get();
                    IssueDownloader issueDownloader = component.issueDownloaderProvider.get();
                    AccountHelper accountManager = component.accountManagerProvider.get();
                    InAppHelper inAppHelper = component.inAppHelperProvider.get();
                    AppDispatchers dispatchers = DispatchersModule.provide();
                    return (T) new IssueHelper(context, issueFileManager, urlProvider, dataRepository, blissApi,
                            apiDbMapper, issueDownloader, accountManager, inAppHelper, dispatchers);
                }

                case 24:
                    // Case 24 builds the file manager on the FileSystemHelper of index 25.
                    return (T) new IssueFileManager(
                            ApplicationContextModule_ProvideContextFactory.provideContext(component.appContext),
                            component.fileSystemHelperProvider.get()
                    );

                case 25:
                    // Case 25 gives FileSystemHelper the application context and DataRepository,
                    // so file handling also resolves the issue database.
                    return (T) new FileSystemHelper(
                            ApplicationContextModule_ProvideContextFactory.provideContext(component.appContext),
                            component.dataRepositoryProvider.get()
                    );

                case 26:
                {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContext);
                    FileSystemHelper fileSystemHelper = component.fileSystemHelperProvider.get();
                    IssueFileManager issueFileManager = component.issueFileManagerProvider.get();
                    DailyCounter dailyCounter = component.dailyCounterProvider.get();
                    DataRepository dataRepository = component.dataRepositoryProvider.get();
                    okhttp3.OkHttpClient okHttpClient = component.okHttpClientProvider.get();
                    AppDispatchers dispatchers = DispatchersModule.provide();
                    return (T) new IssueDownloader(context, fileSystemHelper, issueFileManager, dailyCounter,
                            dataRepository, okHttpClient, dispatchers);
                }

                case 27:
                    // Case 27 requires scopeConfig and makes a SubscriptionTracker with no
                    // arguments.
                    Objects.requireNonNull(component.scopeConfig);
                    return (T) new SubscriptionTracker();

                case 28:
                    // Case 28 is the factory for ApplyLocalBookmarkStateWorker; WorkManager
                    // supplies context and parameters, and a new synchronizer is built per worker.
                    return (T) new WorkerAssistedFactory() {
                        @Override
                        public final ListenableWorker create(Context context, WorkerParameters workerParams) {
                            return new ApplyLocalBookmarkStateWorker(context, workerParams,
                                    AppComponent.createSyncHelper(ServiceProvider.this.component));
                        }
                    };

                case 29:
                {
                    AppComponent appComponent = component;
                    ModuleConfig module = appComponent.torviToModule;
                    // The auth UI is resolved before torviToModule is checked here; since case 30
                    // checks the same module, a missing module fails inside that nested resolution
                    // first.
                    PmcAuthUi torviTo = appComponent.pmcAuthUiProvider.get();
                    // Fails with NullPointerException if the component was created without
                    // torviToModule.
                    Objects.requireNonNull(module);
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(torviTo, "torviTo");
                    BookmarkApi api = torviTo.getBookmarkApi();
                    Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) api;
                }

                case 30:
                {
                    AppComponent appComponent = component;
                    ModuleConfig module = appComponent.torviToModule;
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appContext);
                    Objects.requireNonNull(module);
                    // The PmcAuthUi comes from TorviToImpl's instance provider, given the
                    // application Context.
                    return (T) TorviToImpl.getInstance(context);
                }

                case 31:
                    // Case 31 requires scopeConfig and supplies a ReadItLaterBookmarkMapper as the
                    // content mapper.
                    Objects.requireNonNull(component.scopeConfig);
                    return (T) new ReadItLaterBookmarkMapper();

                case 32:
                {
                    BookmarkDataSource dataSource = component.bookmarkDataSourceProvider.get();
                    ContentApi feedApi = component.feedApiProvider.get();
                    return (T) new NewsRepository(dataSource, feedApi);
                }

                case 33:
                    // Case 33 combines the sync repository (34), setup context (38), gateway (37)
                    // and holder (36); each of these asks feedDatabaseProvider for the feed
                    // database.
                    return (T) new BddRepository(
                            component.feedLocalSourceProvider.get(),
                            component.newsSetupContextProvider.get(),
                            component.databaseGatewayProvider.get(),
                            component.databaseHolderProvider.get(),
                            DispatchersModule.provide()
                    );

                case 34:
                {
                    // Case 34 builds the sync-side repository over the feed database, holder and
                    // gateway.
                    FeedDatabase feedDatabase = component.feedDatabaseProvider.get();
                    DatabaseHolder databaseHolder = component.databaseHolderProvider.get();
                    DatabaseGateway databaseGateway = component.databaseGatewayProvider.get();
                    return (T) new app.news.sync.NewsRepository(feedDatabase, databaseHolder, databaseGateway);
                }

                case 35:
                {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContext);
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FeedDatabase.class);
                    CategoryDatabase.DatabaseSchema schema = CategoryDatabase.DatabaseSchema.instance;
                    com.squareup.sqldelight.android.AndroidSqliteDriver driver = new com.squareup.sqldelight.android.AndroidSqliteDriver(schema, context, "feed.db");
                    TagKind[] tagKinds = TagKind.values();
                    // EnumColumnAdapter stores each TagKind by constant name and finds it by name
                    // on read, so renaming or removing a constant breaks decoding of rows already
                    // stored.
                    com.squareup.sqldelight.EnumColumnAdapter enumAdapter = new com.squareup.sqldelight.EnumColumnAdapter<>(tagKinds);
                    ColumnAdapters columnAdapters = new ColumnAdapters(enumAdapter);
                    OffsetDateTimeConverter firstConverter = new OffsetDateTimeConverter();
                    OffsetDateTimeConverter secondConverter = new OffsetDateTimeConverter();
                    ListConverter listConverter = new ListConverter();
                    // Arguments are positional: the two OffsetDateTimeConverter instances fill the
                    // first two slots and ListConverter the third; reordering them changes which
                    // column gets which converter.
                    ConverterRegistry converterRegistry = new ConverterRegistry(firstConverter, secondConverter,
                            listConverter);
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FeedDatabase.class);
                    return (T) new CategoryDatabase(driver, columnAdapters, converterRegistry);
                }

                case 36:
                    // Cases 36 and 37 each wrap the feed database in a thin holder or gateway.
                    return (T) new DatabaseHolder(component.feedDatabaseProvider.get());

                case 37:
                    return (T) new DatabaseGateway(component.feedDatabaseProvider.get());

                case 38:
                {
                    // Case 38 pairs the feed database with the site config of index 39, taken as
                    // ItemInfo.
                    FeedDatabase feedDatabase = component.feedDatabaseProvider.get();
                    ItemInfo siteSettings = component.siteConfigProvider.get();
                    return (T) new NewsSetupContext(feedDatabase, siteSettings);
                }

                case 39:
                    // Case 39 builds SiteConfig from the application context; cases 38, 40 and 55
                    // use it.
                    return (T) new SiteConfig(
                            ApplicationContextModule_ProvideContextFactory.provideContext(component.appContext)
                    );

                case 40:
                {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContext);
                    okhttp3.OkHttpClient okHttpClient = component.okHttpClientProvider.get();
                    ItemInfo siteSettings = component.siteConfigProvider.get();
                    ContactCallbacks configurator = (ContactCallbacks) component.configuratorProvider.get();
                    return (T) new ApiRepository(context, okHttpClient, siteSettings, configurator);
                }

                case 41:
                    // Case 41 is the factory for ResetLocalBookmarks, with a new synchronizer per
                    // worker.
                    return (T) new WorkerAssistedFactory() {
                        @Override
                        public final ListenableWorker create(Context context, WorkerParameters workerParams) {
                            return new ResetLocalBookmarks(context, workerParams,
                                    AppComponent.createSyncHelper(ServiceProvider.this.component));
                        }
                    };

                case 42:
                    // Case 42 is the factory for SyncBookmarkWorker, with a new synchronizer per
                    // worker.
                    return (T) new WorkerAssistedFactory() {
                        @Override
                        public final ListenableWorker create(Context context, WorkerParameters workerParams) {
                            return new SyncBookmarkWorker(context, workerParams,
                                    AppComponent.createSyncHelper(ServiceProvider.this.component));
                        }
                    };

                case 43:
                    // Case 43 is the favorites worker factory; each create() resolves the store
                    // API, DataRepository, ApiDbMapper and FavoriteHelper and makes a new
                    // AvengerCatalogSync.
                    return (T) new WorkerAssistedFactory() {
                        @Override
                        public final ListenableWorker create(Context context, WorkerParameters workerParams) {
                            return new SyncFavoritesWorker(context, workerParams,
                                    ServiceProvider.this.component.blissApiProvider.get(),
                                    ServiceProvider.this.component.dataRepositoryProvider.get(),
                                    ServiceProvider.this.component.apiDbMapperProvider.get(),
                                    ServiceProvider.this.component.favoriteHelperProvider.get(),
                                    AppComponent.createSessionManager(ServiceProvider.this.component));
                        }
                    };

                case 44:
                {
                    // Case 44 builds FavoriteHelper from DataRepository, the favorites repository
                    // (45), BrandConfig (47) and the account manager (21).
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContext);
                    DataRepository dataRepository = component.dataRepositoryProvider.get();
                    BookmarkHelper favoritesRepository = component.favoritesRepositoryProvider.get();
                    RemoteConfigHelper favoritesStore = component.favoritesStoreProvider.get();
                    AccountHelper accountManager = component.accountManagerProvider.get();
                    AppDispatchers dispatchers = DispatchersModule.provide();
                    return (T) new FavoriteHelper(context, dataRepository, favoritesRepository, favoritesStore,
                            accountManager, dispatchers);
                }

                case 45:
                {
                    // Case 45 builds the favorites repository from the bookmark API (29), the
                    // payment helper and the mapper of index 46.
                    BookmarkApi bookmarkApi = component.bookmarkApiProvider.get();
                    PaymentHelper paymentHelper = PaymentHelperProvider.get(component.scopeConfig);
                    EntityMapper<Identifiable> mapper = component.identifiableMapperProvider.get();
                    return (T) new app.bookmarks.BookmarkRepository(bookmarkApi, paymentHelper, mapper);
                }

                case 46:
                    // Case 46 requires moduleConfig and supplies a ReadItLaterBookmarkSource as
                    // the Identifiable mapper.
                    Objects.requireNonNull(component.moduleConfig);
                    return (T) new ReadItLaterBookmarkSource();

                case 47:
                {
                    // Case 47 builds BrandConfig from the shared Moshi and the
                    // NeverConnectedChecker.
                    com.squareup.moshi.Moshi moshi = component.moshiProvider.get();
                    ConnectivityChecker setup = component.setupProvider.get();
                    return (T) new BrandConfig(moshi, setup);
                }

                case 48:
                {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContext);
                    AccountHelper accountManager = component.accountManagerProvider.get();
                    FavoriteHelper favoriteHelper = component.favoriteHelperProvider.get();
                    return (T) new SyncHelper(context, accountManager, favoriteHelper);
                }

                case 49:
                {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContext);
                    AccountHelper accountManager = component.accountManagerProvider.get();
                    SubscriptionTracker subscriptionTracker = component.subscriptionTrackerProvider.get();
                    return (T) new LoginStateWatcher(context, accountManager, subscriptionTracker);
                }

                case 50:
                    // Case 50 passes null as the second constructor argument of
                    // TcfConsentProvider.
                    return (T) new TcfConsentProvider(
                            ApplicationContextModule_ProvideContextFactory.provideContext(component.appContext),
                            null
                    );

                case 51:
                    // The push helper receives the ItemProvider from case 6, cast from the raw
                    // provider.
                    return (T) new BatchPushHelper((ItemProvider) component.appConfigProvider.get());

                case 52:
                    // Case 52 makes a new NoopCallbacks on each get(), so getAnalytics() never
                    // returns a shared instance unless index 52 is cached.
                    return (T) new NoopCallbacks();

                case 53:
                    // Case 53 builds the DataStore-backed float preference from the application
                    // context; case 62 wraps it.
                    return (T) new FloatPreference.DataStoreFloatPreference(
                            ApplicationContextModule_ProvideContextFactory.provideContext(component.appContext));

                case 54:
                {
                    ItemProvider appConfig = (ItemProvider) component.appConfigProvider.get();
                    AppComponent appComponent2 = component;
                    Objects.requireNonNull(appComponent2);
                    ArrayList intentFactories = new ArrayList<>(2);
                    intentFactories.add(new LoginDeepLinkResolver());
                    UriIntentFactory contribution = appComponent2.newsDeepLinkHandlerProvider.get();
                    // A null contribution from the news handler provider throws
                    // NullPointerException with this message before the set is built.
                    Objects.requireNonNull(contribution, "Set contributions cannot be null");
                    intentFactories.add(contribution);
                    // With two entries the last branch applies, giving an unmodifiable HashSet, so
                    // the router gets no defined order between the two resolvers.
                    Set uriIntentFactories = intentFactories.isEmpty()
                            ? Collections.emptySet()
                            : intentFactories.size() == 1
                            ? Collections.singleton(intentFactories.get(0))
                            : Collections.unmodifiableSet(new HashSet<>(intentFactories));
                    return (T) new DeeplinkRouter(appConfig, uriIntentFactories);
                }

                case 55:
                    // Case 55 builds the news deep-link handler on the site config.
                    return (T) new NewsDeepLinkHandler(
                            component.siteConfigProvider.get()
                    );

                case 56:
                    // Case 56 combines the account manager, BrandConfig and the consent holder
                    // (57).
                    return (T) new MainCreateActionsImpl(
                            component.accountManagerProvider.get(),
                            component.favoritesStoreProvider.get(),
                            component.consentHolderProvider.get()
                    );

                case 57:
                    // Case 57 wraps the consent helper of index 58.
                    return (T) new ConsentHolder(
                            component.consentHelperProvider.get()
                    );

                case 58:
                {
                    AppComponent appComponent = component;
                    DispatchersModule module = appComponent.scopeConfig;
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appContext);
                    Objects.requireNonNull(module);
                    return (T) new ConsentHelper(context);
                }

                case 59:
                    // Case 59 combines the attribute tracker (20), analytics tracker (7) and
                    // in-app helper (17).
                    return (T) new PurchaseHelper(
                            component.batchAttributeTrackerProvider.get(),
                            component.trackerProvider.get(),
                            component.inAppHelperProvider.get()
                    );

                case 60:
                    // Case 60 builds the network state checker from the application context.
                    return (T) new NetworkStateChecker.NetworkStateCheckerImpl(
                            ApplicationContextModule_ProvideContextFactory.provideContext(component.appContext));

                case 61:
                {
                    AccountHelper accountManager = component.accountManagerProvider.get();
                    Lifecycle lifecycle = component.lifecycleProvider.get();
                    AppComponent appComponent = component;
                    BookmarkRepository bookmarkRepository = appComponent.bookmarkRepositoryProvider.get();
                    AnalyticsTracker analyticsTracker = appComponent.trackerProvider.get();
                    TrackingHelperWrapper trackingHelperWrapper = new TrackingHelperWrapper(analyticsTracker);
                    SaveStateHandler.LocalSaveAction localSaveAction = new SaveStateHandler.LocalSaveAction(bookmarkRepository,
                            trackingHelperWrapper);
                    return (T) new AccountSaveStateHandler(accountManager, lifecycle, localSaveAction);
                }

                case 62:
                {
                    // Case 62 wraps the float preference of index 53.
                    FloatPreference preference = component.floatPreferenceProvider.get();
                    return (T) new PreferencesHolder(preference);
                }

                case 63:
                    // Case 63 gets its own PushConfig from the raw provider, like case 65.
                    return (T) new HtmlTemplateProvider(
                            ApplicationContextModule_ProvideContextFactory.provideContext(component.appContext),
                            DispatchersModule.provide(),
                            (ItemProvider) component.appConfigProvider.get()
                    );

                case 64:
                {
                    ItemProvider identity = (ItemProvider) component.appConfigProvider.get();
                    okhttp3.OkHttpClient okHttpClient = component.okHttpClientProvider.get();
                    ContactCallbacks configurator = (ContactCallbacks) component.configuratorProvider.get();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                    // The app id comes from ItemProvider.getCount(); a negative value, say -1,
                    // makes checkArgumentNonnegative throw IllegalArgumentException before any
                    // static is written, while 0 passes.
                    int appId = identity.getCount();
                    androidx.core.util.Preconditions.checkArgumentNonnegative(appId, "appId");
                    // validate() runs before ContactConfig is touched, so if it throws the statics
                    // keep their earlier values.
                    configurator.validate();
                    ContactConfig.appId = appId;
                    ContactConfig.okHttpClient = okHttpClient;
                    ContactConfig.supportEmail = "support@mail.example";
                    ContactConfig.endpoint = app.config.BackendUrls.resolve("https://api.example/");
                    ContactConfig.userId = null;
                    ContactConfig.userEmail = null;
                    RestServiceHolder repository = RestServiceHolder.INSTANCE;
                    retrofit2.Retrofit.Builder retrofitBuilder = new retrofit2.Retrofit.Builder();
                    String endpoint = ContactConfig.endpoint;
                    // Reads back the static just written; it is null only if BackendUrls.resolve
                    // returned null, and then the statics assigned above remain set.
                    if (endpoint == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("endpoint");
                        throw null;
                    }
                    retrofitBuilder.baseUrl(endpoint);
                    okhttp3.OkHttpClient client = ContactConfig.okHttpClient;
                    // okHttpClient was checked non-null above before being stored, so this branch
                    // throws only if the static was changed in between.
                    if (client == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("okhttp");
                        throw null;
                    }
                    retrofitBuilder.client(client);
                    // The contact REST interface uses Gson for conversion, unlike the Moshi-based
                    // store API.
                    com.google.gson.Gson gson = new com.google.gson.Gson();
                    retrofit2.converter.gson.GsonConverterFactory converterFactory = retrofit2.converter.gson.GsonConverterFactory.create(gson);
                    retrofitBuilder.addConverterFactory(converterFactory);
                    Object restInterface = retrofitBuilder.build().create(RestInterface.class);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(restInterface, "retrofit.create(RestInterface::class.java)");
                    // The created service is stored in a static, and ContactConfig.repository
                    // points at the shared RestServiceHolder instance.
                    RestServiceHolder.service = (RestInterface) restInterface;
                    ContactConfig.repository = repository;
                    return (T) new ContactIntentFactory.ContactIntentFactoryImpl();
                }

                case 65:
                    // Case 65 mirrors case 63 for the magazine page template, again with its own
                    // PushConfig.
                    return (T) new MagPageHtmlTemplateProvider(
                            ApplicationContextModule_ProvideContextFactory.provideContext(component.appContext),
                            DispatchersModule.provide(),
                            (ItemProvider) component.appConfigProvider.get()
                    );

                case 66:
                    // The information on the article list of the category pages
                    // (FragmentComponentImpl.injectSectionFragment).
                    return (T) new brand.ArticleListInformation();

                default:
                {
                    int id = index;
                    throw new AssertionError(id);
                }
            }
        }

        /**
         * Stores the component and index without validation, so a bad index surfaces only at
         * get().
         */
        public ServiceProvider(AppComponent component, int index) {
            this.component = component;
            this.index = index;
        }
    }
}
