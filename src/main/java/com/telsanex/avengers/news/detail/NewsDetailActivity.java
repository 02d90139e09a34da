/*
 * Hosts article detail screens inside a navigation host and manages the chrome around them. Launch
 * arguments are parsed lazily from the intent extras and decide in onCreate whether the graph
 * starts on a single article (id or path given) or on the paging screen. The options menu is
 * invalidated on each destination change while started and carries text size, share, favorite and
 * subscribe actions, the last two also updated through onFlagsChanged. Subscription callbacks
 * track and open the offers route, or start sign-up through a launcher whose result rechecks
 * subscription state. Video helpers register through onAttached and onDetached and are released in
 * onDestroy and onNewIntent.
 */
package com.telsanex.avengers.news.detail;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResultLauncher;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.fragment.NavHostFragment;

import app.account.jobs.AccountHelper;
import app.account.jobs.ActivityResultContract;
import app.account.jobs.ActivityLoginHost;

import app.analytics.AnalyticsTracker;

import androidx.appcompat.app.ActionBar;

import app.ui.binding.CoordinatorBinding;

import app.catalog.ItemInfo;
import app.catalog.ItemProvider;

import com.batch.android.Batch;
import com.batch.android.g0.g_2;
import com.batch.android.listeners.NavigationClickDispatcher;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.telsanex.bliss.billing.subscription.viewmodel.SubscribeViewModel;
import com.telsanex.capital.R;
import com.telsanex.data.model.news.Category;
import com.telsanex.data.model.news.NewsItem;
import com.telsanex.data.model.news.Tag;
import com.telsanex.britemex.VideoPlayerHelper;

import app.dialog.BaseDialog;
import app.dialog.TextSizeDialog;

import app.navigation.ActionGoToNewsDetailFragment;
import app.navigation.ActionGoToPagingNewsDetailFragment;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.lang.ref.Reference;
import java.util.HashSet;

import timber.log.Timber;

import androidx.navigation.NavDirections;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import navigation.SessionProvider;
import navigation.SubscriptionNavigator;

import news.NewsItemDetail;

import app.newsdetail.InjectableActivity;
import app.newsdetail.NewsDetailActivityArgs;

import app.preferences.FloatPreference;

import news.detail.Controller;
import news.detail.StateListener;

