package app.di2;

import android.app.Activity;
import android.content.SharedPreferences;

import app.account.SignUpResultContract;
import app.account.jobs.AccountHelper;
import app.bookmark.ActionResultHandler;
import app.bookmark.LoginGatedActionHandler;
import app.bookmark.SaveBookmarkHandler;
import app.brand.BrandSetup;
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
import app.shelf.EntryFactory;
import app.ui.MagPreviouslyReadViewFactory;
import nav.menu.NavigationTab;
import app.ui.menu.ProfileAction;
import app.ui.menu.ProfileActionItem;
import app.ui.shortcuts.DevicesCheck;
import app.ui.shortcuts.DevicesClickAction;
import app.ui.shortcuts.PmsCheck;
import app.ui.shortcuts.PmsClickAction;
import app.ui.shortcuts.SubscriptionCheck;
import app.ui.shortcuts.SubscriptionClickAction;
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
import java.util.Set;

/**
 * Fills each fragment's fields from the app-wide component and the activity component it was built
 * with. Only the ten view model factory fields are set up once per instance. Every other
 * dependency is fetched from a provider again on each inject call.
 */
public final class FragmentComponentImpl extends FragmentComponentBase {
  public final AppComponent applicationComponent;

  public final ActivityComponent activityComponent;

  /**
   * Each of these ten fields is paired by id with a case in SwitchingProvider.get(). The type
   * parameter must be the type that case returns: the cast there is unchecked, so a mismatch fails
   * only when an inject method stores the result, as ClassCastException.
   */
  public qo.a_2<MagazineViewModel.Factory> magazineViewModelFactory;

  public qo.a_2<BrandViewModel.Factory> brandViewModelFactory;

  public qo.a_2<CategoryDetailViewModel.Factory> categoryDetailViewModelFactory;

  public qo.a_2<NewsDetailViewModel.NewsDetailViewModelFactory> newsDetailViewModelFactory;

  public qo.a_2<NewsDetailPagingViewModel.Factory> newsDetailPagingViewModelFactory;

  public qo.a_2<NewsListViewModel.NewsListViewModelFactory> newsListViewModelFactory;

  public qo.a_2<TagViewModel.TagViewModelFactory> tagViewModelFactory;

  public qo.a_2<DateViewModel.Factory> dateViewModelFactory;

  public qo.a_2<AllPmsPagerViewModel.Factory> allPmsPagerViewModelFactory;

  public qo.a_2<ArticlePageViewModel.Factory> articlePageViewModelFactory;

  public FragmentComponentImpl(AppComponent applicationComponentParam,
      ActivityRetainedComponent activityRetainedComponentParam,
      ActivityComponent activityComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.activityComponent = activityComponentParam;
    // Must run after both fields are assigned, because the switching providers capture
    // applicationComponent when they are built and would otherwise hold null.
    initialize();
  }

  /**
   * Ids 0 to 9 here must match the cases in SwitchingProvider.get(). An id with no case is not
   * caught here. It throws AssertionError on the first get(), which happens when a fragment is
   * injected.
   */
  private void initialize() {
    this.magazineViewModelFactory = fn.c_2.a(new SwitchingProvider<>(applicationComponent, 0));
    this.brandViewModelFactory = fn.c_2.a(new SwitchingProvider<>(applicationComponent, 1));
    this.categoryDetailViewModelFactory = fn.c_2.a(new SwitchingProvider<>(applicationComponent, 2));
    this.newsDetailViewModelFactory = fn.c_2.a(new SwitchingProvider<>(applicationComponent, 3));
    this.newsDetailPagingViewModelFactory = fn.c_2.a(new SwitchingProvider<>(applicationComponent, 4));
    this.newsListViewModelFactory = fn.c_2.a(new SwitchingProvider<>(applicationComponent, 5));
    this.tagViewModelFactory = fn.c_2.a(new SwitchingProvider<>(applicationComponent, 6));
    this.dateViewModelFactory = fn.c_2.a(new SwitchingProvider<>(applicationComponent, 7));
    this.allPmsPagerViewModelFactory = fn.c_2.a(new SwitchingProvider<>(applicationComponent, 8));
    this.articlePageViewModelFactory = fn.c_2.a(new SwitchingProvider<>(applicationComponent, 9));
  }

