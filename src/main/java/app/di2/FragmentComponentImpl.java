/*
 * Fills the injected fields of each app fragment for Hilt. Values come from app-wide providers on
 * AppComponent and from the host activity held by ActivityComponent. Ten view model factory
 * providers are set up once in the constructor; each is a SwitchingProvider wrapped in
 * DoubleCheck, so every fragment injected by one component shares one factory per type. Each
 * inject method sets userData from the tracker provider first and then the fragment's own fields.
 * The news fragments get their bookmark handler from createNewsNavigator, which builds a new one
 * per call.
 */
package app.di2;

import android.app.Activity;
import android.content.SharedPreferences;

import app.account.SignUpResultContract;
import app.account.jobs.AccountHelper;
import app.bookmark.ActionResultHandler;
import app.bookmark.LoginGatedActionHandler;
import app.bookmark.SaveBookmarkHandler;
import app.catalog.ItemProvider;
import app.brand.viewmodel.BrandViewModel;
import app.downloads.DownloadedMagCellFactory;
import app.favorites2.FavoritesMagListFragment;
import app.favorites2.MainTabFragmentFactory;
import app.issue3.Identifiable;
import view.factory.LibraryShelf;
import app.loading.AllBrandFragment;
import app.loading.DateViewModel;
import app.magazine.MagazineViewModel;
import news.detail.NewsDetailViewModel;
import tagnews.TagViewModel;
import news.detail2.NewsDetailPagingViewModel;
import app.newslist2.NewsListViewModel;
import app.pms.pager.AllPmsPagerViewModel;
import app.pms.pager.PmsPagerFragment;
import app.purchased.ui.PurchasedMagazineCellFactory;
import app.reader3.ArticleReaderFragment;
import app.reader3.ImageReaderFragment;
import support.EntryFactory;
import app.ui.MagPreviouslyReadViewFactory;
import nav.menu.NavigationTab;
import nav.menu.AccountEntryType;
import nav.menu.MenuItem2;
import app.ui.shortcuts.AlwaysEnabledFunction;
import app.ui.shortcuts.AlwaysTrueFunction;
import app.ui.shortcuts.BookmarkServiceCheck;
import app.ui.shortcuts.DevicesLinkClickAction;
import app.ui.shortcuts.MagsClickAction;
import app.ui.shortcuts.SimpleViewClickAction;
import app.ui2.CategoryDetailFragment;
import app.ui2.CategoryDetailViewModel;
import com.telsanex.avengers.kiosk.ui.KioskBrandFragment;
import com.telsanex.avengers.kiosk.ui.MagFragment;
import com.telsanex.avengers.kiosk.ui.MagazineStateManager;
import com.telsanex.avengers.kiosk.ui.all.EvteRioFragment;
import com.telsanex.avengers.kiosk.ui.devices.DeviceListFragment;
import com.telsanex.avengers.kiosk.ui.downloaded.DownloadedMagFragment;
import com.telsanex.avengers.kiosk.ui.purchased.PurchasedMagFragment;
import com.telsanex.avengers.news.categories.list.CategoryListFragment;
import com.telsanex.avengers.news.detail.item.NewsDetailFragment;
import com.telsanex.avengers.news.detail.list.NewsDetailPagingFragment;
import com.telsanex.avengers.news.list.favorites.NewsFavoriteFragment;
import com.telsanex.avengers.news.list.section.SectionNewsListFragment;
import com.telsanex.avengers.news.list.tag.NewsOfTagListFragment;
import com.telsanex.avengers.subscription.ui.SubscriptionListFragment;
import com.telsanex.avengers.ui.account.AvengerLoginFragment;
import com.telsanex.avengers.ui.account.ProfileFragment;
import com.telsanex.avengers.ui.favorites.FavoritesFragment;
import com.telsanex.avengers.ui.kiosk.userlist.UserListFragment;
import com.telsanex.avengers.ui.settings.SettingsFragment;
import com.telsanex.bliss.billing.InAppHelper;
import com.telsanex.bliss.ui.reader.adapter.page.ArticlePageViewModel;
import com.telsanex.capital.R;
import com.telsanex.data.model.news.Category;
import com.telsanex.data.model.news.Tag;

import java.util.Map;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import java.util.Set;

public final class FragmentComponentImpl extends FragmentComponentBase {
  /**
   * Source of every app-wide provider read below; also handed to each SwitchingProvider so
   * factories can resolve their dependencies later.
   */
  public final AppComponent applicationComponent;

