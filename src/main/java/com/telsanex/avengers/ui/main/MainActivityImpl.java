/*
 * Hosts the app's navigation host fragment and ties its NavController to the toolbar, the bottom
 * navigation bar and a brand logo that shows only on unlabelled destinations. onCreate builds on
 * the binding made by createBinding, then registers lifecycle observers and the login launcher,
 * wires the toolbar and bar to navigation, and styles the bar. It also sets the in-app update
 * helper's static fields and routes any deep link in the launching intent, and later intents reach
 * the same handleDeeplink path through onNewIntent. One propose-login dialog is kept in a field,
 * and whether it is showing is carried across recreation through a saved-state flag.
 */
package com.telsanex.avengers.ui.main;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.navigation.ui.ToolbarOnDestinationChangedListener;
import androidx.viewbinding.ViewBinding;

import app.account.jobs.AccountHelper;
import app.account.jobs.ActivityLoginHost;
import app.account.jobs.ActivityResultContract;
import app.account.jobs.ProposeLoginHost;

import ui.FragmentListener;

import ui.binding.ActivityMainBinding;


import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telsanex.avengers.ui.design.DesignSystemActivity;
import com.telsanex.bliss.account.BlissLifeCycleObserver;
import com.telsanex.capital.R;
import com.telsanex.common.core.playservices.InAppUpdateHelper;

import tracking.ListPage;

import kotlin.Lazy;
import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;

import timber.log.Timber;

import login.ProposeLoginDialog;

import app.menu.listener.MenuItemListener;

import app.coroutine.ConnectivityChecker;

import app.subscription.Refreshable;

import app.main.BaseActivity;
import app.main.BottomNavClickListener;
import app.main.NavPaddingListener;

import app.update.InAppUpdateInitJob;

import androidx.lifecycle.LifecycleKt;
import androidx.viewbinding.ViewBindings;


/**
 * Main activity of the application.
 * Contains the navigation controller for all remaining screens
 * <ul>
 *   <li> Toolbar configuration</li>
 *   <li> BottomNavigationView state management</li>
 * </ul>
 */