  // Factory factory built from the activity's view model keys and a fresh view model component builder.
  @Override
  public final cn.a_2.c_2 a() {
    ActivityComponent activityComponent = this.activityComponent;
    Set<String> viewModelKeys = activityComponent.getViewModelKeys();
    // A new builder is made on every call, and the keys are read from the activity component each
    // time.
    ViewModelComponentImpl viewModelComponentBuilder = new ViewModelComponentImpl(
        activityComponent.applicationComponent, activityComponent.activityRetainedComponent);
    return new cn.a_2.c_2(viewModelKeys, viewModelComponentBuilder);
  }

  @Override
  public final void injectBaseActivityFragment(ArticleReaderFragment instance) {
    instance.userData = applicationComponent.userDataProvider.get();
    // Resolved but not injected.
    applicationComponent.cacheProvider.get();
    instance.viewModelFactory = articlePageViewModelFactory.get();
  }

  @Override
  public final void injectProfileFragment(ProfileFragment instance) {
    instance.userData = applicationComponent.userDataProvider.get();
    instance.userHelper = applicationComponent.accountHelperProvider.get();
    // The 3 matches the three profile actions added below, each keyed by its ProfileAction value.
    q9.c_2 builder = new q9.c_2(3);
    builder.d(ProfileAction.MagSubscription, new ProfileActionItem(R.string.my_subscription,
        R.drawable.ic_subscriptions, true, SubscriptionCheck.INSTANCE, SubscriptionClickAction.INSTANCE));
    // Fetched again rather than reusing the userHelper above, so PmsCheck gets whatever instance
    // the provider returns at this point.
    AccountHelper accountHelper = applicationComponent.accountHelperProvider.get();
    builder.d(ProfileAction.MagPMS, new ProfileActionItem(R.string.pms_mags, R.drawable.ic_pms, false,
        new PmsCheck(accountHelper), PmsClickAction.INSTANCE));
    builder.d(ProfileAction.DeviceList, new ProfileActionItem(R.string.profile_action_devices,
        R.drawable.ic_baseline_devices_24, true, DevicesCheck.INSTANCE, DevicesClickAction.INSTANCE));
    instance.extraAccountSection = builder.b();
  }

  @Override
  public final void injectSectionNewsListFragment(SectionNewsListFragment instance) {
    instance.userData = applicationComponent.userDataProvider.get();
    // The cast throws ClassCastException if the provider's object is not a BrandSetup. The same
    // holds in every inject method below that does this cast.
    instance.brandSetup = (BrandSetup) applicationComponent.brandSetupProvider.get();
    instance.saveBookmarkHandler = createNewsNavigator();
    instance.viewModelFactory = newsListViewModelFactory.get();
  }

  @Override
  public final void injectKioskBrandFragment(KioskBrandFragment instance) {
    instance.userData = applicationComponent.userDataProvider.get();
    instance.crmKioskTracker = applicationComponent.prefsProvider.get();
    instance.viewModelFactory = applicationComponent.appIdProvider.get();
    instance.navigationHelper = applicationComponent.actionsProvider.get();
  }

  @Override
  public final void injectCategoryListFragment(CategoryListFragment instance) {
    instance.userData = applicationComponent.userDataProvider.get();
    instance.pendingHelper = applicationComponent.accountHelperProvider.get();
    instance.dataHelper = applicationComponent.contactDaoProvider.get();
    instance.secondaryHelper = applicationComponent.prefsProvider.get();
    instance.brandSetup = (BrandSetup) applicationComponent.brandSetupProvider.get();
  }

  @Override
  public final void injectBaseFragment(ImageReaderFragment instance) {
    instance.userData = applicationComponent.userDataProvider.get();
    // Resolved but not injected.
    applicationComponent.accountProvider.get();
    instance.issueHelper = applicationComponent.issueHelperProvider.get();
    instance.analytics = applicationComponent.apiClientProvider.get();
  }

  @Override
  public final void injectAvengerLoginFragment(AvengerLoginFragment instance) {
    instance.userData = applicationComponent.userDataProvider.get();
    // A new contract object for each injection, so no two login fragments share one.
    instance.activityResult = new SignUpResultContract();
    instance.userHelper = applicationComponent.accountHelperProvider.get();
  }

