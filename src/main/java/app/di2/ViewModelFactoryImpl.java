/*
 * Supplies Hilt with the map from view model class to provider that its view model factory uses
 * for the app's non-assisted view models. The constructor creates one SwitchingProvider per view
 * model, each tagged with an id. getHiltViewModelMap keys those providers by fully qualified class
 * name, and SwitchingProvider.get builds a new view model for its id on every call. Dependencies
 * come from AppComponent providers, resolved when each view model is created.
 */
package app.di2;

import androidx.lifecycle.ViewModel;

import com.telsanex.avengers.kiosk.ui.downloaded.DownloadedMagViewModel;
import com.telsanex.avengers.kiosk.ui.favorites.FavoriteMagViewModel;
import com.telsanex.avengers.kiosk.ui.purchased.PurchasedMagViewModel;
import com.telsanex.avengers.kiosk.ui.userlist.UserListViewModel;
import com.telsanex.avengers.news.categories.list.CategoryViewModel;
import com.telsanex.avengers.news.list.favorites.NewsFavoriteViewModel;
import com.telsanex.avengers.subscription.ui.SubscriptionsViewModel;
import com.telsanex.avengers.ui.account.AccountViewModel;
import com.telsanex.bliss.billing.InAppHelper;
import com.telsanex.bliss.billing.subscription.viewmodel.SubscribeViewModel;
import com.telsanex.bliss.ui.all.pager.pms.AllPMSViewModel;
import com.telsanex.bliss.ui.main.profile.devices.DevicesViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.Map;

