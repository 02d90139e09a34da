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
import androidx.fragment.app.u0_2;
import androidx.lifecycle.b1;

import com.google.android.material.button.MaterialButton;
import com.telsanex.capital.R;

import app.account.jobs.AccountHelper;
import app.account.jobs.LoginResultContract;
import app.diagnostics.AppUtils;
import app.login.ClickDispatcher;
import app.login.ConnectionStateObserver;
import app.media.ClassReflection;
import app.media.LambdaImpl;
import app.ui.fragment.HiltAvengerLoginFragment;

import callbacks.ActivityResultHandlers;

import factory.LazyFactory;

import functions.NullaryFunction;

import lazy.LazyValue;
import lazy.SyncLazyValue;

import navtools.NavHelper;

import tracking.PageTracker;
import tracking.Tracker;

import ui.binding.ButtonBarBinding;

import viewbinding.BindingHolder;

/**
 * Login screen for a user who is not connected; it shares its AccountViewModel with
 * ProfileFragment.
 */
public class AvengerLoginFragment extends HiltAvengerLoginFragment {
    public LoginResultContract activityResult;
    public final b1 accountViewModel;
    public ActivityResultLauncher<LoginResultContract.LoginRequest> loginLauncher;
    public SyncLazyValue notConnectedScreen;
    public AccountHelper userHelper;

    public AvengerLoginFragment() {
        // The view model is scoped to the appNavigation graph's back stack entry rather than to
        // this fragment. So any fragment using the same loader sees the same instance.
        LazyValue backStackEntry = LazyFactory.create(new AppNavigationLoader(this));
        // Nothing is resolved here; store and factory are looked up on the first getValue(). That
        // needs the fragment attached inside a NavHost.
        this.accountViewModel =
                (b1)
                        u0_2.b(
                                this,
                                ClassReflection.getOrCreateKotlinClass(AccountViewModel.class),
                                new BackStackViewModelStoreProvider(backStackEntry),
                                new ViewModelFactoryProvider(this, backStackEntry));
        // Tracks the "not connected" account screen.
        final class AvengerLoginFragmentNotConnectedProvider extends LambdaImpl implements NullaryFunction {
            AvengerLoginFragmentNotConnectedProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Context context = AvengerLoginFragment.this.requireContext();
                AppUtils.checkNotNullNamed(context, "requireContext()");
                return new PageTracker("account/home/not_connected", context);
            }
        }
        // Lazy because requireContext() throws before the fragment is attached.
        this.notConnectedScreen =
                (SyncLazyValue) LazyFactory.create(
                        new AvengerLoginFragmentNotConnectedProvider());
    }

    /**
     * The layout root must be a LinearLayoutCompat. A missing loginBtn throws NullPointerException
     * naming that resource ID.
     */
    @Override
    public final BindingHolder createBinding(
            android.view.LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view;
        AppUtils.checkParameterNotNull(layoutInflater, "inflater");
        view =
                layoutInflater.inflate(
                        R.layout.fragment_login, viewGroup, false);
        MaterialButton materialButton =
                (MaterialButton) NavHelper.findChildViewById(view, R.id.loginBtn);
        if (materialButton != null) {
            return new ButtonBarBinding((LinearLayoutCompat) view, materialButton);
        }
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(view.getResources().getResourceName(R.id.loginBtn)));
    }

    @Override
    public final LazyValue<Tracker> getTracker() {
        return this.notConnectedScreen;
    }

    @Override
    public final boolean onOptionsItemSelected(android.view.MenuItem menuItem) {
        AppUtils.checkParameterNotNull(menuItem, "item");
        // The settings item opens the settings destination; other items go to the default
        // handling.
        if (menuItem.getItemId() == R.id.action_settings) {
            NavHelper.findNavController(this).navigate(R.id.navigation_settings, null, null);
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onCreate(android.os.Bundle bundle) {
        super.onCreate(bundle);
        setHasOptionsMenu(true);
        // activityResult must be injected before onCreate, or throwUninitialized is called.
        // Registration happens here because launchers must be registered while the fragment is
        // being created, before it is started.
        LoginResultContract activityResultContract = this.activityResult;
        if (activityResultContract != null) {
            ActivityResultLauncher registerForActivityResult =
                    registerForActivityResult(
                            activityResultContract, ActivityResultHandlers.noOp);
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
        menuInflater.inflate(R.menu.login, menu);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        AppUtils.checkParameterNotNull(view, "view");
        super.onViewCreated(view, bundle);
        BindingHolder bindingHolder =
                this.binding;
        AppUtils.checkNotNull(bindingHolder);
        ((ButtonBarBinding) bindingHolder).button.setOnClickListener(new ClickDispatcher(this, 8));
        ((AccountViewModel) this.accountViewModel.getValue())
                .userInfo
                .f(getViewLifecycleOwner(), new ConnectionStateObserver(this, 4));
    }
}
