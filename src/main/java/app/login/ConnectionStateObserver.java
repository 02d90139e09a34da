/*
 * Reacts to observed value changes for several login, sign-up, kiosk and account screens, with one
 * integer selector choosing which handler the shared onChanged runs. The constructor stores the
 * owner and the selector. Each change casts both the owner and the new value to the types its
 * branch needs, then acts on the owner. The actions are: finishing an activity, starting a login
 * through a view model, swapping a fragment into the container, refreshing an adapter, or
 * navigating the account graph. The selector-1 branch dispatches authentication actions, mapping
 * each one to a screen or an activity call.
 */
package app.login;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.google.android.gms.auth.api.credentials.Credential;
import com.torvito.android.api.pojo.UserProfile;
import com.torvito.android.ui.GoogleOneTapActivity;
import com.torvito.android.ui.TorviToActivity;
import com.telsanex.avengers.kiosk.ui.KioskBrandFragment;
import com.telsanex.avengers.ui.account.AvengerLoginFragment;
import com.telsanex.avengers.ui.account.ProfileFragment;
import com.telsanex.capital.R;

import app.ui.AuthAction;
import bindings.SignupBinding;
import app.pmc.auth.TorviToImpl;
import app.login2.LoginViewModel;
import app.kiosk.KioskAdapter;
import app.parcel.AppServiceKey;

// Observer shared by several screens; kind selects which handler runs.
public final class ConnectionStateObserver implements Observer {
    /**
     * Selects the handler in onChanged. 0 expects a GoogleOneTapActivity owner with a LoginResult
     * value; 1 a TorviToActivity with an AuthAction; 2 a SignupFragment with a LoginResult;
     * 3 a BrandAdapter with a Boolean; 4 an AvengerLoginFragment with a Boolean. Any other value
     * expects a ProfileFragment with a Boolean. A mismatched owner or value type throws
     * ClassCastException on the first change.
     */
    public final int kind;
    /**
     * The object the selected branch acts on. It is held untyped and cast again on every change.
     */
    public final Object owner;