public final class ViewModelFactoryImpl
    implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
  public final AppComponent applicationComponent;

  /**
   * These providers are not wrapped in DoubleCheck, unlike the factories in FragmentComponentImpl,
   * so each get yields a new view model.
   */
  public SwitchingProvider accountViewModelProvider;

  public SwitchingProvider allPmsViewModelProvider;

  public SwitchingProvider categoryViewModelProvider;

  public SwitchingProvider devicesViewModelProvider;

  public SwitchingProvider downloadedMagViewModelProvider;

  public SwitchingProvider favoriteMagViewModelProvider;

  public SwitchingProvider newsFavoriteViewModelProvider;

  public SwitchingProvider purchasedMagViewModelProvider;

  public SwitchingProvider subscribeViewModelProvider;

  public SwitchingProvider subscriptionsViewModelProvider;

  public SwitchingProvider userListViewModelProvider;

  /**
   * The retained component parameter is not stored; every provider draws only on the app
   * component.
   */
  public ViewModelFactoryImpl(AppComponent applicationComponentParam,
      ActivityRetainedComponent activityRetainedComponentParam) {
    this.applicationComponent = applicationComponentParam;
    // Each id must match its case in SwitchingProvider.get, e.g. id 0 builds AccountViewModel and
    // id 10 UserListViewModel; the field a provider sits in does not affect what it builds.
    this.accountViewModelProvider = new SwitchingProvider<>(applicationComponentParam, this, 0);
    this.allPmsViewModelProvider = new SwitchingProvider<>(applicationComponentParam, this, 1);
    this.categoryViewModelProvider = new SwitchingProvider<>(applicationComponentParam, this, 2);
    this.devicesViewModelProvider = new SwitchingProvider<>(applicationComponentParam, this, 3);
    this.downloadedMagViewModelProvider = new SwitchingProvider<>(applicationComponentParam, this, 4);
    this.favoriteMagViewModelProvider = new SwitchingProvider<>(applicationComponentParam, this, 5);
    this.newsFavoriteViewModelProvider = new SwitchingProvider<>(applicationComponentParam, this, 6);
    this.purchasedMagViewModelProvider = new SwitchingProvider<>(applicationComponentParam, this, 7);
    this.subscribeViewModelProvider = new SwitchingProvider<>(applicationComponentParam, this, 8);
    this.subscriptionsViewModelProvider = new SwitchingProvider<>(applicationComponentParam, this, 9);
    this.userListViewModelProvider = new SwitchingProvider<>(applicationComponentParam, this, 10);
  }

  @Override
  public final Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
    // Sized for the eleven entries below. Keys are class names as strings, and LazyClassKeyMap
    // answers a Class lookup by that class's name, so the view model classes need not be loaded to
    // build the map. A key that does not exactly match a class's name leaves that view model
    // unreachable through the map.
    dagger.internal.MapBuilder builder = dagger.internal.MapBuilder.newMapBuilder(11);
    builder.put("com.telsanex.avengers.ui.account.AccountViewModel", accountViewModelProvider);
    builder.put("com.telsanex.bliss.ui.all.pager.pms.AllPMSViewModel", allPmsViewModelProvider);
    builder.put("com.telsanex.avengers.news.categories.list.CategoryViewModel", categoryViewModelProvider);
    builder.put("com.telsanex.bliss.ui.main.profile.devices.DevicesViewModel", devicesViewModelProvider);
    builder.put("com.telsanex.avengers.kiosk.ui.downloaded.DownloadedMagViewModel", downloadedMagViewModelProvider);
    builder.put("com.telsanex.avengers.kiosk.ui.favorites.FavoriteMagViewModel", favoriteMagViewModelProvider);
    builder.put("com.telsanex.avengers.news.list.favorites.NewsFavoriteViewModel", newsFavoriteViewModelProvider);
    builder.put("com.telsanex.avengers.kiosk.ui.purchased.PurchasedMagViewModel", purchasedMagViewModelProvider);
    builder.put("com.telsanex.bliss.billing.subscription.viewmodel.SubscribeViewModel", subscribeViewModelProvider);
    builder.put("com.telsanex.avengers.subscription.ui.SubscriptionsViewModel", subscriptionsViewModelProvider);
    builder.put("com.telsanex.avengers.kiosk.ui.userlist.UserListViewModel", userListViewModelProvider);
    return LazyClassKeyMap.of(builder.build());
  }

  /** None of the app's Hilt view models is assisted. */
  @Override
  public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    // Returns an empty map, so no view model here takes assisted arguments.
    return Collections.emptyMap();
  }

  /**
   * Holds a back reference to its ViewModelFactoryImpl as well as the app component; the id picks
   * the view model that get builds.
   */
  public static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
    public final AppComponent applicationComponent;

    public final ViewModelFactoryImpl viewModelFactoryImpl;

    public final int id;

    public SwitchingProvider(AppComponent applicationComponent,
        ViewModelFactoryImpl viewModelFactoryImpl, int id) {
      this.applicationComponent = applicationComponent;
      this.viewModelFactoryImpl = viewModelFactoryImpl;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // Each case resolves its dependencies when get is called, so two view models of the same
      // type can receive different objects from a provider that does not return a single instance.
      switch (id) {
        case 0:
        return (T) new AccountViewModel(applicationComponent.accountManagerProvider.get());

        case 1:
        return (T) new AllPMSViewModel(applicationComponent.apiDbMapperProvider.get(),
            applicationComponent.blissApiProvider.get(), applicationComponent.dataRepositoryProvider.get(),
            applicationComponent.pmcUserHelperProvider.get());

        case 2:
        return (T) new CategoryViewModel(applicationComponent.bookmarkRepositoryProvider.get(),
            applicationComponent.networkStateCheckerProvider.get());

        case 3:
        return (T) new DevicesViewModel(applicationComponent.accountManagerProvider.get(),
            applicationComponent.blissApiProvider.get());

        case 4:
        return (T) new DownloadedMagViewModel(applicationComponent.dataRepositoryProvider.get(),
            applicationComponent.issueHelperProvider.get());

        case 5:
        return (T) new FavoriteMagViewModel(applicationComponent.dataRepositoryProvider.get());

        case 6:
        return (T) new NewsFavoriteViewModel(applicationComponent.bookmarkRepositoryProvider.get());

        case 7:
        return (T) new PurchasedMagViewModel(applicationComponent.inAppHelperProvider.get(),
            applicationComponent.dataRepositoryProvider.get(), applicationComponent.issueHelperProvider.get());

        // The braces scope this case's local variables to it.
        case 8: {
          SubscribeViewModel model = new SubscribeViewModel(
              applicationComponent.purchaseRepositoryProvider.get());
          InAppHelper inAppHelper = viewModelFactoryImpl.applicationComponent.inAppHelperProvider.get();
          return (T) model;
        }

        case 9:
        return (T) new SubscriptionsViewModel(applicationComponent.blissApiProvider.get(),
            applicationComponent.inAppHelperProvider.get());

        case 10:
        return (T) new UserListViewModel(applicationComponent.dataRepositoryProvider.get());

        // Reached only for an id outside 0 to 10; the id becomes the error's message.
        default: throw new AssertionError(id);
      }
    }
  }
}
