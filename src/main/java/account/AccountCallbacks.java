/*
 * Declares the account screens' tracking hooks as default methods with empty bodies, so an
 * implementer overrides only the events it wants and every other call does nothing. The hooks fall
 * into four groups: screens shown, an activity of the flow attaching, user actions, and results.
 * Each hook gets the activity on screen. The login, sign-up and result hooks also get the
 * LoginType, so one implementation can report which login method was used without keeping any
 * state of its own.
 */
package account;

import android.app.Activity;

import com.torvito.android.api.LoginType;

/**
 * Hooks the account SDK calls as the user goes through its screens (shown, clicked, submitted,
 * logged in or out), so the app can track them. Every hook does nothing unless the app's callbacks
 * (the config's callbacks(Context)) override it.
 */
public interface AccountCallbacks {

    /* Screens shown */
    default void onScreenResumed(Activity activity) {}

    default void onResumed(Activity activity) {}

    default void onEmailStepShown(Activity activity) {}

    default void onPasswordStepShown(Activity activity) {}

    default void onEmailPasswordStepShown(Activity activity) {}

    default void onUsernameStepShown(Activity activity) {}

    default void onModifyPasswordShown(Activity activity) {}

    /* An activity of the flow attached */
    default void attach(Activity activity) {}

    /**
     * attach, attachActivity, onAttachActivity, register, registerActivity, setCallbacks and
     * setResumeCallback all have the same signature and an empty default, so overriding one of
     * them does not affect the others.
     */
    default void attachActivity(Activity activity) {}

    default void onAttachActivity(Activity activity) {}

    default void register(Activity activity) {}

    default void registerActivity(Activity activity) {}

    default void setCallbacks(Activity activity) {}

    default void setResumeCallback(Activity activity) {}

    /* User actions */
    default void onLoginClick(Activity activity, LoginType loginType) {}

    default void onLoginSelected(Activity activity, LoginType loginType) {}

    default void startLogin(Activity activity, LoginType loginType) {}

    default void onSignupClick(Activity activity, LoginType loginType) {}

    default void onEmailSignupClick(Activity activity) {}

    default void onProfileClick(Activity activity) {}

    default void showLogin(Activity activity) {}

    default void launchLogin(Activity activity) {}

    default void onSubmit(Activity activity) {}

    default void onFormClosed(Activity activity) {}

    default void onLegalsAccepted(Activity activity) {}

    default void onLegalsRejected(Activity activity) {}

    /* Results */
    default void onLoginStarted(Activity activity, LoginType loginType) {}

    default void onLoggedIn(Activity activity, LoginType loginType) {}

    default void onAccountCreated(Activity activity, LoginType loginType) {}

    default void onLogout(Activity activity) {}
}
