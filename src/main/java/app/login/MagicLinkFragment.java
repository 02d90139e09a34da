/*
 * Hosts an email form built from its layout's views and hands the form work to a
 * LoginFormController. The controller is created in onViewCreated from the views, the account
 * callbacks, the shared view model and the optional Title and email arguments. onResume reattaches
 * the session manager to the activity, and onDestroyView disposes the controller. A back-press
 * callback, added in onAttach and removed in onDetach, turns back into an AuthAction on the view
 * model: Back when the fragment was opened from signup, Settings otherwise.
 */
package app.login;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telsanex.capital.R;

import account.AccountCallbacks;
import app.ui.AuthAction;

public final class MagicLinkFragment extends LegalFragment {
    public static final Companion Companion = new Companion();
    /**
     * Null until onViewCreated runs; onResume and onDestroyView check for null, so they do nothing
     * before a view exists.
     */
    public LoginFormController controller;
    /**
     * Starts enabled and turns itself off after handling one back press, so later presses go to
     * other callbacks or the default behaviour.
     */
    public final OnBackPressedCallback backPressCallback = new OnBackPressedCallback(true) {
        @Override
        public final void handleOnBackPressed() {
            int i;
            MagicLinkFragment magicLinkFragment = MagicLinkFragment.this;
            Bundle arguments = magicLinkFragment.getArguments();
            // Missing arguments or a missing comeFromSignup key both count as false and lead to
            // Settings.
            if (arguments == null || !arguments.getBoolean("comeFromSignup")) {
                i = 0;
            } else {
                i = 1;
            }
            if (i != 0) {
                magicLinkFragment.getViewModel().setEmailCheckState(AuthAction.Back.INSTANCE);
            } else {
                magicLinkFragment.getViewModel().setEmailCheckState(AuthAction.Settings.INSTANCE);
            }
            // Disable this callback once the back press has been handled
            setEnabled(false);
        }
    };

    public static final class Companion {
    }

    public MagicLinkFragment() {
        super(R.layout.pmc_magic_link_fragment);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Registered with this fragment as lifecycle owner, so the dispatcher only routes back
        // presses to it while the fragment is started.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, this.backPressCallback);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // These lookups are not checked, so any view absent from the layout comes back null and is
        // passed on as found.
        MaterialButton connectWithPasswordBtn = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.connectWithPasswordBtn);
        Flow connectWithPasswordDivider = (Flow) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.connectWithPasswordDivider);
        TextInputEditText emailInputET = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.emailInputET);
        TextInputLayout emailInputTIL = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.emailInputTIL);
        androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.endDiv);
        Barrier formBottomBarrier = (Barrier) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.formBottomBarrier);
        ImageView magicLinkIconIV = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.magicLinkIconIV);
        ImageView pmcLogoIV = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.pmcLogoIV);
        MaterialButton sendMagicLinkBtn = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.sendMagicLinkBtn);
        androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.startDiv);
        AppCompatTextView text = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text);
        AppCompatTextView textDiv = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.textDiv);
        AppCompatTextView title = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.title);
        Guideline verticalMiddleGL = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.verticalMiddleGL);
        // FormViews receives the title, the email field and its layout, then the send and password
        // buttons, in that order.
        LoginFormController.FormViews formViews = new LoginFormController.FormViews(title, emailInputET, emailInputTIL, sendMagicLinkBtn, connectWithPasswordBtn);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        FragmentActivity activity = requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        AccountCallbacks sessionManager = getAccountCallbacks();
        PMCViewModel viewModel = getViewModel();
        Bundle arguments = getArguments();
        CharSequence str = null;
        String string = arguments != null ? arguments.getString("Title") : null;
        Bundle arguments2 = getArguments();
        if (arguments2 != null) {
            str = arguments2.getCharSequence("email");
        }
        // The third argument is null here; title and email are null when there are no arguments or
        // the Title or email key is missing.
        this.controller = new LoginFormController(viewLifecycleOwner, formViews, null, activity, sessionManager, viewModel, string, str);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        AccountCallbacks sessionManager;
        super.onResume();
        LoginFormController loginFormController = this.controller;
        // Runs on every resume, but only after onViewCreated built a controller whose session
        // manager is non-null.
        if (loginFormController != null && (sessionManager = loginFormController.sessionManager) != null) {
            sessionManager.attachActivity(loginFormController.activity);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        LoginFormController loginFormController = this.controller;
        if (loginFormController != null) {
            // The controller was built from this view's widgets and view lifecycle owner, so it is
            // disposed together with the view.
            loginFormController.dispose();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDetach() {
        super.onDetach();
        // Removes the back callback when detaching; onAttach adds it again on the next attach.
        this.backPressCallback.remove();
    }
}
