/*
 * Sign-in screen with email, Facebook, Google and pms login buttons whose taps go through separate
 * dispatcher objects. It uses two view models: the inherited one from getViewModel for auth state
 * and legal acceptance, and a LoginViewModel taken from the host activity's store. onViewCreated
 * binds the required views or fails with the first missing one, wires the buttons, starts Google
 * sign-in and observes LoginViewModel results with ObserverWrapper kind 0. Activity results go to
 * the LoginViewModel, back presses send AccountAction, and each resume registers the activity with
 * the account callbacks.
 */
package app.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.telsanex.capital.R;

import account.AccountCallbacks;
import app.dialog2.ClickAction;
import app.ui.AuthAction;
import app.login2.LoginViewModel;
import app.main.SignInViews;

public final class SignInFragment2 extends AuthFlowFragment {
    public static final Companion Companion = new Companion();
    /**
     * Both static fields refer to the same Companion instance.
     */
    public static final Companion companion = Companion;
    /**
     * Set near the end of onViewCreated; the login-result observer skips error snackbars while it
     * is null.
     */
    public SignInViews views;
    /**
     * Resolved on the first getViewModel2 call from the activity's store, extras and factory, so
     * the LoginViewModel is scoped to the activity; each provider calls requireActivity, so it
     * needs the fragment attached.
     */
    public final ViewModelLazy viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ViewModelStoreProvider(this), new CreationExtrasProvider(this), new ViewModelFactoryProvider(this));
    /**
     * Stays enabled, so every back press while the fragment is started becomes AccountAction.
     */
    public final OnBackPressedCallback backPressCallback = new OnBackPressedCallback(true) {
        @Override
        public final void handleOnBackPressed() {
            SignInFragment2.this.getViewModel().setEmailCheckState(AuthAction.AccountAction.INSTANCE);
        }
    };

    public static final class Companion {
    }

    public SignInFragment2() {
        super(R.layout.pmc_signin_fragment);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.buttonLoginSeparatorEnd);
        androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.buttonLoginSeparatorStart);
        AppCompatTextView buttonLoginTextSeparator = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.buttonLoginTextSeparator);
        // Optional views such as this separator, createAccountBtn, socialButtons and the guideline
        // may be null; only the views checked below stop setup.
        View buttonPMSLoginSeparator = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.buttonPMSLoginSeparator);
        // Required views: the first missing one is reported by its resource name
        int id = R.id.cguInfoTV;
        MaterialTextView cguInfoTV = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cguInfoTV);
        if (cguInfoTV != null) {
            MaterialButton createAccountBtn = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.createAccountBtn);
            id = R.id.emailLoginBtn;
            MaterialButton emailLoginBtn = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.emailLoginBtn);
            if (emailLoginBtn != null) {
                id = R.id.facebookLoginBtn;
                MaterialButton facebookLoginBtn = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.facebookLoginBtn);
                if (facebookLoginBtn != null) {
                    id = R.id.googleLoginBtn;
                    MaterialButton googleLoginBtn = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.googleLoginBtn);
                    if (googleLoginBtn != null) {
                        id = R.id.pmcLogoIV;
                        // The logo is required but is only checked for presence.
                        if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.pmcLogoIV) != null) {
                            id = R.id.pmsLoginBtn;
                            MaterialButton pmsLoginBtn = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.pmsLoginBtn);
                            if (pmsLoginBtn != null) {
                                Flow socialButtons = (Flow) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.socialButtons);
                                Guideline verticalMiddleGL = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.verticalMiddleGL);
                                SignInViews signInViews = new SignInViews(view, buttonPMSLoginSeparator, cguInfoTV, emailLoginBtn, facebookLoginBtn, googleLoginBtn, pmsLoginBtn);
                                // Each button gets a different dispatcher class with its own kind
                                // number, which only selects a branch inside that class.
                                facebookLoginBtn.setOnClickListener(new ClickDispatcher(this, 0));
                                googleLoginBtn.setOnClickListener(new com.batch.android.click.ClickDispatcher(this, 2));
                                CguLinks.setup(cguInfoTV, this);
                                emailLoginBtn.setOnClickListener(new com.batch.android.listeners.ViewClickDispatcher(this, 3));
                                pmsLoginBtn.setOnClickListener(new ClickAction(this, 2));
                                // The pms button and its separator are visible (0) only when
                                // legals are accepted, otherwise gone (8).
                                pmsLoginBtn.setVisibility(getViewModel().areLegalsAccepted() ? 0 : 8);
                                if (buttonPMSLoginSeparator != null) {
                                    buttonPMSLoginSeparator.setVisibility(getViewModel().areLegalsAccepted() ? 0 : 8);
                                }
                                // views is set before the observer is registered, so error results
                                // have a root view for their snackbar.
                                this.views = signInViews;
                                // Starts Google sign-in with FALSE as its flag, then observes
                                // resultEvent with the view lifecycle, so the observer is removed
                                // when the view is destroyed.
                                getViewModel2().signInWithGoogle(getActivity(), Boolean.FALSE);
                                getViewModel2().resultEvent.observe(getViewLifecycleOwner(), new ObserverWrapper(this, 0));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; id holds the last one tried, e.g. with
        // facebookLoginBtn absent the message names facebookLoginBtn.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final LoginViewModel getViewModel2() {
        return (LoginViewModel) this.viewModel$delegate.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onActivityResult(int i, int i2, Intent intent) {
        // The current activity is passed on and may be null.
        getViewModel2().onActivityResult(i, i2, intent, getActivity());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        ComponentActivity activity = getActivity();
        // getActivity may be null here, and then no back callback is registered.
        if (activity != null) {
            OnBackPressedDispatcher it = activity.getOnBackPressedDispatcher();
            if (it != null) {
                it.addCallback(this, this.backPressCallback);
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // Runs on every resume, and only when account callbacks exist.
        AccountCallbacks accountCallbacks = getAccountCallbacks();
        if (accountCallbacks != null) {
            FragmentActivity activity = requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            accountCallbacks.registerActivity(activity);
        }
    }
}
