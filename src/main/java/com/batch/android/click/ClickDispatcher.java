/*
 * Runs one of several click actions from a single View.OnClickListener, picking the action by the
 * integer type fixed at construction and casting the stored target to the object that action
 * needs. Types 1 and 2 start email or Google/OpenID sign-in and then report the login to the
 * account callbacks; 3 opens the user-name dialog; 4 notifies the purchase listener and closes the
 * dialog; 5 navigates by deep link; 7 records a read event; 0 and 6 do nothing. Every other value
 * runs the default reader-ready branch. The target's class must match its type, or the cast in
 * onClick throws ClassCastException.
 */
package com.batch.android.click;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.reader3.ImageReaderFragment;
import app.issue3.Magazine;
import app.kiosk.PurchaseMagazineDialog;
import app.login.EmailSignInFragment;
import app.login.SignInFragment2;
import app.login.UserProfileFragment;
import app.reader.ReaderCallback;
import app.utils.KeyboardUtils;
import app.utils.Analytics2;
import androidx.navigation.Navigation;

import com.torvito.android.api.LoginType;
import com.telsanex.avengers.news.detail.item.NewsDetailViewHolder;
import com.telsanex.bliss.ui.reader.ReaderActivity;

import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkRequest;

import account.AccountCallbacks;

/**
 * Click listener that dispatches to one of several handlers, chosen by type.
 */
public final
class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick: values 0 to 7 have their own cases and any other int,
     * negative ones included, falls to default.
     */
    public final int type;
    /**
     * Cast without a check by the chosen branch, so it must be the matching kind of object, for
     * example a View for type 5.
     */
    public final Object target;

    public
    ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final
    void onClick(View it) {
        switch (type) {
            case 0: {
                // the push SDK's own lambda (TargetHandler.handle), merged into this group by R8
                return;
            }
            case 1: {
                EmailSignInFragment fragment = (EmailSignInFragment) target;
                EmailSignInFragment.Companion companion = EmailSignInFragment.Companion;

                // With no bindings the email login and keyboard hiding are skipped, but startLogin
                // below still runs.
                if (fragment.bindings != null) {
                    fragment.getViewModel().loginWithEmail(
                            String.valueOf(fragment.bindings.emailInputET.getText()),
                            String.valueOf(fragment.bindings.passwordInputET.getText()),
                            fragment.signupService
                    );

                    // getActivity returns null when the fragment is not attached, so the keyboard
                    // is hidden only while attached.
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        KeyboardUtils.hideKeyboard(activity);
                    }
                }

                AccountCallbacks accountCallbacks = fragment.getAccountCallbacks();
                if (accountCallbacks != null) {
                    // requireActivity throws IllegalStateException instead of returning null when
                    // the fragment is detached.
                    FragmentActivity requireActivity = fragment.requireActivity();

                    accountCallbacks.startLogin(requireActivity, LoginType.Email);
                }
                return;
            }
            case 2: {
                SignInFragment2 fragment = (SignInFragment2) target;
                SignInFragment2.Companion companion = SignInFragment2.Companion;

                // Google sign-in needs Play Services and OpenID is the fallback, yet both paths
                // report LoginType.Google to the callbacks below.
                if (fragment.getViewModel2().isGooglePlayServicesAvailable(
                        fragment.requireContext().getApplicationContext())) {
                    fragment.getViewModel2().startGoogleSignIn(fragment.getActivity());
                } else {
                    fragment.getViewModel2().startOpenIdLogin(fragment.getActivity());
                }

                AccountCallbacks accountCallbacks = fragment.getAccountCallbacks();
                if (accountCallbacks != null) {
                    FragmentActivity requireActivity = fragment.requireActivity();

                    accountCallbacks.startLogin(requireActivity, LoginType.Google);
                }
                return;
            }
            case 3: {
                int i = UserProfileFragment.lastViewId;
                UserProfileFragment fragment = (UserProfileFragment) target;
                fragment.showModifyUserNamesDialog();
                return;
            }
            case 4: {
                PurchaseMagazineDialog dialog = (PurchaseMagazineDialog) target;
                PurchaseMagazineDialog.PurchaseListener purchaseListener = dialog.listener;
                // With no listener the click only dismisses the dialog.
                if (purchaseListener != null) {
                    purchaseListener.onShowSubscriptions();
                }
                // Runs after the listener call, so the dialog is still showing while
                // onShowSubscriptions executes.
                dialog.dismiss();
                return;
            }
            case 5: {
                // Searches the clicked view and its ancestors for a NavController and throws
                // IllegalStateException if none is found.
                NavController navController = Navigation.findNavController(
                        (View) target
                );
                Uri parse = Uri.parse("avengers://user/mag/downloaded");
                // The request carries only the URI, with no action and no MIME type, and is
                // navigated with the shared options.
                navController.navigate(
                        new NavDeepLinkRequest(parse, null, null),
                        Analytics2.NAV_OPTIONS
                );
                return;
            }
            case 6: {
                NewsDetailViewHolder holder = (NewsDetailViewHolder) target;
                // the subscribe block's buttons call the holder's own Controller now (NewsDetailViewHolder
                // binds onConnectClicked/onSuscribeClicked itself); nothing builds this kind any more
                return;
            }
            case 7: {
                ReaderActivity activity = (ReaderActivity) target;
                ReaderActivity.Companion companion = ReaderActivity.Companion;
                Magazine magazine = activity.getViewModel().getReaderState().getValue();
                // The event is tracked only while the reader state holds a magazine, and it uses
                // the clicked view's context.
                if (magazine != null) {
                    KeyboardUtils.trackMagazineEvent(
                            activity.getAnalyticsTracker(),
                            it.getContext(),
                            "read-rich",
                            magazine
                    );
                }
                return;
            }
            default: {
                // Reached for every type outside 0 to 7, which all need an ImageReaderFragment
                // target.
                ImageReaderFragment fragment = (ImageReaderFragment) target;
                ImageReaderFragment.Companion companion = ImageReaderFragment.Companion;
                ReaderCallback readerCallback = fragment.listener;
                if (readerCallback != null) {
                    readerCallback.onReady();
                    return;
                }
                return;
            }
        }
    }
}