  @Override
  public final void injectCategoryDetailFragment(AllBrandFragment instance) {
    instance.userData = applicationComponent.userDataProvider.get();
    instance.actionsHelper = applicationComponent.actionsProvider.get();
    instance.allDateTitlePagerFactory = dateViewModelFactory.get();
  }

  @Override
  public final void injectNewsOfTagListFragment(NewsOfTagListFragment instance) {
    instance.userData = applicationComponent.userDataProvider.get();
    instance.brandSetup = (BrandSetup) applicationComponent.brandSetupProvider.get();
    instance.saveBookmarkHandler = createNewsNavigator();
    instance.viewModelFactory = tagViewModelFactory.get();
  }

  @Override
  public final void injectSubscriptionListFragment(SubscriptionListFragment instance) {
    instance.userData = applicationComponent.userDataProvider.get();
    instance.signUpContract = new SignUpResultContract();
    instance.userHelper = applicationComponent.accountHelperProvider.get();
    instance.scopeProvider = ProviderHelper.wrap(applicationComponent.scopeConfig);
    instance.subscriptions = applicationComponent.subscriptionsProvider.get();
    instance.contactProvider = applicationComponent.contactDaoProvider.get();
    instance.preferences = applicationComponent.prefsProvider.get();
  }

  @Override
  public final void injectPurchasedMagFragment(PurchasedMagFragment instance) {
    instance.userData = applicationComponent.userDataProvider.get();
    instance.actionsHelper = applicationComponent.actionsProvider.get();
  }

  @Override
  public final void injectDeviceListFragment(DeviceListFragment instance) {
    instance.userData = applicationComponent.userDataProvider.get();
  }

  @Override
  public final void injectNewsDetailFragment(NewsDetailFragment instance) {
    instance.userData = applicationComponent.userDataProvider.get();
    // A new tracker is built from the activity component for each injection. The other news
    // fragments below do the same.
    instance.newsTracker = ActivityComponent.createNewsTracker(activityComponent);
    instance.contributionHelper = applicationComponent.contributionHelperProvider.get();
    instance.newsConfig = applicationComponent.newsConfigProvider.get();
    SharedPreferences preferences = applicationComponent.sharedPreferencesProvider.get();
    instance.shareService = applicationComponent.shareServiceProvider.get();
    instance.favorites = applicationComponent.favoritesProvider.get();
    instance.viewModelFactory = newsDetailViewModelFactory.get();
    instance.saveBookmarkHandler = createNewsNavigator();
    instance.brandSetup = (BrandSetup) applicationComponent.brandSetupProvider.get();
    instance.authManager = applicationComponent.accountHelperProvider.get();
  }

  @Override
  public final void injectEvteRioFragment(EvteRioFragment instance) {
    instance.userData = applicationComponent.userDataProvider.get();
    instance.allDateTitleViewModelFactory = brandViewModelFactory.get();
  }

  @Override
  public final void injectMagDetailFragment(PmsPagerFragment instance) {
    instance.userData = applicationComponent.userDataProvider.get();
    instance.actionsHelper = applicationComponent.actionsProvider.get();
    instance.pagerFactory = allPmsPagerViewModelFactory.get();
  }

  @Override
  public final void injectMagFragment(MagFragment instance) {
    instance.userData = applicationComponent.userDataProvider.get();
    instance.subscriptionHelper = applicationComponent.subscriptionsProvider.get();
    instance.userHelper = applicationComponent.userHelperProvider.get();
    instance.magazineViewModelFactory = magazineViewModelFactory.get();
    instance.apiClient = applicationComponent.apiClientProvider.get();
    // Built fresh for every MagFragment and tied to this component's activity. User data is
    // fetched again here rather than reusing instance.userData.
    instance.magazineStateManager = new MagazineStateManager(activityComponent.activity,
        applicationComponent.userDataProvider.get(), applicationComponent.issueHelperProvider.get(),
        activityComponent.provideSaveIssueHandler(), applicationComponent.prefsProvider.get());
    InAppHelper inAppHelper = applicationComponent.inAppHelperProvider.get();
  }

