/*
 * Wires activities to their dependencies: each inject method assigns the fields of one activity
 * type from the application component's providers. Other methods build the view model factory, the
 * fragment components and a few per-activity helpers. An instance is made by its Builder for one
 * activity, together with the application and retained components, and holds only those three
 * references. A builder must receive the activity, and a fragment builder the fragment, before
 * build is called, or build throws.
 */
package app.di2;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.account.SignUpResultContract;
import app.dialog.TextSizeDialog;
import app.favorites.FavoriteActionHandler;
import app.kiosk.PurchaseMagazineDialog;
import app.main.ActivityInjector;
import app.newsdetail.NewsDetailInjector;
import app.preferences.FloatPreference;
import app.reader.ReaderInjector;
import app.routing.RoutingActivityInjector;
import app.subscription.SubscriptionActivityInjector;
import app.tracking.wrapper.TrackingHelperWrapper;

import bliss.favorites.SaveIssueHandler;

import com.telsanex.avengers.news.detail.NewsDetailActivity;
import com.telsanex.avengers.subscription.ui.SubscriptionActivity;
import com.telsanex.avengers.ui.RoutingActivity;
import com.telsanex.avengers.ui.main.MainActivityImpl;
import com.telsanex.avengers.ui.splash.SplashActivity;
import com.telsanex.bliss.account.BlissLifeCycleObserver;
import com.telsanex.bliss.billing.InAppHelper;
import com.telsanex.bliss.ui.reader.ReaderActivity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.internal.LazyClassKeyMap;

import java.util.HashMap;
import java.util.Map;

import parcel.ParcelWriter;

import ui.splash.SplashActivityInjector;

/**
 * Component of one activity (Hilt's ActivityC). It injects the app's activities, builds the
 * fragment components, and gives the activity its Hilt view model factory.
 */
