/*
 * Base fragment for the auth-flow steps that reads its setup from the arguments Bundle and reports
 * each choice to the view model. withArguments writes up to three keys (FAST_CONNECT,
 * SIGNUP_SERVICE, FLOW_RESULT) before the fragment is shown. onCreate reads SIGNUP_SERVICE into
 * signupService, and goToNextStep reads the other two keys to pick the next AuthAction.
 * onViewCreated observes the view model's resultEvent for the life of the view and tells the
 * activity's authenticator response, if ParcelWriter finds one, that the request goes on. As the
 * LegalDialog listener, rejecting the terms moves to the next step and accepting sends the
 * Settings action.
 */
package app.login;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.ui.AuthAction;
import com.torvito.android.api.pojo.LegalUserInfo;
import app.diagnostics.AppUtils;
import account.dialogs.LegalDialog;
import parcel.ParcelWriter;
import app.parcel.AppServiceKey;

/**
 * Base fragment for the steps of the auth flow.
 */
public abstract class AuthFlowFragment
        extends LegalFragment
        implements LegalDialog.LegalDialogListener {

    public static final int STABLE = 0;

    /**
     * Set in onCreate from the SIGNUP_SERVICE argument; it is null when there are no arguments or
     * when withArguments was given a null service, because that key is then never stored.
     */
    public AppServiceKey signupService;

    public AuthFlowFragment() {
        super();
    }

    public AuthFlowFragment(final int layoutId) {
        super(layoutId);
    }

    /**
     * Final, so every step loads signupService here; a missing Bundle leaves the field null
     * instead of failing.
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final var arguments = getArguments();
        signupService = arguments != null ? (AppServiceKey) arguments.getParcelable("SIGNUP_SERVICE")
                                          : null;
    }

    /**
     * Subclasses that override this must call it, or they lose the resultEvent observer and the
     * authenticator notice. The observer is bound to getViewLifecycleOwner(), so it stops when the
     * view is destroyed and a recreated view gets a new one.
     */
    @CallSuper
    @Override
    public void onViewCreated(@NonNull final View view, final @Nullable Bundle argv) {
        AppUtils.checkParameterNotNull(view, "view");

        super.onViewCreated(view, argv);

        var liveData = getViewModel().resultEvent;
        liveData.observe(getViewLifecycleOwner(), new StateObserver(this, 0));

        final var activity = getActivity();
        if (activity != null) {
            final var response = ParcelWriter.getAuthenticatorResponse(activity);
            if (response != null) {
                response.onRequestContinued();
            }
        }
    }

    /**
     * Declining the legal terms does not end the flow; it goes on through the same goToNextStep
     * path as the other steps.
     */
    @Override
    public final void onReject(LegalUserInfo userInfo) {
        goToNextStep();
    }

    @Override
    public final void onAccept(@NonNull final LegalUserInfo legalUserInfo) {
        getViewModel().setEmailCheckState(AuthAction.Settings.INSTANCE);
    }

    /**
     * FlowResult is chosen when FLOW_RESULT holds a non-empty string, else FastConnect when
     * FAST_CONNECT is true, else Default. For example, withArguments(null, true, null) leads to
     * FastConnect, but withArguments(null, true, "x") leads to FlowResult because the flow result
     * is checked first. With no arguments the result is Default.
     */
    public final void goToNextStep() {
        AuthAction stepState = AuthAction.FlowResult.INSTANCE;

        var arguments = getArguments();
        if (android.text.TextUtils.isEmpty(arguments != null ? arguments.getString("FLOW_RESULT")
                : null)) {
            var arguments1 = getArguments();
            var isFastConnect = arguments1 != null && arguments1.getBoolean("FAST_CONNECT");
            var firstConnectionAction = isFastConnect ? AuthAction.FastConnect.INSTANCE
                                                      : AuthAction.Default.INSTANCE;
            stepState = firstConnectionAction;
        }
        getViewModel().setEmailCheckState(stepState);
    }

    /**
     * Stores the given values as this fragment's arguments.
     */
    public final Fragment withArguments(@Nullable AppServiceKey signupService,
            boolean isFastConnect, @Nullable String flowResult) {
        // FAST_CONNECT is always written, while a null service and an empty flowResult are left
        // out, so readers see those keys as absent.
        final var state = new Bundle(3);
        state.putBoolean("FAST_CONNECT", isFastConnect);
        if (signupService != null) {
            state.putParcelable("SIGNUP_SERVICE", signupService);
        }
        if (!android.text.TextUtils.isEmpty(flowResult)) {
            state.putString("FLOW_RESULT", flowResult);
        }
        setArguments(state);
        return this;
    }
}