public final class MainActivityImpl extends BaseActivity
        implements NavController.OnDestinationChangedListener,
        ActivityLoginHost,
        ProposeLoginDialog.ProposeLoginDialogListener,
        Refreshable,
        ProposeLoginHost {

    /**
     * Bundle key written only while the propose-login dialog is showing; when the key is absent,
     * getBoolean returns false, so nothing is restored.
     */
    private static final String STATE_SHOW_PROPOSE_LOGIN = "state_show_propose_login";

    /**
     * Every use in this class reads this field through getAccountHelper, for session refresh,
     * login display and deep link handling.
     */
    @Inject
    public AccountHelper accountHelper;
    /**
     * Notified once, at the very end of onCreate, so whatever it runs sees navigation, the bottom
     * bar and update checks already set up.
     */
    @Inject
    public FragmentListener postCreateActions;
    @Inject
    public BlissLifeCycleObserver blissLifeCycleObserver;
    /**
     * Null until refresh first shows a dialog; replaced only when the current one is not showing,
     * and dismissed and cleared in onDestroy.
     */
    public ProposeLoginDialog proposeLoginDialog;
    /**
     * Contract handed to registerForActivityResult in onCreate; the launcher it produces is stored
     * in activityLauncher.
     */
    @Inject
    public ActivityResultContract activityResult;
    /**
     * Null until onCreate registers it; getActivityLauncher hands it to the ActivityLoginHost
     * login flow.
     */
    public ActivityResultLauncher<ActivityResultContract.LoginRequest> activityLauncher;
    @Inject
    public MenuItemListener bottomNavTracking;
    @Inject
    public ConnectivityChecker configHolder;

    /**
     * Installed as InAppUpdateHelper.updateCallback in onCreate. On download it shows an
     * indefinite snackbar on the root view, and the update is completed only when the user taps
     * the action, using the manager passed with the callback.
     */
    public final InAppUpdateHelper.UpdateListener inAppUpdateListener = new InAppUpdateHelper.UpdateListener() {
        @Override
        public final void onUpdateDownloaded(AppUpdateManager appUpdateManager) {
            Snackbar snack = Snackbar.make(
                    ((ActivityMainBinding) MainActivityImpl.this.getBinding()).root,
                    R.string.inappupdate_update_ready_label,
                    Snackbar.LENGTH_INDEFINITE);
            snack.setAction(R.string.inappupdate_update_ready_action, v -> appUpdateManager.completeUpdate());
            snack.show();
        }

        @Override
        public final void onUpdateAvailable(AppUpdateInfo appUpdateInfo) {
        }
    };

    /**
     * Inflates the layout without a parent, then looks up each required child in a fixed order.
     * Before each lookup, id is set to that child, so on failure id names the first missing view.
     * For example, if the app bar and logo exist but the container does not, id ends as
     * R.id.container.
     */
    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        int id = R.id.appBarLayout;
        // The app bar and subscribe button must exist for the layout to be accepted, but only the
        // other views are passed to the binding.
        if ((AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBarLayout) != null) {
            id = R.id.brandLogoIV;
            AppCompatImageView brandLogo = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.brandLogoIV);
            if (brandLogo != null) {
                id = R.id.container;
                CoordinatorLayout container = (CoordinatorLayout) ViewBindings.findChildViewById(view, R.id.container);
                if (container != null) {
                    id = R.id.nav_host_fragment;
                    FragmentContainerView navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.nav_host_fragment);
                    if (navHostFragment != null) {
                        id = R.id.nav_view;
                        BottomNavigationView navView = (BottomNavigationView) ViewBindings.findChildViewById(view, R.id.nav_view);
                        if (navView != null) {
                            id = R.id.subscribeBtn;
                            if ((MaterialButton) ViewBindings.findChildViewById(view, R.id.subscribeBtn) != null) {
                                id = R.id.toolbar;
                                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                if (toolbar != null) {
                                    return new ActivityMainBinding((FrameLayout) view, brandLogo, container, navHostFragment, navView, toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of that id goes into the
        // exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Root FrameLayout of the binding, used as the anchor for error snackbars.
     */
    public final View getRootView() {
        FrameLayout root = ((ActivityMainBinding) getBinding()).root;
        return root;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Added first, so the observer follows the activity's lifecycle from creation.
        getLifecycle().addObserver(blissLifeCycleObserver);
        // The login outcome needs no handling here: the account helper observes the session.
        activityLauncher = registerForActivityResult(activityResult, result -> { });
        // savedInstanceState is null only on a fresh start, so recreation after a configuration
        // change does not refresh the session again.
        if (savedInstanceState == null && getAccountHelper().isLoggedIn()) {
            getAccountHelper().refreshSession();
        }

        // Destinations treated as top level: the toolbar shows no Up arrow on them.
        Set<Integer> topLevelDestinationSet = SetsKt.setOf(new Integer[]{
                R.id.categoryListFragment,
                R.id.navigation_kiosk,
                R.id.navigation_login,
                R.id.navigation_profile,
                R.id.userList,
        });

        // When navigateUp cannot move up within the graph, this listener falls back to
        // onSupportNavigateUp.
        AppBarConfiguration configuration = new AppBarConfiguration.Builder(topLevelDestinationSet)
                .setFallbackOnNavigateUpListener(this::onSupportNavigateUp)
                .build();

        // Without a nav host fragment, all toolbar and bar wiring is skipped, while the styling,
        // deep link and update setup below still run.
        NavController navController = getNavController();
        if (navController != null) {
            Toolbar toolbar = ((ActivityMainBinding) getBinding()).toolbar;
            // Updates the toolbar title and Up icon on each destination change, according to the
            // configuration above.
            navController.addOnDestinationChangedListener(new ToolbarOnDestinationChangedListener(toolbar, configuration));
            toolbar.setNavigationOnClickListener(v -> NavigationUI.navigateUp(navController, configuration));
            NavigationBarView navView = ((ActivityMainBinding) getBinding()).navView;
            // Selecting an item navigates to the destination whose id equals the item's id.
            navView.setOnItemSelectedListener(item -> NavigationUI.onNavDestinationSelected(item, navController));
            // Held weakly so the navigation listener does not keep the bar alive; once it has been
            // collected, the listener removes itself on the next destination change.
            WeakReference<NavigationBarView> reference = new WeakReference<>(navView);
            navController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
                @Override
                public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
                    NavigationBarView view = reference.get();
                    if (view == null) {
                        navController.removeOnDestinationChangedListener(this);
                        return;
                    }
                    // check the menu item matching the destination or one of its parents
                    Menu navMenu = view.getMenu();
                    for (int index = 0; index < navMenu.size(); index++) {
                        MenuItem menuItem = navMenu.getItem(index);
                        // Walks from the destination up through its enclosing graphs, so an item
                        // whose id matches a parent graph is checked for every destination nested
                        // in it. The break ends only this walk; the outer loop still tests the
                        // remaining items.
                        for (NavDestination current = destination; current != null; current = current.getParent()) {
                            if (current.getId() == menuItem.getItemId()) {
                                menuItem.setChecked(true);
                                break;
                            }
                        }
                    }
                }
            });
        }

        // setup bottom nav
        View navBackground = ((ActivityMainBinding) getBinding()).navView;
        // Shape taken from the style with no overlay style (0); the fill color is resolved from
        // the theme below.
        MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable(
                ShapeAppearanceModel.builder(
                        this,
                        R.style.Avengers_ShapeAppearance_Medium_Top,
                        0
                ).build());
        Resources.Theme theme = getTheme();
        TypedValue colorSurface = new TypedValue();
        // With resolveRefs true, data holds the final color value rather than a reference to
        // another attribute.
        theme.resolveAttribute(R.attr.colorSurface, colorSurface, true);
        shapeDrawable.setFillColor(ColorStateList.valueOf(colorSurface.data));
        navBackground.setBackground(shapeDrawable);
        // setup padding for container
        ((ActivityMainBinding) getBinding()).container.addOnLayoutChangeListener(new NavPaddingListener(this));

        Menu menu = ((ActivityMainBinding) getBinding()).navView.getMenu();
        int size = menu.size();
        // Each item gets its own BottomNavClickListener, built with that item.
        for (int i = 0; i < size; i++) {
            MenuItem item = menu.getItem(i);
            item.setOnMenuItemClickListener(new BottomNavClickListener(this, item));
        }

        // Runs after the navigation wiring, because handleDeeplink needs the NavController to
        // navigate.
        handleDeeplink(getIntent());

        // configure in-app update checks (interval of 3 days)
        InAppUpdateHelper updateHelper = InAppUpdateHelper.INSTANCE;
        InAppUpdateHelper.UpdateListener listener = inAppUpdateListener;
        Context applicationContext = getApplicationContext();
        // All static fields are assigned before the singleton is added as a lifecycle observer, so
        // it has them when it receives lifecycle events. The activity is held only weakly.
        InAppUpdateHelper.appContext = applicationContext;
        InAppUpdateHelper.activityReference = new WeakReference<>(this);
        InAppUpdateHelper.updateCallback = listener;
        InAppUpdateHelper.askIntervalMillis = 259200000L;
        InAppUpdateHelper.maxFlexibleAskCount = 4;
        InAppUpdateHelper.updateRequestCode = 1458;
        InAppUpdateHelper.immediateUpdate = false;
        getLifecycle().addObserver(updateHelper);

        Lifecycle lifecycle = getLifecycle();
        // Launched in the lifecycle's coroutine scope, so the job is cancelled when the activity
        // is destroyed.
        BuildersKt.launch(LifecycleKt.getCoroutineScope(lifecycle), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new InAppUpdateInitJob(null));

        postCreateActions.onFragmentReady(this);
    }

    public final void handleDeeplink(Intent intent) {
        getAccountHelper();
        if (intent != null) {
            Uri uri = intent.getParcelableExtra("uri_deeplink");
            if (uri != null) {
                String scheme = uri.getScheme();
                boolean isDeeplink = scheme != null && !scheme.startsWith("http");
                if (isDeeplink) {
                    try {
                        NavController navController = getNavController();
                        if (navController != null) {
                            Uri deepLink = uri.buildUpon()
                                    .scheme("avengers")
                                    .build();
                            // create request with the deeplink to navigate to the correct destination
                            NavDeepLinkRequest request = new NavDeepLinkRequest(deepLink, null, null);
                            // navigate throws IllegalArgumentException when no destination matches
                            // the request; it is caught below and is not rethrown.
                            navController.navigate(request, (androidx.navigation.NavOptions) null);
                        }
                    } catch (IllegalArgumentException error) {
                        Timber.d("deeplink not handled : " + uri);

                        // The unmatched link is logged and also recorded as a non-fatal
                        // Crashlytics exception; requireNonNull throws with the given message if
                        // the component is absent.
                        FirebaseCrashlytics crashlytics = FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
                        Objects.requireNonNull(crashlytics, "FirebaseCrashlytics component is not present.");
                        crashlytics.recordException(error);
                    }
                }
            }
        }
    }

    public final AccountHelper getAccountHelper() {
        return accountHelper;
    }

    /**
     * Registered in onStart and removed in onStop, so it runs only while the activity is started.
     * The logo is visible only when the label is null or empty and the id is none of login,
     * profile or mag. For example, a labelled destination hides it, and so does an unlabelled
     * profile destination.
     */
    @Override
    public final void onDestinationChanged(
            NavController controller,
            NavDestination destination,
            Bundle arguments) {
        if (TextUtils.isEmpty(destination.getLabel())) {
            int id = destination.getId();
            if (id != R.id.navigation_login && id != R.id.navigation_profile && id != R.id.navigation_mag) {
                ((ActivityMainBinding) getBinding()).brandLogoIV.setVisibility(View.VISIBLE);
                return;
            }
        }
        ((ActivityMainBinding) getBinding()).brandLogoIV.setVisibility(View.GONE);
    }

    /**
     * Delegates to the ActivityLoginHost default handling, passing the root and bottom bar views
     * along with the prompt and request.
     */
    @Override
    public final void launchLogin(
            ActivityLoginHost.LoginPrompt action,
            ActivityResultContract.LoginRequest request) {
        FrameLayout root = ((ActivityMainBinding) getBinding()).root;
        ActivityLoginHost.DefaultImpls.handle(this, root, ((ActivityMainBinding) getBinding()).navView, action, request);
    }

    @Override
    public final int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    public final Lazy<ListPage> getResultLiveData() {
        return null;
    }

    @Override
    public final ActivityResultLauncher<ActivityResultContract.LoginRequest> getActivityLauncher() {
        return activityLauncher;
    }

    /**
     * Null when no fragment is attached at nav_host_fragment; the cast requires that fragment to
     * be a NavHostFragment.
     */
    public final NavController getNavController() {
        NavHostFragment fragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return fragment != null ? fragment.getNavController() : null;
    }

    /**
     * Passes the bottom bar to displaySnackbar along with the fromBottomBar flag.
     */
    @Override
    public final void onSnackbarResult(Snackbar snack, boolean fromBottomBar) {
        displaySnackbar(snack, ((ActivityMainBinding) getBinding()).navView, fromBottomBar);
    }

    /**
     * Returning true keeps the options menu shown; super does any inflation.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        return true;
    }

    /**
     * Unlike showErrorMessage, this goes through onSnackbarResult with fromBottomBar true, so the
     * bottom bar is involved in display.
     */
    @Override
    public final void showMessage(int textResId) {
        Snackbar snack = Snackbar.make(((ActivityMainBinding) getBinding()).root, textResId, Snackbar.LENGTH_LONG);
        onSnackbarResult(snack, true);
    }

    @Override
    public final void showErrorMessage(String error) {
        Snackbar.make(getRootView(), error, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Creates and shows a new dialog only when none is showing, so repeated calls never stack
     * dialogs; a dismissed instance is replaced. This activity serves as both host and listener.
     */
    @Override
    public final void refresh() {
        Dialog dialog = proposeLoginDialog;
        boolean show = dialog != null && dialog.isShowing();
        if (!show) {
            ProposeLoginDialog newDialog = new ProposeLoginDialog(this, this);
            newDialog.show();
            proposeLoginDialog = newDialog;
        }
    }

    /**
     * Delegates to the account helper with this activity and request code 42.
     */
    @Override
    public final void requestLogin() {
        getAccountHelper().showLogin(this, 42);
    }

    @Override
    public final void onDestroy() {
        // The dialog is dismissed along with the activity, and the field is cleared so the
        // destroyed activity no longer holds it.
        super.onDestroy();
        ProposeLoginDialog dialog = proposeLoginDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        proposeLoginDialog = null;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent; its deep link is then
        // handled as on first launch.
        setIntent(intent);
        handleDeeplink(intent);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The designSystem item opens DesignSystemActivity and consumes the event; all other items
        // go to super.
        if (item.getItemId() == R.id.designSystem) {
            startActivity(new Intent(this, DesignSystemActivity.class));
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Shows the propose login dialog again if it was showing when the state was saved.
     *
     * @param inState the saved state
     */
    @Override
    public final void onRestoreInstanceState(Bundle inState) {
        super.onRestoreInstanceState(inState);
        // Recreates the dialog through refresh, which also records it in proposeLoginDialog.
        if (inState.getBoolean(STATE_SHOW_PROPOSE_LOGIN)) {
            refresh();
        }
    }

    /**
     * Saves whether the propose login dialog is showing.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Dialog dialog = proposeLoginDialog;
        boolean showPropose = dialog != null && dialog.isShowing();
        // The key is written only when the dialog is showing, since a missing key already restores
        // as false.
        if (showPropose) {
            outState.putBoolean(STATE_SHOW_PROPOSE_LOGIN, true);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        NavController navController = getNavController();
        if (navController != null) {
            // Paired with the removal in onStop, so the logo listener is never registered twice
            // across start and stop cycles.
            navController.addOnDestinationChangedListener(this);
        }
    }

    @Override
    public final void onStop() {
        // Removing the listener on stop means destination changes made while the activity is
        // stopped do not touch the logo.
        super.onStop();
        NavController navController = getNavController();
        if (navController != null) {
            navController.removeOnDestinationChangedListener(this);
        }
    }
}