    /**
     * The two locals declared first are reset on every call. Only the sign-up branch sets
     * hasFacebookToken, and only the show-profile action sets str.
     */
    @Override
    public final void onChanged(Object obj) {
        int k = this.kind;
        int hasFacebookToken = 0;
        String str = null;
        switch (k) {
            case 0: {
                final GoogleOneTapActivity context = (GoogleOneTapActivity) this.owner;
                final LoginViewModel.LoginResult loginResult = (LoginViewModel.LoginResult) obj;
                final int defaultValue0 = GoogleOneTapActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "this$0");
                // A null result is ignored. With a token, Google login starts with no sign-up
                // service. Without a token, the activity finishes with result code -1, which is
                // RESULT_OK, and an empty intent.
                if (loginResult != null) {
                    if (loginResult.hasToken()) {
                        final String token = loginResult.getToken();
                        if (token != null) {
                            context.getViewModel().loginWithGoogle(token, null);
                        }
                    } else {
                        final Intent intent = new Intent();
                        context.setResult(-1, intent);
                        context.finish();
                    }
                }
                return;
            }
            case 1: {
                final TorviToActivity activity = (TorviToActivity) this.owner;
                final AuthAction action = (AuthAction) obj;
                final int none = TorviToActivity.NONE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // Actions are tested in order: singleton actions by equality, data-carrying ones
                // by instanceof. An action that matches none of them does nothing.
                if (kotlin.jvm.internal.Intrinsics.areEqual(action, AuthAction.AccountAction.INSTANCE)) {
                    activity.showHome();
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(action, AuthAction.Settings.INSTANCE)) {
                    activity.updateNavigationIcon(true);
                    // A fragment screen is only created if no fragment with its tag exists, so a
                    // repeated action does not stack a second copy. The new fragment replaces
                    // whatever occupies fragmentContainer and is not added to the back stack.
                    if (activity.getSupportFragmentManager().findFragmentByTag("Signin") == null) {
                        final FragmentManager childFragmentManager = activity.getSupportFragmentManager();
                        final androidx.fragment.app.FragmentTransaction beginTransaction = childFragmentManager.beginTransaction();
                        // Every screen swap uses the same fade and allows reordering, which lets
                        // the fragment manager optimize the replace.
                        beginTransaction.setTransition(androidx.fragment.app.FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                        beginTransaction.setReorderingAllowed(true);
                        // The activity's fast-connect flag, sign-up service and flow result are
                        // passed to the new sign-in fragment through withArguments.
                        final boolean fastConnect = activity.fastConnect;
                        final AppServiceKey signupService = activity.signupService;
                        final String flowResult = activity.flowResult;
                        final SignInFragment2.Companion companion = SignInFragment2.companion;
                        final SignInFragment2 fragment = new SignInFragment2();
                        fragment.withArguments(signupService, fastConnect, flowResult);
                        beginTransaction.replace(R.id.fragmentContainer, fragment, "Signin");
                        beginTransaction.commit();
                    }
                } else if (action instanceof AuthAction.MagicLink) {
                    // A magic-link action opens the email screen with the action's email, no
                    // message, and false for the last flag.
                    activity.showEmailWithMagicLink(((AuthAction.MagicLink) action).getEmail(), null, false);
                } else if (action instanceof AuthAction.EmailPassword) {
                    final CharSequence email = ((AuthAction.EmailPassword) action).getEmail();
                    activity.updateNavigationIcon(true);
                    // This fragment only gets arguments when a sign-up service is set. With no
                    // service it is created with no bundle at all, so the email is not passed
                    // either.
                    if (activity.getSupportFragmentManager().findFragmentByTag("EmailWithPassword") == null) {
                        final FragmentManager childFragmentManager2 = activity.getSupportFragmentManager();
                        final androidx.fragment.app.FragmentTransaction beginTransaction2 = childFragmentManager2.beginTransaction();
                        beginTransaction2.setTransition(androidx.fragment.app.FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                        beginTransaction2.setReorderingAllowed(true);
                        final boolean fastConnect2 = activity.fastConnect;
                        final AppServiceKey signupService2 = activity.signupService;
                        final EmailSignInFragment.Companion companion2 = EmailSignInFragment.companion;
                        final EmailSignInFragment fragment2 = new EmailSignInFragment();
                        if (signupService2 != null) {
                            fragment2.setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("SIGNUP_SERVICE", signupService2),
                                    new kotlin.Pair<>("email", email), new kotlin.Pair<>("FAST_CONNECT", fastConnect2)));
                        }
                        beginTransaction2.replace(R.id.fragmentContainer, fragment2, "EmailWithPassword");
                        beginTransaction2.commit();
                    }
                } else if (action instanceof AuthAction.ShopLogin) {
                    // Follows the same pattern as the email-password branch but under its own tag.
                    // Here too the arguments, email included, are set only when a sign-up service
                    // exists.
                    final CharSequence email2 = ((AuthAction.ShopLogin) action).getEmail();
                    activity.updateNavigationIcon(true);
                    if (activity.getSupportFragmentManager().findFragmentByTag("Prismashop") == null) {
                        final FragmentManager childFragmentManager3 = activity.getSupportFragmentManager();
                        final androidx.fragment.app.FragmentTransaction beginTransaction3 = childFragmentManager3.beginTransaction();
                        beginTransaction3.setTransition(androidx.fragment.app.FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                        beginTransaction3.setReorderingAllowed(true);
                        final boolean fastConnect3 = activity.fastConnect;
                        final AppServiceKey signupService3 = activity.signupService;
                        final SignInFragment.Companion companion3 = SignInFragment.companion;
                        final SignInFragment fragment3 = new SignInFragment();
                        if (signupService3 != null) {
                            fragment3.setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("SIGNUP_SERVICE", signupService3),
                                    new kotlin.Pair<>("email", email2), new kotlin.Pair<>("FAST_CONNECT", fastConnect3)));
                        }
                        beginTransaction3.replace(R.id.fragmentContainer, fragment3, "Prismashop");
                        beginTransaction3.commit();
                    }
                } else if (action instanceof AuthAction.EmailExists) {
                    // An existing-email action reuses the magic-link screen. It adds a localized
                    // message and passes true for the last flag, where the plain magic-link branch
                    // passes false.
                    activity.showEmailWithMagicLink(((AuthAction.EmailExists) action).getEmail(), activity.getString(R.string.pmc_login_with_email_that_already_exist), true);
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(action, AuthAction.Dismiss.INSTANCE)) {
                    // Dismiss and ShowProfile both call showResetPassword with the middle flag
                    // true. They differ in the email (null here, the profile email there) and in
                    // the last flag (false here, true there).
                    activity.showResetPassword(null, true, false);
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(action, AuthAction.ShowProfile.INSTANCE)) {
                    // str stays null when no profile is loaded, so the screen then opens with no
                    // email.
                    final UserProfile profile = activity.getViewModel().userProfile.getValue();
                    if (profile != null) {
                        str = profile.email;
                    }
                    activity.showResetPassword(str, true, true);
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(action, AuthAction.ShowUserProfile.INSTANCE)) {
                    activity.showUserProfile();
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(action, AuthAction.ShowSignup.INSTANCE)) {
                    activity.updateNavigationIcon(true);
                    // Built like the sign-in branch, with the same three activity values passed
                    // through withArguments.
                    if (activity.getSupportFragmentManager().findFragmentByTag("Signup") == null) {
                        final FragmentManager childFragmentManager4 = activity.getSupportFragmentManager();
                        final androidx.fragment.app.FragmentTransaction beginTransaction4 = childFragmentManager4.beginTransaction();
                        beginTransaction4.setTransition(androidx.fragment.app.FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                        beginTransaction4.setReorderingAllowed(true);
                        final boolean fastConnect4 = activity.fastConnect;
                        final AppServiceKey signupService4 = activity.signupService;
                        final String flowResult2 = activity.flowResult;
                        final SignupFragment.Companion companion4 = SignupFragment.companion;
                        final SignupFragment fragment4 = new SignupFragment();
                        fragment4.withArguments(signupService4, fastConnect4, flowResult2);
                        beginTransaction4.replace(R.id.fragmentContainer, fragment4, "Signup");
                        beginTransaction4.commit();
                    }
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(action, AuthAction.ShowCreateAccount.INSTANCE)) {
                    activity.updateNavigationIcon(true);
                    if (activity.getSupportFragmentManager().findFragmentByTag("CreateAccount") == null) {
                        final FragmentManager childFragmentManager5 = activity.getSupportFragmentManager();
                        final androidx.fragment.app.FragmentTransaction beginTransaction5 = childFragmentManager5.beginTransaction();
                        beginTransaction5.setTransition(androidx.fragment.app.FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                        beginTransaction5.setReorderingAllowed(true);
                        final boolean fastConnect5 = activity.fastConnect;
                        final AppServiceKey signupService5 = activity.signupService;
                        final String flowResult3 = activity.flowResult;
                        final EmailSignupFragment.Companion companion5 = EmailSignupFragment.companion;
                        final EmailSignupFragment fragment5 = new EmailSignupFragment();
                        // Unlike the email and shop screens, this one always receives a bundle,
                        // even with a null sign-up service. The bundle carries the flow result
                        // instead of an email.
                        fragment5.setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("SIGNUP_SERVICE", signupService5),
                                new kotlin.Pair<>("FAST_CONNECT", fastConnect5), new kotlin.Pair<>("FLOW_RESULT", flowResult3)));
                        beginTransaction5.replace(R.id.fragmentContainer, fragment5, "CreateAccount");
                        beginTransaction5.commit();
                    }
                } else if (action instanceof AuthAction.LegalLogin) {
                    // Both legal actions pass their email with the middle flag false. The last
                    // flag is false for LegalLogin and true for LegalMandatory.
                    activity.showResetPassword(((AuthAction.LegalLogin) action).getEmail(), false, false);
                } else if (action instanceof AuthAction.LegalMandatory) {
                    activity.showResetPassword(((AuthAction.LegalMandatory) action).getEmail(), false, true);
                } else if (action instanceof AuthAction.NewsletterSubscribe) {
                    // A newsletter-subscribe action only opens the login dialog when the
                    // activity's flow result equals "newsletters". Any other flow result drops it.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(activity.flowResult, "newsletters")) {
                        TorviToImpl.Accessors.getInstance(activity).showLoginDialog(activity, R.id.fragmentContainer, null, null, null);
                    }
                } else if (action instanceof AuthAction.Finish) {
                    // A Finish action closes the activity.
                    activity.finish();
                }
                return;
            }
            case 2: {
                final SignupFragment signupFragment = (SignupFragment) this.owner;
                final LoginViewModel.LoginResult loginResult2 = (LoginViewModel.LoginResult) obj;
                final SignupFragment.Companion companion6 = SignupFragment.companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signupFragment, "this$0");
                if (loginResult2 != null) {
                    // A saved credential with no account type is used as an email and password
                    // pair. Its id is the email, and a null password becomes an empty string
                    // before the email login starts.
                    final Credential credential = loginResult2.credential;
                    if (credential != null && credential.getAccountType() == null) {
                        final PMCViewModel viewModel2 = signupFragment.getViewModel();
                        final String id = credential.getId();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(id, "it.id");
                        final String password = credential.getPassword();
                        viewModel2.loginWithEmail(id, password == null ? "" : password, signupFragment.signupService);
                    }
                    // With a token, Facebook login is chosen when accessToken or token is set.
                    // Google login is chosen only when neither is set but idToken is; for example,
                    // a result carrying only idToken goes to loginWithGoogle. The credential login
                    // above and a token login can both start from one result.
                    if (loginResult2.hasToken()) {
                        if (loginResult2.accessToken != null || loginResult2.token != null) {
                            hasFacebookToken = 1;
                        }
                        if (hasFacebookToken != 0) {
                            final String token2 = loginResult2.getToken();
                            if (token2 != null) {
                                signupFragment.getViewModel().loginWithFacebook(token2, signupFragment.signupService);
                            }
                        } else if (loginResult2.idToken != null) {
                            final String token3 = loginResult2.getToken();
                            if (token3 != null) {
                                signupFragment.getViewModel().loginWithGoogle(token3, signupFragment.signupService);
                            }
                        }
                    } else {
                        // Without a token, the error code picks the message: 1 shows the Facebook
                        // error and 2 shows the Google error. Any other code, or a missing binding
                        // or root view, shows nothing.
                        final SignupBinding binding = signupFragment.binding;
                        if (binding != null) {
                            final View root = binding.root;
                            if (root != null) {
                                final int errorCode = loginResult2.errorCode;
                                int messageRes = -1;
                                if (errorCode != 1) {
                                    if (errorCode != 2) {
                                        return;
                                    }
                                    messageRes = R.string.pmc_error_google_connect;
                                } else {
                                    messageRes = R.string.pmc_error_facebook_connect;
                                }
                                // The snackbar attaches to the binding's root view, so it needs
                                // the fragment's view to still exist.
                                MessageHost.MessageHostDefaults.showSnackbarRes(signupFragment, root, messageRes);
                            }
                        }
                    }
                }
                return;
            }
            case 3: {
                // Expects a KioskAdapter owner and a non-null Boolean. A null value fails the
                // not-null check just below.
                final KioskAdapter adapter = (KioskAdapter) this.owner;
                final Boolean enabled = (Boolean) obj;
                final int defaultDisplayIndex = KioskBrandFragment.DEFAULT_DISPLAY_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "$adapter");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(enabled, "it");
                final boolean enabled2 = enabled;
                // The adapter is refreshed with its current items only when the flag changes. For
                // example, true followed by true again gives one refresh, not two.
                if (enabled2 != adapter.enabled) {
                    adapter.enabled = enabled2;
                    adapter.refresh(adapter.state.items);
                }
                return;
            }
            case 4: {
                final AvengerLoginFragment loginFragment = (AvengerLoginFragment) this.owner;
                final Boolean loggedIn = (Boolean) obj;
                final int defaultValue = AvengerLoginFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loggedIn, "loggedIn");
                // Once logged in, the profile destination opens and the account graph is popped
                // inclusive, so going back does not reach the login screen.
                if (loggedIn) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(loginFragment).navigate(R.id.navigation_profile, null, new androidx.navigation.NavOptions.Builder().setPopUpTo(R.id.graph_account, true).build());
                }
                return;
            }
            default: {
                final ProfileFragment profileFragment = (ProfileFragment) this.owner;
                final Boolean loggedOut = (Boolean) obj;
                final int defaultValue2 = ProfileFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                // Mirrors the previous branch: a false value opens the login destination with the
                // account graph popped the same way. The value is unboxed without a null check, so
                // a null value throws NullPointerException.
                if (!loggedOut) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(profileFragment).navigate(R.id.navigation_login, null, new androidx.navigation.NavOptions.Builder().setPopUpTo(R.id.graph_account, true).build());
                }
                return;
            }
        }
    }

    /**
     * Stores the owner and the selector only. The casts in onChanged are what enforce their
     * pairing.
     */
    public ConnectionStateObserver(final Object o, final int value) {
        super();
        this.kind = value;
        this.owner = o;
    }
}