  @Override
  public final void injectNewsDetailPagingFragment(NewsDetailPagingFragment instance) {
    instance.userData = applicationComponent.userDataProvider.get();
    instance.newsTracker = ActivityComponent.createNewsTracker(activityComponent);
    instance.viewModelFactory = newsDetailPagingViewModelFactory.get();
    instance.brandSetup = (BrandSetup) applicationComponent.brandSetupProvider.get();
    // Resolved but not injected.
    applicationComponent.favoritesProvider.get();
    instance.saveBookmarkHandler = createNewsNavigator();
  }

  @Override
  public final void injectNewsFavoriteFragment(NewsFavoriteFragment instance) {
    instance.userData = applicationComponent.userDataProvider.get();
    instance.brandSetup = (BrandSetup) applicationComponent.brandSetupProvider.get();
    instance.saveBookmarkHandler = createNewsNavigator();
  }

  @Override
  public final void injectDownloadedMagFragment(DownloadedMagFragment instance) {
    instance.userData = applicationComponent.userDataProvider.get();
    instance.actionsHelper = applicationComponent.actionsProvider.get();
  }

  @Override
  public final void injectFavoritesFragment(FavoritesFragment instance) {
    instance.userData = applicationComponent.userDataProvider.get();
    // The 2 matches the two tab types mapped below. A tab type with no entry here has no factory
    // in the map.
    q9.c_2 builder = new q9.c_2(2);
    builder.d(NavigationTab.TabType.Magazine, new MainTabFragmentFactory(0));
    builder.d(NavigationTab.TabType.News, new MainTabFragmentFactory(1));
    instance.tabFactory = builder.b();
  }

  @Override
  public final void injectFavoriteItemFragment(FavoritesMagListFragment instance) {
    instance.userData = applicationComponent.userDataProvider.get();
    instance.actionsHelper = applicationComponent.actionsProvider.get();
    instance.saveIssueHandler = activityComponent.provideSaveIssueHandler();
  }

  @Override
  public final void injectUserListFragment(UserListFragment instance) {
    instance.userData = applicationComponent.userDataProvider.get();
    // The 4 matches the four shelves mapped below. A LibraryShelf value not listed here has no
    // entry in the map handed to EntryFactory.
    q9.c_2 builder = new q9.c_2(4);
    builder.d(LibraryShelf.Bookmarks, new BookmarkCellFactory());
    builder.d(LibraryShelf.DownloadedMag, new DownloadedMagCellFactory());
    builder.d(LibraryShelf.PurchasedMag, new PurchasedMagazineCellFactory());
    builder.d(LibraryShelf.LastReadMag, new MagPreviouslyReadViewFactory());
    Map map = builder.b();
    instance.entryFactory = new EntryFactory(map);
  }

  @Override
  public final void injectSettingsFragment(SettingsFragment instance) {
    instance.userData = applicationComponent.userDataProvider.get();
    instance.pushHelper = applicationComponent.pushHelperProvider.get();
    instance.settingsHelper = applicationComponent.settingsHelperProvider.get();
    instance.analyticsHelper = applicationComponent.analyticsHelperProvider.get();
  }

  @Override
  public final void injectSectionFragment(CategoryDetailFragment instance) {
    instance.userData = applicationComponent.userDataProvider.get();
    instance.newsTracker = ActivityComponent.createNewsTracker(activityComponent);
    instance.viewModelFactory = categoryDetailViewModelFactory.get();
    instance.saveBookmarkHandler = createNewsNavigator();
    instance.brandSetup = (BrandSetup) applicationComponent.brandSetupProvider.get();
    instance.analyticsHelper = applicationComponent.shareServiceProvider.get();
  }

  /**
   * Builds a new SaveBookmarkHandler on every call, so each news fragment injected here gets its
   * own. Both the login-gated handler and its launcher hold this component's activity.
   */
  public final SaveBookmarkHandler createNewsNavigator() {
    Activity activity = activityComponent.activity;
    return new SaveBookmarkHandler(applicationComponent.bookmarkRepositoryProvider.get(),
        new LoginGatedActionHandler(activity, new ActionResultHandler.ActivityLauncher(activity)));
  }

  /**
   * Resolves one view model factory chosen by id. Every get() returns a new factory object. The
   * factory fetches its app-level dependencies only when create() runs, so each view model gets
   * them at creation time, not at injection time.
   */
  public static final class SwitchingProvider<T> implements qo.a_2<T> {
    public final AppComponent applicationComponent;

