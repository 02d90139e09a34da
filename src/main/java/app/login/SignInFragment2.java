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
import auth.AuthAction;
import app.login2.LoginViewModel;
import app.main.SignInViews;
import app.utils.ArrayUtils;

/**
 * Sign-in screen. Its LoginViewModel comes from the activity's store, so fragments of the same
 * activity share one instance.
 */
public final class SignInFragment2 extends AuthFlowFragment {
    public static final Companion Companion = new Companion();
    public SignInViews views;
    public final ViewModelLazy viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, dp.z_2.a(LoginViewModel.class), new ViewModelStoreProvider(this), new CreationExtrasProvider(this), new ViewModelFactoryProvider(this));
    /**
     * Stays enabled and never turns itself off, so every back press it receives goes to
     * AccountAction.
     */
    public final OnBackPressedCallback backPressCallback = new OnBackPressedCallback(true) {
        @Override
        public final void a() {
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
        rd.c_2.l(view, "view");
        super.onViewCreated(view, bundle);
        x3.v_2.c(view, R.id.buttonLoginSeparatorEnd);
        x3.v_2.c(view, R.id.buttonLoginSeparatorStart);
        AppCompatTextView buttonLoginTextSeparator = (AppCompatTextView) x3.v_2.c(view, R.id.buttonLoginTextSeparator);
        // This separator and createAccountBtn, socialButtons and verticalMiddleGL are optional.
        // Only the views checked below are required.
        View buttonPMSLoginSeparator = x3.v_2.c(view, R.id.buttonPMSLoginSeparator);
        // Required views: the first missing one is reported by its resource name
        int id = R.id.cguInfoTV;
        MaterialTextView cguInfoTV = (MaterialTextView) x3.v_2.c(view, R.id.cguInfoTV);
        if (cguInfoTV != null) {
            MaterialButton createAccountBtn = (MaterialButton) x3.v_2.c(view, R.id.createAccountBtn);
            id = R.id.emailLoginBtn;
            MaterialButton emailLoginBtn = (MaterialButton) x3.v_2.c(view, R.id.emailLoginBtn);
            if (emailLoginBtn != null) {
                id = R.id.facebookLoginBtn;
                MaterialButton facebookLoginBtn = (MaterialButton) x3.v_2.c(view, R.id.facebookLoginBtn);
                if (facebookLoginBtn != null) {
                    id = R.id.googleLoginBtn;
                    MaterialButton googleLoginBtn = (MaterialButton) x3.v_2.c(view, R.id.googleLoginBtn);
                    if (googleLoginBtn != null) {
                        id = R.id.pmcLogoIV;
                        if ((ImageView) x3.v_2.c(view, R.id.pmcLogoIV) != null) {
                            id = R.id.pmsLoginBtn;
                            MaterialButton pmsLoginBtn = (MaterialButton) x3.v_2.c(view, R.id.pmsLoginBtn);
                            if (pmsLoginBtn != null) {
                                Flow socialButtons = (Flow) x3.v_2.c(view, R.id.socialButtons);
                                Guideline verticalMiddleGL = (Guideline) x3.v_2.c(view, R.id.verticalMiddleGL);
                                SignInViews signInViews = new SignInViews(view, buttonPMSLoginSeparator, cguInfoTV, emailLoginBtn, facebookLoginBtn, googleLoginBtn, pmsLoginBtn);
                                facebookLoginBtn.setOnClickListener(new ClickDispatcher(this, 0));
                                googleLoginBtn.setOnClickListener(new com.batch.android.g0.o_2(this, 2));
                                ArrayUtils.makeClickable(cguInfoTV, this);
                                emailLoginBtn.setOnClickListener(new com.batch.android.k.f_2(this, 3));
                                pmsLoginBtn.setOnClickListener(new ClickAction(this, 2));
                                // The PMS button and its separator are visible (0) only after the
                                // legals are accepted. Otherwise they are gone (8).
                                pmsLoginBtn.setVisibility(getViewModel().areLegalsAccepted() ? 0 : 8);
                                if (buttonPMSLoginSeparator != null) {
                                    buttonPMSLoginSeparator.setVisibility(getViewModel().areLegalsAccepted() ? 0 : 8);
                                }
                                // Set before the observer is registered, because the error branch
                                // of ObserverWrapper needs views.root.
                                this.views = signInViews;
                                // Called on every view creation, so a recreated view triggers it
                                // again.
                                getViewModel2().signInWithGoogle(getActivity(), Boolean.FALSE);
                                // Tied to the view lifecycle, so a recreated view does not keep an
                                // old observer alive.
                                getViewModel2().resultEvent.f(getViewLifecycleOwner(), new ObserverWrapper(this, 0));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing. id holds the last one checked.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final LoginViewModel getViewModel2() {
        return (LoginViewModel) this.viewModel$delegate.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onActivityResult(int i, int i2, Intent intent) {
        // Every result goes to the view model with the request code untouched. super is not
        // called.
        getViewModel2().onActivityResult(i, i2, intent, getActivity());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        rd.c_2.l(context, "context");
        super.onAttach(context);
        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher it = activity.getOnBackPressedDispatcher();
            if (it != null) {
                it.b(this, this.backPressCallback);
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // Account callbacks are optional, and registration is skipped when they are absent.
        AccountCallbacks accountCallbacks = getAccountCallbacks();
        if (accountCallbacks != null) {
            FragmentActivity activity = requireActivity();
            rd.c_2.k(activity, "requireActivity()");
            accountCallbacks.registerActivity(activity);
        }
    }
}