public final class ActivityComponent
        implements dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.internal.GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ActivityInjector,
        SplashActivityInjector,
        RoutingActivityInjector,
        NewsDetailInjector,
        ReaderInjector,
        SubscriptionActivityInjector,
        PurchaseMagazineDialog.BillingProvider,
        TextSizeDialog.ViewModelProvider {

    /**
     * Every inject call draws from the providers of the application component, so which instances
     * are shared depends on those providers' scopes.
     */
    public final AppComponent applicationComponent;
    public final ActivityRetainedComponent activityRetainedComponent;
    /**
     * Set once from the builder, which rejects null. provideSaveIssueHandler hands it to the click
     * handler.
     */
    public final Activity activity;

    public ActivityComponent(AppComponent applicationComponent,
            ActivityRetainedComponent activityRetainedComponent, Activity activity) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activity = activity;
    }

    /**
     * The view models the Hilt factory may build: the keys of ViewModelFactoryImpl's map.
     */
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        // Sixteen slots with the default load factor of 0.75 allow 12 entries before the table
        // grows. The eleven keys below therefore fit without a resize; a twelfth would still fit,
        // and a thirteenth would not.
        Map<String, Boolean> keys = new HashMap<>(16);
        keys.put("com.telsanex.avengers.ui.account.AccountViewModel", Boolean.TRUE);
        keys.put("com.telsanex.bliss.ui.all.pager.pms.AllPMSViewModel", Boolean.TRUE);
        keys.put("com.telsanex.avengers.news.categories.list.CategoryViewModel", Boolean.TRUE);
        keys.put("com.telsanex.bliss.ui.main.profile.devices.DevicesViewModel", Boolean.TRUE);
        keys.put("com.telsanex.avengers.kiosk.ui.downloaded.DownloadedMagViewModel", Boolean.TRUE);
        keys.put("com.telsanex.avengers.kiosk.ui.favorites.FavoriteMagViewModel", Boolean.TRUE);
        keys.put("com.telsanex.avengers.news.list.favorites.NewsFavoriteViewModel", Boolean.TRUE);
        keys.put("com.telsanex.avengers.kiosk.ui.purchased.PurchasedMagViewModel", Boolean.TRUE);
        keys.put("com.telsanex.bliss.billing.subscription.viewmodel.SubscribeViewModel", Boolean.TRUE);
        keys.put("com.telsanex.avengers.subscription.ui.SubscriptionsViewModel", Boolean.TRUE);
        keys.put("com.telsanex.avengers.kiosk.ui.userlist.UserListViewModel", Boolean.TRUE);
        // LazyClassKeyMap.of takes string keys and gives a Class-keyed map, so a view model class
        // is matched by its fully qualified name. A renamed or moved class no longer matches its
        // entry.
        return LazyClassKeyMap.of(keys);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call builds a new key map and a new component builder, so nothing here is cached
        // between calls.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
                getViewModelComponentBuilder());
    }

    /** Builds the view model component (also for HiltViewModelFactory.createInternal, as nav graph scopes ask). */
    @Override
    public final ViewModelComponentImpl getViewModelComponentBuilder() {
        // Returns a new component on every call, built from the application and retained
        // components only; the activity itself is not passed in.
        return new ViewModelComponentImpl(applicationComponent, activityRetainedComponent);
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // Each fragment gets its builder from a new FragmentBuilder that holds this component.
        return new FragmentBuilder(this);
    }

    /** A new tracker wrapper around the shared analytics tracker for each screen that asks. */
    public static TrackingHelperWrapper createNewsTracker(ActivityComponent activityComponent) {
        // This method is static and takes the component explicitly. Each call wraps whatever
        // trackerProvider returns in a new wrapper, so two screens never share a wrapper.
        return new TrackingHelperWrapper(activityComponent.applicationComponent.trackerProvider.get());
    }

    /** Issue favorite toggling for this activity: its click feedback and the shared helper. */
    public final SaveIssueHandler provideSaveIssueHandler() {
        // The account manager goes to the click handler and the favorite helper straight to
        // SaveIssueHandler. Both handler objects are new on each call.
        FavoriteActionHandler clickListener = new FavoriteActionHandler(activity,
                applicationComponent.accountManagerProvider.get());
        return new SaveIssueHandler(clickListener, applicationComponent.favoriteHelperProvider.get());
    }

    @Override
    public final InAppHelper getInAppHelper() {
        return applicationComponent.inAppHelperProvider.get();
    }

    /** The stored text size of the articles, which the text size dialog reads and sets. */
    @Override
    public final FloatPreference getViewModel() {
        // Returns the text size preference under the name getViewModel, the method that
        // TextSizeDialog.ViewModelProvider declares.
        return applicationComponent.floatPreferenceProvider.get();
    }

    @Override
    public final void inject(MainActivityImpl instance) {
        // BlissLifeCycleObserver and SignUpResultContract are created new for each injection. The
        // other fields come from providers or from one static instance.
        instance.accountHelper = applicationComponent.accountManagerProvider.get();
        instance.postCreateActions = applicationComponent.createActionsProvider.get();
        instance.blissLifeCycleObserver = new BlissLifeCycleObserver(applicationComponent.inAppHelperProvider.get(),
                applicationComponent.pmcUserHelperProvider.get());
        instance.activityResult = new SignUpResultContract();
        // ParcelWriter.instance is a static field, so every injected activity receives that one
        // object.
        instance.bottomNavTracking = ParcelWriter.instance;
        instance.configHolder = applicationComponent.setupProvider.get();
    }

    @Override
    public final void inject(SplashActivity instance) {
        // The splash screen gets the deep link router and the analytics tracker, while the routing
        // screen below gets only the router.
        instance.navigationHelper = applicationComponent.deeplinkRouterProvider.get();
        instance.trackingHelper = applicationComponent.trackerProvider.get();
    }

    @Override
    public final void inject(RoutingActivity instance) {
        instance.navigationHelper = applicationComponent.deeplinkRouterProvider.get();
    }

    @Override
    public final void inject(NewsDetailActivity instance) {
        instance.activityResult = new SignUpResultContract();
        instance.accountHelper = applicationComponent.accountManagerProvider.get();
        // The object from the app config provider is cast to ItemProvider. If it does not
        // implement that interface, this throws ClassCastException and injection stops midway,
        // leaving the later fields unset.
        instance.brandSetup = (app.catalog.ItemProvider) applicationComponent.appConfigProvider.get();
        instance.newsSetup = applicationComponent.siteConfigProvider.get();
        instance.dialogHelper = applicationComponent.floatPreferenceProvider.get();
        // Each injected news detail activity gets its own tracker wrapper.
        instance.newsTracker = createNewsTracker(this);
    }

    @Override
    public final void bindActivity(ReaderActivity instance) {
        instance.trackingHelper = applicationComponent.trackerProvider.get();
        instance.preferenceHelper = applicationComponent.dailyCounterProvider.get();
        instance.userHelper = applicationComponent.pmcUserHelperProvider.get();
        // Builds a new save handler bound to the activity this component was built for. The view
        // model factory set next calls no provider until an issue is passed to it, so each call
        // draws from the providers anew.
        instance.utilityHelper = provideSaveIssueHandler();
        // A new ReaderViewModel for the opened issue, over the shared repository, mapper, API and
        // issue helper; the cover URLs come from the issue URL provider, and shared links pick
        // the reader host from the environment (staging or production).
        instance.viewModelFactory = issue -> new app.reader.ReaderViewModel(issue,
                applicationComponent.dataRepositoryProvider.get(), applicationComponent.apiDbMapperProvider.get(),
                applicationComponent.blissApiProvider.get(), applicationComponent.issueHelperProvider.get(),
                applicationComponent.urlProvider.get(),
                new app.issue.ShareMagContentHelper(applicationComponent.issueHelperProvider.get(),
                        applicationComponent.environmentProvider.get()));
    }

    @Override
    public final void injectSubscriptionActivity(SubscriptionActivity instance) {
        // SubscriptionActivity has no injected fields; its list fragment is injected on its own.
    }

    /** Returned by ActivityRetainedComponent.activityComponentBuilder. */
    public static final class Builder implements ActivityComponentBuilder {
        public final AppComponent applicationComponent;
        public final ActivityRetainedComponent activityRetainedComponent;
        /**
         * Stays null until activity is called; build checks it.
         */
        public Activity activity;

        public Builder(AppComponent applicationComponent, ActivityRetainedComponent activityRetainedComponent) {
            this.applicationComponent = applicationComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public Builder activity(Activity activity) {
            // Null is rejected at once with NullPointerException, while a builder never given an
            // activity fails only at build, with IllegalStateException.
            if (activity == null) {
                throw new NullPointerException("activity");
            }
            this.activity = activity;
            return this;
        }

        @Override
        public ActivityComponent build() {
            if (activity == null) {
                throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
            }
            // Every build creates a new component, even when the same builder is used again.
            return new ActivityComponent(applicationComponent, activityRetainedComponent, activity);
        }
    }

    /** Builds the fragment components of this activity (FragmentComponentManager asks for it). */
    public static final class FragmentBuilder implements FragmentComponentBuilder {
        public final ActivityComponent activityComponent;
        /**
         * Set by fragment, and build fails until it is set.
         */
        public Fragment fragment;

        public FragmentBuilder(ActivityComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentBuilder fragment(Fragment fragment) {
            if (fragment == null) {
                throw new NullPointerException("fragment");
            }
            this.fragment = fragment;
            return this;
        }

        @Override
        public FragmentComponentImpl build() {
            // build only checks that a fragment was given. The new component receives the
            // application, retained and activity components of this builder's activity component.
            if (fragment == null) {
                throw new IllegalStateException(Fragment.class.getCanonicalName() + " must be set");
            }
            return new FragmentComponentImpl(activityComponent.applicationComponent,
                    activityComponent.activityRetainedComponent, activityComponent);
        }
    }
}
