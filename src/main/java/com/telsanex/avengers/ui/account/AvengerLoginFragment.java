/*
 * Shows a login screen with one button and a settings menu entry, and tracks it as the
 * not-connected account page. The constructor only sets up lazies. The AccountViewModel takes its
 * store, extras and Hilt factory from the appNavigation graph's back stack entry, and the page
 * tracker needs a context, so it is built on first use. onCreate registers the login launcher,
 * createBinding inflates the layout, and onViewCreated wires the button and observes the logged-in
 * state.
 */
package com.telsanex.avengers.ui.account;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.google.android.material.button.MaterialButton;
import com.telsanex.capital.R;

import app.account.jobs.AccountHelper;
import app.account.jobs.ActivityResultContract;
import app.diagnostics.AppUtils;
import app.login.ClickDispatcher;
import app.login.ConnectionStateObserver;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import app.ui.fragment.HiltAvengerLoginFragment;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.viewbinding.ViewBindings;
import androidx.navigation.fragment.NavHostFragment;

import tracking.ListPage;



import tracking.PageTracker;

import ui.binding.ButtonBarBinding;

import androidx.viewbinding.ViewBinding;

public class AvengerLoginFragment extends HiltAvengerLoginFragment {
    public static final int DEFAULT_VALUE = 0;
    public ActivityResultContract activityResult;
    public final Lazy accountViewModel;
    /**
     * Null until onCreate registers it from the injected contract.
     */
    public ActivityResultLauncher<ActivityResultContract.LoginRequest> loginLauncher;
    public Lazy notConnectedScreen;
    public AccountHelper userHelper;

    public AvengerLoginFragment() {
        // One lazy entry feeds the store, extras and factory suppliers, so the NavController
        // lookup runs once and all three use the same entry.
        Lazy backStackEntry = LazyKt.lazy(new AppNavigationLoader(this));
        this.accountViewModel =
                FragmentViewModelLazyKt.createViewModelLazy(
                                this,
                                Reflection.getOrCreateKotlinClass(AccountViewModel.class),
                                new BackStackViewModelStoreProvider(backStackEntry),
                                () -> ((androidx.navigation.NavBackStackEntry) backStackEntry.getValue()).getDefaultViewModelCreationExtras(),
                                new ViewModelFactoryProvider(this, backStackEntry));
        // Tracks the "not connected" account screen.
        final class AvengerLoginFragmentNotConnectedProvider extends Lambda implements Function0 {
            AvengerLoginFragmentNotConnectedProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // requireContext throws when the fragment is detached, so the tracker can only be
                // built once it is attached; the lazy puts this off until first use.
                Context context = AvengerLoginFragment.this.requireContext();
                AppUtils.checkNotNullNamed(context, "requireContext()");
                return new PageTracker("account/home/not_connected", context);
            }
        }
        this.notConnectedScreen =
                LazyKt.lazy(new AvengerLoginFragmentNotConnectedProvider());
    }

    @Override
    public final ViewBinding createBinding(
            android.view.LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view;
        AppUtils.checkParameterNotNull(layoutInflater, "inflater");
        view =
                layoutInflater.inflate(
                        R.layout.fragment_login, viewGroup, false);
        // Only loginBtn is looked up, and the root is cast straight to LinearLayoutCompat, so the
        // layout's root must be that type.
        MaterialButton materialButton =
                (MaterialButton) ViewBindings.findChildViewById(view, R.id.loginBtn);
        if (materialButton != null) {
            return new ButtonBarBinding((LinearLayoutCompat) view, materialButton);
        }
        // A missing button fails here, with the full resource name of loginBtn in the message.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(view.getResources().getResourceName(R.id.loginBtn)));
    }

    @Override
    public final Lazy<ListPage> getSourceProvider() {
        // The same lazy is returned every time, so the tracker is built at most once per fragment.
        return this.notConnectedScreen;
    }

    @Override
    public final boolean onOptionsItemSelected(android.view.MenuItem menuItem) {
        AppUtils.checkParameterNotNull(menuItem, "item");
        // Only the settings item is handled here; every other item goes to the superclass.
        if (menuItem.getItemId() == R.id.action_settings) {
            NavHostFragment.findNavController(this).navigate(R.id.navigation_settings, null, null);
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onCreate(android.os.Bundle bundle) {
        super.onCreate(bundle);
        setHasOptionsMenu(true);
        // The contract must be set before onCreate; if it is not, throwUninitialized reports it
        // and nothing is registered.
        ActivityResultContract activityResultContract = this.activityResult;
        if (activityResultContract != null) {
            // Registration belongs in onCreate because activity-result launchers must be
            // registered before the fragment is started.
            ActivityResultLauncher registerForActivityResult =
                    registerForActivityResult(
                            activityResultContract, result -> {
                                // nothing to do: the account state is observed instead
                            });
            AppUtils.checkNotNullNamed(
                    registerForActivityResult, "registerForActivityResul\u2026//nothing to do\n        }");
            this.loginLauncher = registerForActivityResult;
            return;
        }
        AppUtils.throwUninitialized("activityResult");
        throw null;
    }

    @Override
    public final void onCreateOptionsMenu(
            android.view.Menu menu, android.view.MenuInflater menuInflater) {
        AppUtils.checkParameterNotNull(menu, "menu");
        AppUtils.checkParameterNotNull(menuInflater, "inflater");
        super.onCreateOptionsMenu(menu, menuInflater);
        // setHasOptionsMenu in onCreate is what makes this run; its settings item is handled by
        // onOptionsItemSelected.
        menuInflater.inflate(R.menu.login, menu);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        AppUtils.checkParameterNotNull(view, "view");
        super.onViewCreated(view, bundle);
        ViewBinding bindingHolder =
                this.binding;
        // The binding comes from createBinding before onViewCreated. The first read of
        // accountViewModel below resolves the graph entry and creates the view model. Its observer
        // is tied to the view lifecycle, so it stops when the view is destroyed.
        AppUtils.checkNotNull(bindingHolder);
        ((ButtonBarBinding) bindingHolder).button.setOnClickListener(new ClickDispatcher(this, 8));
        ((AccountViewModel) this.accountViewModel.getValue())
                .userInfo
                .observe(getViewLifecycleOwner(), new ConnectionStateObserver(this, 4));
    }
}