  /**
   * Supplies the host activity, the save-issue handler, news trackers and the view model keys used
   * by getHiltInternalFactoryFactory.
   */
  public final ActivityComponent activityComponent;

  /**
   * Each factory provider below is assigned in initialize and memoized, so get returns one shared
   * factory per component, while the factory itself builds a new view model on each create call.
   */
  public javax.inject.Provider<MagazineViewModel.Factory> magazineViewModelFactory;

  public javax.inject.Provider<BrandViewModel.Factory> brandViewModelFactory;

  public javax.inject.Provider<CategoryDetailViewModel.Factory> categoryDetailViewModelFactory;

  public javax.inject.Provider<NewsDetailViewModel.NewsDetailViewModelFactory> newsDetailViewModelFactory;

  public javax.inject.Provider<NewsDetailPagingViewModel.Factory> newsDetailPagingViewModelFactory;

  public javax.inject.Provider<NewsListViewModel.NewsListViewModelFactory> newsListViewModelFactory;

  public javax.inject.Provider<TagViewModel.TagViewModelFactory> tagViewModelFactory;

  public javax.inject.Provider<DateViewModel.Factory> dateViewModelFactory;

  public javax.inject.Provider<AllPmsPagerViewModel.Factory> allPmsPagerViewModelFactory;

  public javax.inject.Provider<ArticlePageViewModel.Factory> articlePageViewModelFactory;

  /**
   * The retained component parameter is not kept; getHiltInternalFactoryFactory reads the one held
   * by activityComponent instead.
   */
  public FragmentComponentImpl(AppComponent applicationComponentParam,
      ActivityRetainedComponent activityRetainedComponentParam,
      ActivityComponent activityComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.activityComponent = activityComponentParam;
    // Must run after applicationComponent is assigned, because each SwitchingProvider made in
    // initialize captures that field's value at construction.
    initialize();
  }