    public final int id;

    public SwitchingProvider(AppComponent applicationComponent, int id) {
      this.applicationComponent = applicationComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // The cast to T is unchecked. The caller's declared type must match the case for its id, or
      // ClassCastException appears later at the caller.
      switch (id) {
        case 0:
        // ViewModelDefaults.create() is called once per create(), so each MagazineViewModel gets
        // its own result.
        return (T) new MagazineViewModel.Factory() {
          @Override
          public final MagazineViewModel create(Identifiable data) {
            return new MagazineViewModel(data, applicationComponent.accountProvider.get(),
                applicationComponent.appTokenProvider.get(), applicationComponent.retrofitProvider.get(),
                applicationComponent.issueHelperProvider.get(), ViewModelDefaults.create());
          }
        };

        case 1:
        return (T) new BrandViewModel.Factory() {
          @Override
          public final BrandViewModel create(String id) {
            return new BrandViewModel(id, applicationComponent.appTokenProvider.get(),
                applicationComponent.retrofitProvider.get(), applicationComponent.accountProvider.get());
          }
        };

        case 2:
        return (T) new CategoryDetailViewModel.Factory() {
          @Override
          public final CategoryDetailViewModel create(Category category, int layout) {
            return new CategoryDetailViewModel(applicationComponent.newsRepositoryProvider.get(), category,
                layout, applicationComponent.authStoreProvider.get());
          }
        };

        case 3:
        return (T) new NewsDetailViewModel.NewsDetailViewModelFactory() {
          @Override
          public final NewsDetailViewModel create(String newsId, String categoryId) {
            return new NewsDetailViewModel(applicationComponent.newsRepositoryProvider.get(),
                applicationComponent.newsStoreProvider.get(), applicationComponent.authStoreProvider.get(),
                newsId, categoryId);
          }
        };

        case 4:
        return (T) new NewsDetailPagingViewModel.Factory() {
          @Override
          public final NewsDetailPagingViewModel create(Tag tag, Category category, boolean flag, int position) {
            return new NewsDetailPagingViewModel(tag, category, flag, position,
                applicationComponent.newsRepositoryProvider.get());
          }
        };

        case 5:
        return (T) new NewsListViewModel.NewsListViewModelFactory() {
          @Override
          public final NewsListViewModel create(Category category, int defaultValue) {
            // favoritesLink is wrapped again on each create(), so view models do not share the
            // wrapper.
            return new NewsListViewModel(applicationComponent.newsRepositoryProvider.get(),
                ProviderWrapper.wrap(applicationComponent.favoritesLink), category, defaultValue);
          }
        };

        case 6:
        return (T) new TagViewModel.TagViewModelFactory() {
          @Override
          public final TagViewModel create(Tag tag) {
            return new TagViewModel(applicationComponent.newsRepositoryProvider.get(),
                ProviderWrapper.wrap(applicationComponent.favoritesLink), tag);
          }
        };

        case 7:
        return (T) new DateViewModel.Factory() {
          @Override
          public final DateViewModel create(String first, String second, String third) {
            return new DateViewModel(first, second, third, applicationComponent.appTokenProvider.get(),
                applicationComponent.accountProvider.get(), applicationComponent.retrofitProvider.get());
          }
        };

        case 8:
        return (T) new AllPmsPagerViewModel.Factory() {
          @Override
          public final AllPmsPagerViewModel create(String defaultValue) {
            return new AllPmsPagerViewModel(defaultValue, applicationComponent.retrofitProvider.get(),
                applicationComponent.accountProvider.get());
          }
        };

        case 9:
        return (T) new ArticlePageViewModel.Factory() {
          @Override
          public final ArticlePageViewModel create(String issueId, String articleId) {
            return new ArticlePageViewModel(issueId, articleId, applicationComponent.issueHelperProvider.get(),
                applicationComponent.searchProvider.get(), applicationComponent.remoteConfigProvider.get());
          }
        };

        // Reached only for an id outside 0 to 9, which means initialize() and these cases are out
        // of step.
        default: throw new AssertionError(id);
      }
    }
  }
}