import app.tracking.wrapper.TrackingHelperWrapper;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class NewsDetailActivity
        extends InjectableActivity
        implements NavController.OnDestinationChangedListener,
        VideoPlayerHelper.BritemexActivityCallbacks,
        StateListener,
        ActivityLoginHost,
        Controller {
    /**
     * Shared builder for launch intents whose extras use the keys the arguments are parsed from.
     */
    public static final IntentBuilder Companion = new IntentBuilder();
    /**
     * Parsed on the first getArguments call from the bundle ExtrasProvider returns, so that call
     * throws if the intent or its extras are missing.
     */
    public final NavArgsLazy arguments = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(NewsDetailActivityArgs.class), new ExtrasProvider(this));
    /**
     * Action views of the favorite and subscribe menu items, fetched again in each
     * onPrepareOptionsMenu; null when the menu lacks the item, which every use checks.
     */
    public MaterialCheckBox favoriteCheckBox;
    public MaterialButton subscribeButton;
    /**
     * Resolved on the first getSubscribeViewModel call from this activity's store, default factory
     * and default creation extras.
     */
    public final ViewModelLazy subscribeViewModel;
    /**
     * Helpers currently attached, kept by onAttached and onDetached; as a set, a helper attached
     * twice is stored once.
     */
    public final HashSet<VideoPlayerHelper> helpers = new HashSet<>();
    /**
     * Must be non-null once super.onCreate returns, or onCreate throws
     * UninitializedPropertyAccessException.
     */
    public ActivityResultContract activityResult;
    /**
     * Assigned in onCreate; reading it earlier through getActivityLauncher throws.
     */
    public ActivityResultLauncher<ActivityResultContract.LoginRequest> activityLauncher;
    public AccountHelper accountHelper;
    public ItemProvider brandSetup;
    public ItemInfo newsSetup;
    public FloatPreference dialogHelper;
    /**
     * Kept so onSaveInstanceState can tell whether it is showing; cleared in onDestroy.
     */
    public TextSizeDialog textSizeDialog;
    public TrackingHelperWrapper newsTracker;

    public NewsDetailActivity() {
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        subscribeViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SubscribeViewModel.class), new ViewModelStoreProvider(this), factoryProvider,
                new CreationExtrasProvider(this));
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent; the root is cast to CoordinatorLayout, so the layout's root
        // view must be one.
        View binding = getLayoutInflater().inflate(R.layout.activity_news_detail, null, false);
        // id always holds the last id looked up, so a failed lookup names that view; for example a
        // missing toolbar leaves id at R.id.toolbar and the exception names the toolbar.
        int id = R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(binding, id);
        if (appBarLayout != null) {
            CoordinatorLayout root = (CoordinatorLayout) binding;
            id = R.id.newsFragmentContainer;
            FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(binding, id);
            if (fragmentContainer != null) {
                id = R.id.toolbar;
                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(binding, id);
                if (toolbar != null) {
                    return new CoordinatorBinding(root, fragmentContainer, toolbar);
                }
            }
        }

        // getResourceName turns the failing id into its resource name for the message.
        String missingId = binding.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final boolean getTransitionsEnabled() {
        return false;
    }

    public final NewsDetailActivityArgs getArguments() {
        return (NewsDetailActivityArgs) this.arguments.getValue();
    }

    /**
     * Throws UninitializedPropertyAccessException when the field was never assigned; the same
     * guard protects brandSetup, activityLauncher, activityResult, newsTracker and newsSetup.
     */
    public final AccountHelper getAccountHelper() {
        AccountHelper helper = this.accountHelper;
        if (helper != null) {
            return helper;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("accountHelper");
            throw null;
        }
    }

    public final ItemProvider getBrandSetup() {
        ItemProvider setup = this.brandSetup;
        if (setup != null) {
            return setup;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("brandSetup");
            throw null;
        }
    }

    /**
     * Null when newsFragmentContainer holds no fragment, so every caller checks the result.
     */
    public final NavController getNavController() {
        NavHostFragment navHost = this.getNavHostFragment();
        return navHost != null ? navHost.getNavController() : null;
    }

    /** The fragment of newsFragmentContainer (the nav host, whose primary fragment is the screen shown), or null. */
    public final Fragment getCurrentFragment() {
        return this.getNavHostFragment();
    }

    public final NavHostFragment getNavHostFragment() {
        // The cast assumes that the container's fragment, when present, is a NavHostFragment.
        return (NavHostFragment) this.getSupportFragmentManager().findFragmentById(R.id.newsFragmentContainer);
    }

    public final SubscribeViewModel getSubscribeViewModel() {
        return (SubscribeViewModel) this.subscribeViewModel.getValue();
    }

    @Override
    public final ActivityResultLauncher<ActivityResultContract.LoginRequest> getActivityLauncher() {
        ActivityResultLauncher<ActivityResultContract.LoginRequest> launcher = this.activityLauncher;
        if (launcher != null) {
            return launcher;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activityLauncher");
            throw null;
        }
    }

    @Override
    public final void onAttached(VideoPlayerHelper helper) {
        this.helpers.add(helper);
    }

    @Override
    public final void onDetached(VideoPlayerHelper helper) {
        this.helpers.remove(helper);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activityResult is read only after super.onCreate; a null value ends creation with
        // UninitializedPropertyAccessException.
        ActivityResultContract contract = this.activityResult;
        if (contract != null) {
            // Registered during onCreate because result launchers must be registered before the
            // activity reaches STARTED; any result from the login flow, whatever it is, triggers a
            // subscription state recheck.
            ActivityResultLauncher<ActivityResultContract.LoginRequest> launcher = this.registerForActivityResult(contract, result -> getSubscribeViewModel().checkSubscriptionState());
            Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul\u2026criptionState()\n        }");
            this.activityLauncher = launcher;
            // The binding's toolbar becomes the action bar, and the up arrow is enabled whenever
            // an action bar exists.
            this.setSupportActionBar(((CoordinatorBinding) this.getBinding()).toolbar);
            ActionBar supportActionBar = this.getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
            }

            NavController navController = this.getNavController();
            if (navController != null) {
                // The start destination is set on the inflated graph before setGraph, since
                // setGraph navigates straight to it.
                NavGraph graph = navController.getNavInflater().inflate(R.navigation.news_detail);
                NavDirections startArgs;
                // Both id and path null selects the paging screen with category, section, first
                // item, tag and favorites flag; either one present selects the single article. For
                // example createIntent(context, "42", null) puts id "42" in the extras, so this
                // test fails and newsDetailFragment starts with id "42" and a null path.
                if (this.getArguments().id == null && this.getArguments().path == null) {
                    graph.setStartDestination(R.id.newsDetailPagingFragment);
                    Category category = this.getArguments().category;
                    int sectionId = this.getArguments().sectionId;
                    NewsItem firstItem = this.getArguments().firstItem;
                    Tag tag = this.getArguments().tag;
                    boolean showFavorites = this.getArguments().showFavorites;
                    startArgs = new ActionGoToPagingNewsDetailFragment(firstItem, category, sectionId, tag, showFavorites);
                } else {
                    graph.setStartDestination(R.id.newsDetailFragment);
                    String id = this.getArguments().id;
                    String path = this.getArguments().path;
                    startArgs = new ActionGoToNewsDetailFragment(id, path);
                }
                // The chosen action's argument bundle becomes the start destination's arguments.
                navController.setGraph(graph, startArgs.getArguments());
            }

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activityResult");
            throw null;
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        super.onCreateOptionsMenu(menu);
        NavController navController = this.getNavController();
        // The tag news list gets no host menu; any other destination, or no nav controller, gets
        // news_detail_host.
        boolean isTagList = false;
        if (navController != null) {
            NavDestination destination = navController.getCurrentDestination();
            if (destination != null && destination.getId() == R.id.newsListFragmentForTag) {
                isTagList = true;
            }
        }

        if (!isTagList) {
            this.getMenuInflater().inflate(R.menu.news_detail_host, menu);
        }

        return true;
    }

    @Override
    public final void onDestroy() {
        this.textSizeDialog = null;
        // Each helper is detached and has its fragment reference and fragment list cleared before
        // super.onDestroy; the helpers set itself keeps its entries.
        for (VideoPlayerHelper helper : this.helpers) {
            helper.detachFragment();
            Reference reference = helper.fragmentRef;
            if (reference != null) {
                reference.clear();
            }
            helper.fragments.clear();
        }

        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        // The dialog is stored so onSaveInstanceState can see it showing and
        // onRestoreInstanceState can reopen it.
        if (itemId == R.id.modifyTextSize) {
            TextSizeDialog dialog = new TextSizeDialog(this, 48);
            dialog.show();
            this.textSizeDialog = dialog;
        } else {
            // Ids other than text size and share go to the superclass, whose result is returned.
            if (itemId != R.id.share) {
                return super.onOptionsItemSelected(item);
            }

            // Sharing needs the article of the nav host's primary fragment; with no host, a
            // fragment that is not a SessionProvider, or no session, nothing is shared and true is
            // still returned.
            NavHostFragment navHost = this.getNavHostFragment();
            if (navHost != null) {
                FragmentManager childFragmentManager = navHost.getChildFragmentManager();
                if (childFragmentManager != null) {
                    Fragment fragment = childFragmentManager.getPrimaryNavigationFragment();
                    if (fragment != null && fragment instanceof SessionProvider) {
                        NewsItemDetail detail = ((SessionProvider) fragment).getSession();
                        if (detail != null) {
                            TrackingHelperWrapper tracker = this.newsTracker;
                            if (tracker == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("newsTracker");
                                throw null;
                            }

                            String title = detail.getTitle();
                            // A null title is tracked as an empty label.
                            tracker.trackEvent("Article", "share", title == null ? "" : title);
                            String category = detail.getCategory();
                            // The Batch user event is sent only when the article has a category.
                            if (category != null) {
                                Timber.d("trackBatchEvent() called with: eventName = shared_article, eventLabel = "
                                        + category);
                                Batch.User.trackEvent("shared_article", category);
                            }

                            Intent intent =
                                    (new Intent())
                                            .setAction("android.intent.action.SEND");
                            // The calling package goes under both the AndroidX key and the older
                            // support-library key, so receivers reading either find it.
                            String callingPackage = "androidx.core.app.EXTRA_CALLING_PACKAGE";
                            intent.putExtra(callingPackage,
                                    (String) this.getPackageName());
                            callingPackage = "android.support.v4.app.EXTRA_CALLING_PACKAGE";
                            intent.putExtra(callingPackage,
                                    (String) this.getPackageName());
                            // 524288 is Intent.FLAG_ACTIVITY_NEW_DOCUMENT.
                            intent.addFlags(524288);

                            // Unwrap the context to find the calling activity.
                            Activity activity = null;
                            Context activityContext = this;
                            // This activity is itself both a ContextWrapper and an Activity, so
                            // the first pass matches: activity is this and the calling component
                            // is always added.
                            while (activityContext instanceof ContextWrapper) {
                                if (activityContext instanceof Activity) {
                                    activity = (Activity)activityContext;
                                    break;
                                }

                                activityContext = (Context)((ContextWrapper)activityContext).getBaseContext();
                            }

                            if (activity != null) {
                                ComponentName caller = activity.getComponentName();
                                String key = "androidx.core.app.EXTRA_CALLING_ACTIVITY";
                                String extraCallingActivity = "android.support.v4.app.EXTRA_CALLING_ACTIVITY";
                                intent.putExtra(key, (Parcelable)caller);
                                intent.putExtra(extraCallingActivity, (Parcelable)caller);
                            }
                            CharSequence chooserTitle = this.getText(R.string.share_with);
                            intent.putExtra("android.intent.extra.SUBJECT", detail.getTitle());

                            String shareTitle = detail.getTitle();
                            ItemInfo newsConfig = this.newsSetup;
                            if (newsConfig == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("newsSetup");
                                throw null;
                            }

                            // The text is the title, a space, then the web URL that webUrlWithUtm
                            // builds from the article and newsSetup.
                            intent.putExtra("android.intent.extra.TEXT", (CharSequence) (shareTitle + " " + NewsItemDetail.NewsItemDetailHelper.webUrlWithUtm(detail, newsConfig)));
                            intent.setType("text/plain");

                            intent.setAction("android.intent.action.SEND");
                            intent.removeExtra("android.intent.extra.STREAM");
                            // No stream is shared, so any clip data and its read grant go too.
                            intent.setClipData(null);
                            intent.setFlags(intent.getFlags() & ~Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            // The chooser lets the user pick the target app; returning true marks
                            // the item handled.
                            this.startActivity(Intent.createChooser(intent, chooserTitle));
                            return true;
                        }
                    }
                }
            }
        }
        // Reached after the text size dialog opens and whenever sharing finds no session; both
        // count as handled.
        return true;
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
        super.onRestoreInstanceState(savedInstanceState);
        // Reopens the text size dialog when onSaveInstanceState recorded it as showing; an absent
        // flag reads as false.
        if (savedInstanceState.getBoolean("wasModifyingTextSize", false)) {
            TextSizeDialog dialog = new TextSizeDialog(this, 48);
            dialog.show();
            this.textSizeDialog = dialog;
        }

    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        super.onPrepareOptionsMenu(menu);
        // Action views are looked up again on each preparation because invalidateOptionsMenu can
        // rebuild the menu; items that are absent leave the fields null.
        MenuItem favItem = menu.findItem(R.id.favoriteState);
        this.favoriteCheckBox = (MaterialCheckBox) (favItem != null ? favItem.getActionView() : null);
        MenuItem subscribeItem = menu.findItem(R.id.subscribeBtn);
        this.subscribeButton = (MaterialButton) (subscribeItem != null ? subscribeItem.getActionView() : null);
        View view = (View) this.favoriteCheckBox;
        if (view != null) {
            view.setOnClickListener(
                    new NavigationClickDispatcher(this, 8)
            );
        }

        // With the brand setup enabled the subscribe button is made VISIBLE (0) and gets a click
        // listener; otherwise it is made GONE (8) and gets none.
        if (this.getBrandSetup().isEnabled()) {
            view = (View) this.subscribeButton;
            if (view != null) {
                view.setVisibility(0);
            }

            view = (View) this.subscribeButton;
            if (view != null) {
                view.setOnClickListener(
                        new g_2(this, 9)
                );
            }
        } else {
            view = (View) this.subscribeButton;
            if (view != null) {
                view.setVisibility(8);
            }
        }

        return true;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        BaseDialog dialog = this.textSizeDialog;
        // Only a dialog that is showing is recorded; a closed or never-opened dialog saves no
        // flag.
        if (dialog != null && dialog.isShowing()) {
            outState.putBoolean("wasModifyingTextSize", true);
        }

    }

    @Override
    public final void onStart() {
        super.onStart();
        NavController navController = this.getNavController();
        // The listener is active only between onStart and onStop; adding it makes NavController
        // report the current destination at once, so the title and menu catch up on each start.
        if (navController != null) {
            navController.addOnDestinationChangedListener(this);
        }

    }

    @Override
    public final void onStop() {
        super.onStop();
        NavController navController = this.getNavController();
        // Removing it on each stop matches the add on each start, so it is never registered twice.
        if (navController != null) {
            navController.removeOnDestinationChangedListener(this);
        }

    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Helpers are detached and their fragment lists cleared, but unlike onDestroy their
        // fragmentRef is not cleared.
        for (VideoPlayerHelper helper : this.helpers) {
            helper.detachFragment();
            helper.fragments.clear();
        }

    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // Invalidating makes the menu rebuild, so onCreateOptionsMenu rechecks whether the tag
        // list is showing.
        this.invalidateOptionsMenu();
        String title = null;
        // The title comes from a "title" destination argument; with no arguments or no such key
        // the title is set to null.
        if (arguments != null) {
            title = arguments.getString("title");
        }

        this.setTitle((CharSequence) title);
    }

    @Override
    public final void launchLogin(ActivityLoginHost.LoginPrompt paywall, ActivityResultContract.LoginRequest loginRequest) {
        // The fragment container view is passed to the shared login handling along with the prompt
        // and the request.
        FragmentContainerView container = ((CoordinatorBinding) this.getBinding()).fragmentContainer;
        Intrinsics.checkNotNullExpressionValue(container, "binding.newsFragmentContainer");
        ActivityLoginHost.DefaultImpls.handle(this, container, null, paywall, loginRequest);
    }

    @Override
    public final void onFlagsChanged(boolean favorite, boolean consumable) {
        // The favorite view mirrors favorite in both its activated and its checked state.
        View favoriteView = (View) this.favoriteCheckBox;
        if (favoriteView != null) {
            favoriteView.setActivated(favorite);
        }

        CompoundButton favoriteButton = this.favoriteCheckBox;
        if (favoriteButton != null) {
            favoriteButton.setChecked(favorite);
        }

        View subscribeView = (View) this.subscribeButton;
        if (subscribeView != null) {
            // Visible only when the brand setup is enabled and the item is consumable: enabled and
            // consumable gives 0 (VISIBLE); any other combination gives 8 (GONE).
            int visibility = !this.getBrandSetup().isEnabled() ? 8 : (!consumable ? 8 : 0);
            subscribeView.setVisibility(visibility);
        }

    }

    @Override
    public final void onLoadFinished() {
        AccountHelper helper = this.getAccountHelper();
        String service = this.getString(R.string.pmc_sus_paywall_service);
        Intrinsics.checkNotNullExpressionValue(service, "getString(R.string.pmc_sus_paywall_service)");
        String articleInterface = this.getString(R.string.pmc_sus_paywall_article_interface);
        Intrinsics.checkNotNullExpressionValue(articleInterface, "getString(R.string.pmc_s\u2026aywall_article_interface)");
        Object[] sourceArgs = new Object[1];
        this.getBrandSetup();
        sourceArgs[0] = "CAP";
        String source = this.getString(R.string.pmc_sus_paywall_source, sourceArgs);
        Intrinsics.checkNotNullExpressionValue(source, "getString(R.string.pmc_s\u2026rce, brandSetup.brand.id)");
        Object[] contentArgs = new Object[1];
        NewsItem firstItem = this.getArguments().firstItem;
        // String.valueOf turns a missing first item into the text "null", as in single-article
        // launches, where createIntent leaves firstItem null.
        contentArgs[0] = String.valueOf(firstItem != null ? firstItem.getPublicId() : null);
        String content = this.getString(R.string.pmc_sus_paywall_article_content, contentArgs);
        Intrinsics.checkNotNullExpressionValue(content, "getString(R.string.pmc_s\u2026tem?.publicId.toString())");
        // Sign-up runs through the launcher registered in onCreate, so its result ends in a
        // subscription state recheck.
        helper.startSignUp(this.getActivityLauncher(), service, articleInterface, source, content);
    }

    @Override
    public final void onLoadStarted() {
        NewsItem article = getArguments().firstItem;
        // The analytics event needs both a first item and a title; without them tracking is
        // skipped but the rest still runs.
        if (article != null) {
            String title = article.getTitle();
            if (title != null) {
                AnalyticsTracker tracker = getTrackingHelper();
                String label = this.getString(R.string.subscription_analytics_label_article);
                Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.subsc\u2026_analytics_label_article)");
                String event = this.getString(R.string.subscription_analytics_event_article);
                Intrinsics.checkNotNullExpressionValue(event, "getString(R.string.subsc\u2026_analytics_event_article)");
                tracker.trackEvent(label, event, title);
            }
        }

        NewsItem readItem;
        // The sign-up source records the first item's public id, or "null" when there is none,
        // before navigating.
        getAccountHelper().setPremiumSignupServiceSource(new AccountHelper.PremiumSignupServiceSource.ArticleContent(
                String.valueOf((readItem = getArguments().firstItem) != null ? readItem.getPublicId() : null)));
        NavController navController = getNavController();
        if (navController != null) {
            // Opens the subscription offers (the plural subscriptions route).
            SubscriptionNavigator.navigate(navController, true);
        }

    }

    public static final class IntentBuilder {
        /**
         * Writes extras under the keys NewsDetailActivityArgs is read from; category, firstItem
         * and tag are always null and showFavorites always false, so only id and path come from
         * the caller.
         */
        public final Intent createIntent(Context context, String id, String path) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = (new Intent(context, NewsDetailActivity.class));
            NewsDetailActivityArgs args = new NewsDetailActivityArgs(id, path, 79);
            Bundle extras = new Bundle();
            // The put method follows the class type, Parcelable first, then Serializable; a class
            // that is neither would get no key written.
            if (Parcelable.class.isAssignableFrom(Category.class)) {
                extras.putParcelable("category", null);
            } else if (Serializable.class.isAssignableFrom(Category.class)) {
                extras.putSerializable("category", null);
            }

            // sectionId is copied from the args object built above, not passed by the caller.
            extras.putInt("sectionId", args.sectionId);
            if (Parcelable.class.isAssignableFrom(NewsItem.class)) {
                extras.putParcelable("firstItem", null);
            } else if (Serializable.class.isAssignableFrom(NewsItem.class)) {
                extras.putSerializable("firstItem", null);
            }

            if (Parcelable.class.isAssignableFrom(Tag.class)) {
                extras.putParcelable("tag", null);
            } else if (Serializable.class.isAssignableFrom(Tag.class)) {
                extras.putSerializable("tag", null);
            }

            extras.putString("id", args.id);
            extras.putString("path", args.path);
            extras.putBoolean("showFavorites", false);
            intent.putExtras(extras);
            return intent;
        }
    }
}