  private void initialize() {
    // Each id must match the case in SwitchingProvider.get that builds this field's type: id 0
    // gives MagazineViewModel.Factory, id 9 ArticlePageViewModel.Factory. A mismatched id only
    // fails when a fragment field is assigned (ClassCastException), and an id outside 0 to 9
    // throws AssertionError on the first get.
    this.magazineViewModelFactory = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(applicationComponent, 0));
    this.brandViewModelFactory = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(applicationComponent, 1));
    this.categoryDetailViewModelFactory = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(applicationComponent, 2));
    this.newsDetailViewModelFactory = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(applicationComponent, 3));
    this.newsDetailPagingViewModelFactory = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(applicationComponent, 4));
    this.newsListViewModelFactory = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(applicationComponent, 5));
    this.tagViewModelFactory = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(applicationComponent, 6));
    this.dateViewModelFactory = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(applicationComponent, 7));
    this.allPmsPagerViewModelFactory = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(applicationComponent, 8));
    this.articlePageViewModelFactory = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(applicationComponent, 9));
  }

  // Factory factory built from the activity's view model keys and a fresh view model component builder.
  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    ActivityComponent activityComponent = this.activityComponent;
    Map<Class<?>, Boolean> viewModelKeys = activityComponent.getViewModelKeys();
    // The builder is made from the activity component's own app and retained components, not from
    // this fragment component's fields, and a new one is made on each call.
    ViewModelComponentImpl viewModelComponentBuilder = new ViewModelComponentImpl(
        activityComponent.applicationComponent, activityComponent.activityRetainedComponent);
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, viewModelComponentBuilder);
  }

  @Override
  public final void injectBaseActivityFragment(ArticleReaderFragment instance) {
    instance.userData = applicationComponent.trackerProvider.get();
    // Resolved but not injected.
    applicationComponent.fileSystemHelperProvider.get();
    // Memoized, so every ArticleReaderFragment injected by this component receives the same
    // ArticlePageViewModel.Factory instance.
    instance.viewModelFactory = articlePageViewModelFactory.get();
  }

  @Override
  public final void injectProfileFragment(ProfileFragment instance) {
    instance.userData = applicationComponent.trackerProvider.get();
    instance.userHelper = applicationComponent.accountManagerProvider.get();
    // Sized for the three account entries put below; the built map, keyed by AccountEntryType,
    // becomes extraAccountSection.
    dagger.internal.MapBuilder builder = dagger.internal.MapBuilder.newMapBuilder(3);
    builder.put(AccountEntryType.MagSubscription, new MenuItem2(R.string.my_subscription,
        R.drawable.ic_subscriptions, true, AlwaysTrueFunction.instance, SimpleViewClickAction.instance));
    // Fetched again rather than reusing the userHelper above, so the check gets whatever instance
    // the provider returns at this point.
    AccountHelper accountHelper = applicationComponent.accountManagerProvider.get();
    // The only entry whose check is built around a dependency (the account helper) rather than a
    // shared singleton function, and the only one passing false as the third argument.
    builder.put(AccountEntryType.MagPMS, new MenuItem2(R.string.pms_mags, R.drawable.ic_pms, false,
        new BookmarkServiceCheck(accountHelper), MagsClickAction.instance));
    builder.put(AccountEntryType.DeviceList, new MenuItem2(R.string.profile_action_devices,
        R.drawable.ic_baseline_devices_24, true, AlwaysEnabledFunction.instance, DevicesLinkClickAction.instance));
    instance.extraAccountSection = builder.build();
  }

  @Override
  public final void injectSectionNewsListFragment(SectionNewsListFragment instance) {
    instance.userData = applicationComponent.trackerProvider.get();
    // appConfigProvider is a raw provider, so its value is cast to ItemProvider here and in every
    // inject method below that reads it.
    instance.brandSetup = (ItemProvider) applicationComponent.appConfigProvider.get();
    // createNewsNavigator makes a new SaveBookmarkHandler per call, so this fragment's handler is
    // not shared with other fragments.
    instance.saveBookmarkHandler = createNewsNavigator();
    instance.viewModelFactory = newsListViewModelFactory.get();
  }

  @Override
  public final void injectKioskBrandFragment(KioskBrandFragment instance) {
    instance.userData = applicationComponent.trackerProvider.get();
    instance.crmKioskTracker = applicationComponent.batchAttributeTrackerProvider.get();
    // This factory comes from an app-wide provider, not from the memoized fragment-level factories
    // set in initialize.
    instance.viewModelFactory = applicationComponent.kioskViewModelCreatorProvider.get();
    instance.navigationHelper = applicationComponent.deeplinkRouterProvider.get();
  }

  @Override
  public final void injectCategoryListFragment(CategoryListFragment instance) {
    instance.userData = applicationComponent.trackerProvider.get();
    instance.pendingHelper = applicationComponent.accountManagerProvider.get();
    instance.dataHelper = applicationComponent.subscriptionTrackerProvider.get();
    instance.secondaryHelper = applicationComponent.batchAttributeTrackerProvider.get();
    instance.brandSetup = (ItemProvider) applicationComponent.appConfigProvider.get();
  }

  @Override
  public final void injectBaseFragment(ImageReaderFragment instance) {
    instance.userData = applicationComponent.trackerProvider.get();
    // Resolved but not injected.
    applicationComponent.dataRepositoryProvider.get();
    instance.issueHelper = applicationComponent.issueHelperProvider.get();
    // Reads the same tracker provider as userData, so the two fields hold one object only if that
    // provider returns a single instance.
    instance.analytics = applicationComponent.trackerProvider.get();
  }

  @Override
  public final void injectAvengerLoginFragment(AvengerLoginFragment instance) {
    instance.userData = applicationComponent.trackerProvider.get();
    // A new SignUpResultContract per injection; SubscriptionListFragment gets its own in the same
    // way.
    instance.activityResult = new SignUpResultContract();
    instance.userHelper = applicationComponent.accountManagerProvider.get();
  }

  @Override
  public final void injectCategoryDetailFragment(AllBrandFragment instance) {
    instance.userData = applicationComponent.trackerProvider.get();
    instance.navigator = applicationComponent.deeplinkRouterProvider.get();
    // Receives the date view model factory (id 7), whose create takes three strings.
    instance.allDateTitlePagerFactory = dateViewModelFactory.get();
  }

  @Override
  public final void injectNewsOfTagListFragment(NewsOfTagListFragment instance) {
    instance.userData = applicationComponent.trackerProvider.get();
    instance.brandSetup = (ItemProvider) applicationComponent.appConfigProvider.get();
    instance.saveBookmarkHandler = createNewsNavigator();
    instance.viewModelFactory = tagViewModelFactory.get();
  }

  @Override
  public final void injectSubscriptionListFragment(SubscriptionListFragment instance) {
    instance.userData = applicationComponent.trackerProvider.get();
    instance.activityResult = new SignUpResultContract();
    instance.accountHelper = applicationComponent.accountManagerProvider.get();
    // paymentHelper comes from a static lookup on the app's scopeConfig rather than from a
    // provider field.
    instance.paymentHelper = PaymentHelperProvider.get(applicationComponent.scopeConfig);
    instance.purchaseHelper = applicationComponent.purchaseHelperProvider.get();
    instance.subscriptionTracker = applicationComponent.subscriptionTrackerProvider.get();
    instance.batchAttributeTracker = applicationComponent.batchAttributeTrackerProvider.get();
  }

  @Override
  public final void injectPurchasedMagFragment(PurchasedMagFragment instance) {
    instance.userData = applicationComponent.trackerProvider.get();
    instance.actionsHelper = applicationComponent.deeplinkRouterProvider.get();
  }

  @Override
  public final void injectDeviceListFragment(DeviceListFragment instance) {
    instance.userData = applicationComponent.trackerProvider.get();
  }

  @Override
  public final void injectNewsDetailFragment(NewsDetailFragment instance) {
    instance.userData = applicationComponent.trackerProvider.get();
    // Obtained from ActivityComponent.createNewsTracker with this component's activity component;
    // NewsDetailPagingFragment and CategoryDetailFragment get theirs the same way.
    instance.newsTracker = ActivityComponent.createNewsTracker(activityComponent);
    instance.itemInfo = applicationComponent.siteConfigProvider.get();
    instance.newsConfig = applicationComponent.favoritesStoreProvider.get();
    SharedPreferences preferences = applicationComponent.preferencesProvider.get();
    instance.preferencesHolder = applicationComponent.preferencesHolderProvider.get();
    instance.newsDeepLinkHandler = applicationComponent.newsDeepLinkHandlerProvider.get();
    // Memoized, so the detail fragments of one component share one factory and differ only in the
    // newsId and categoryId they later pass to create.
    instance.viewModelFactory = newsDetailViewModelFactory.get();
    instance.saveBookmarkHandler = createNewsNavigator();
    instance.brandSetup = (ItemProvider) applicationComponent.appConfigProvider.get();
    instance.accountHelper = applicationComponent.accountManagerProvider.get();
  }

  @Override
  public final void injectEvteRioFragment(EvteRioFragment instance) {
    instance.userData = applicationComponent.trackerProvider.get();
    // Receives the brand view model factory (id 1), whose create takes a single id string.
    instance.allDateTitleViewModelFactory = brandViewModelFactory.get();
  }

  @Override
  public final void injectMagDetailFragment(PmsPagerFragment instance) {
    instance.userData = applicationComponent.trackerProvider.get();
    instance.navigator = applicationComponent.deeplinkRouterProvider.get();
    // Receives the PMS pager factory (id 8), whose create takes a single string.
    instance.pagerFactory = allPmsPagerViewModelFactory.get();
  }

  @Override
  public final void injectMagFragment(MagFragment instance) {
    instance.userData = applicationComponent.trackerProvider.get();
    instance.subscriptionHelper = applicationComponent.purchaseHelperProvider.get();
    instance.userHelper = applicationComponent.pmcUserHelperProvider.get();
    instance.magazineViewModelFactory = magazineViewModelFactory.get();
    instance.apiClient = applicationComponent.trackerProvider.get();
    // A new MagazineStateManager per injected fragment, bound to the host activity and the
    // activity's save-issue handler plus three app providers.
    instance.magazineStateManager = new MagazineStateManager(activityComponent.activity,
        applicationComponent.trackerProvider.get(), applicationComponent.issueHelperProvider.get(),
        activityComponent.provideSaveIssueHandler(), applicationComponent.batchAttributeTrackerProvider.get());
    InAppHelper inAppHelper = applicationComponent.inAppHelperProvider.get();
  }

  @Override
  public final void injectNewsDetailPagingFragment(NewsDetailPagingFragment instance) {
    instance.userData = applicationComponent.trackerProvider.get();
    instance.newsTracker = ActivityComponent.createNewsTracker(activityComponent);
    instance.vmFactory = newsDetailPagingViewModelFactory.get();
    instance.newsConfig = (ItemProvider) applicationComponent.appConfigProvider.get();
    // Resolved but not injected.
    applicationComponent.saveStateHandlerProvider.get();
    instance.saveBookmarkHandler = createNewsNavigator();
  }

  @Override
  public final void injectNewsFavoriteFragment(NewsFavoriteFragment instance) {
    instance.userData = applicationComponent.trackerProvider.get();
    instance.brandSetup = (ItemProvider) applicationComponent.appConfigProvider.get();
    instance.saveBookmarkHandler = createNewsNavigator();
  }

  @Override
  public final void injectDownloadedMagFragment(DownloadedMagFragment instance) {
    instance.userData = applicationComponent.trackerProvider.get();
    instance.actionsHelper = applicationComponent.deeplinkRouterProvider.get();
  }

  @Override
  public final void injectFavoritesFragment(FavoritesFragment instance) {
    instance.userData = applicationComponent.trackerProvider.get();
    dagger.internal.MapBuilder builder = dagger.internal.MapBuilder.newMapBuilder(2);
    // MainTabFragmentFactory gets 0 for the Magazine tab and 1 for the News tab; the map is
    // rebuilt on every injection.
    builder.put(NavigationTab.TabType.Magazine, new MainTabFragmentFactory(0));
    builder.put(NavigationTab.TabType.News, new MainTabFragmentFactory(1));
    instance.tabFactory = builder.build();
  }

  @Override
  public final void injectFavoriteItemFragment(FavoritesMagListFragment instance) {
    instance.userData = applicationComponent.trackerProvider.get();
    instance.actionsHelper = applicationComponent.deeplinkRouterProvider.get();
    // The same activity-level save-issue handler source that MagFragment's state manager uses.
    instance.saveIssueHandler = activityComponent.provideSaveIssueHandler();
  }

  @Override
  public final void injectUserListFragment(UserListFragment instance) {
    instance.userData = applicationComponent.trackerProvider.get();
    // Sized for the four LibraryShelf entries put below; each injection makes a new set of cell
    // factories.
    dagger.internal.MapBuilder builder = dagger.internal.MapBuilder.newMapBuilder(4);
    builder.put(LibraryShelf.Bookmarks, new BookmarkCellFactory());
    builder.put(LibraryShelf.DownloadedMag, new DownloadedMagCellFactory());
    builder.put(LibraryShelf.PurchasedMag, new PurchasedMagazineCellFactory());
    builder.put(LibraryShelf.LastReadMag, new MagPreviouslyReadViewFactory());
    Map map = builder.build();
    // EntryFactory takes the built map keyed by LibraryShelf.
    instance.entryFactory = new EntryFactory(map);
  }

  @Override
  public final void injectSettingsFragment(SettingsFragment instance) {
    instance.userData = applicationComponent.trackerProvider.get();
    instance.pushHelper = applicationComponent.pushHelperProvider.get();
    instance.settingsHelper = applicationComponent.contactIntentFactoryProvider.get();
    instance.analyticsHelper = applicationComponent.consentHolderProvider.get();
  }

  @Override
  public final void injectSectionFragment(CategoryDetailFragment instance) {
    instance.userData = applicationComponent.trackerProvider.get();
    instance.newsTracker = ActivityComponent.createNewsTracker(activityComponent);
    instance.viewModelFactory = categoryDetailViewModelFactory.get();
    instance.saveBookmarkHandler = createNewsNavigator();
    instance.brandSetup = (ItemProvider) applicationComponent.appConfigProvider.get();
    instance.analyticsHelper = applicationComponent.shareServiceProvider.get();
  }

  /**
   * Builds a new SaveBookmarkHandler on each call from the app's save-state handler and a
   * LoginGatedActionHandler tied to the host activity, which also backs its ActivityLauncher;
   * activityComponent.activity must already be set when an inject method calls this.
   */
  public final SaveBookmarkHandler createNewsNavigator() {
    Activity activity = activityComponent.activity;
    return new SaveBookmarkHandler(applicationComponent.saveStateHandlerProvider.get(),
        new LoginGatedActionHandler(activity, new ActionResultHandler.ActivityLauncher(activity)));
  }

  /**
   * Provider whose id selects which view model factory get builds. Ids 0 to 9 match the fields in
   * initialize, and any other id throws AssertionError. Each get returns a new anonymous factory,
   * so sharing comes only from the DoubleCheck wrapping in initialize.
   */
  public static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
    public final AppComponent applicationComponent;

    public final int id;

    public SwitchingProvider(AppComponent applicationComponent, int id) {
      this.applicationComponent = applicationComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // The unchecked cast is not verified here; a wrong id only fails where the caller assigns
      // the result to a typed field.
      switch (id) {
        case 0:
        // Each create resolves its app providers at that moment, so a view model gets whatever
        // those providers return when it is created, not when the factory was made.
        return (T) new MagazineViewModel.Factory() {
          @Override
          public final MagazineViewModel create(Identifiable data) {
            // DispatchersModule.provide is called directly on each create rather than through a
            // provider field.
            return new MagazineViewModel(data, applicationComponent.dataRepositoryProvider.get(),
                applicationComponent.apiDbMapperProvider.get(), applicationComponent.blissApiProvider.get(),
                applicationComponent.issueHelperProvider.get(), app.coroutines.DispatchersModule.provide());
          }
        };

        case 1:
        return (T) new BrandViewModel.Factory() {
          @Override
          public final BrandViewModel create(String id) {
            return new BrandViewModel(id, applicationComponent.apiDbMapperProvider.get(),
                applicationComponent.blissApiProvider.get(), applicationComponent.dataRepositoryProvider.get());
          }
        };

        case 2:
        return (T) new CategoryDetailViewModel.Factory() {
          @Override
          public final CategoryDetailViewModel create(Category category, int layout) {
            // The caller's category and layout sit between the two injected dependencies in the
            // constructor's argument order.
            return new CategoryDetailViewModel(applicationComponent.bookmarkRepositoryProvider.get(), category,
                layout, applicationComponent.networkStateCheckerProvider.get());
          }
        };

        case 3:
        return (T) new NewsDetailViewModel.NewsDetailViewModelFactory() {
          @Override
          public final NewsDetailViewModel create(String newsId, String categoryId) {
            return new NewsDetailViewModel(applicationComponent.bookmarkRepositoryProvider.get(),
                applicationComponent.htmlTemplateProvider.get(), applicationComponent.networkStateCheckerProvider.get(),
                newsId, categoryId);
          }
        };

        case 4:
        return (T) new NewsDetailPagingViewModel.Factory() {
          @Override
          public final NewsDetailPagingViewModel create(Tag tag, Category category, boolean flag, int position) {
            // Tag, category, flag and position all come from the caller; only the bookmark
            // repository is injected.
            return new NewsDetailPagingViewModel(tag, category, flag, position,
                applicationComponent.bookmarkRepositoryProvider.get());
          }
        };

        case 5:
        return (T) new NewsListViewModel.NewsListViewModelFactory() {
          @Override
          public final NewsListViewModel create(Category category, int defaultValue) {
            // extraModule is wrapped by ProviderWrapper anew on each create; the tag factory in
            // case 6 does the same.
            return new NewsListViewModel(applicationComponent.bookmarkRepositoryProvider.get(),
                ProviderWrapper.wrap(applicationComponent.extraModule), category, defaultValue);
          }
        };

        case 6:
        return (T) new TagViewModel.TagViewModelFactory() {
          @Override
          public final TagViewModel create(Tag tag) {
            return new TagViewModel(applicationComponent.bookmarkRepositoryProvider.get(),
                ProviderWrapper.wrap(applicationComponent.extraModule), tag);
          }
        };

        case 7:
        return (T) new DateViewModel.Factory() {
          @Override
          public final DateViewModel create(String first, String second, String third) {
            // The three strings pass through in the caller's order, ahead of the three injected
            // dependencies.
            return new DateViewModel(first, second, third, applicationComponent.apiDbMapperProvider.get(),
                applicationComponent.dataRepositoryProvider.get(), applicationComponent.blissApiProvider.get());
          }
        };

        case 8:
        return (T) new AllPmsPagerViewModel.Factory() {
          @Override
          public final AllPmsPagerViewModel create(String defaultValue) {
            // The caller's string is the first constructor argument, followed by the API and data
            // repository providers' values.
            return new AllPmsPagerViewModel(defaultValue, applicationComponent.blissApiProvider.get(),
                applicationComponent.dataRepositoryProvider.get());
          }
        };

        case 9:
        return (T) new ArticlePageViewModel.Factory() {
          @Override
          public final ArticlePageViewModel create(String issueId, String articleId) {
            // The issue and article ids come from the caller; the page template and float
            // preference are resolved per create.
            return new ArticlePageViewModel(issueId, articleId, applicationComponent.issueHelperProvider.get(),
                applicationComponent.magPageTemplateProvider.get(), applicationComponent.floatPreferenceProvider.get());
          }
        };

        // Reached only for an id outside 0 to 9; the id becomes the error's message.
        default: throw new AssertionError(id);
      }
    }
  }
}
