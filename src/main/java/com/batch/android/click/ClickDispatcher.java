package com.batch.android.click;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.reader3.ImageReaderFragment;
import app.issue3.Magazine;
import app.kiosk.PurchaseMagazineDialog;
import app.login.EmailSignInFragment;
import login.GoogleSignInFragment;
import app.login.UserProfileFragment;
import app.reader.ReaderCallback;
import app.utils.KeyboardUtils;
import utils.NavigationOptions;
import app.utils.ViewTracker;

import com.torvito.android.api.LoginType;
import com.telsanex.avengers.news.detail.item.NewsDetailViewHolder;
import com.telsanex.bliss.ui.reader.ReaderActivity;

import navigation.NavController;
import navigation.NavRequest;

import account.AccountCallbacks;

/**
 * Click listener that dispatches to one of several handlers, chosen by type.
 */
public final
class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 to 7 each have their own handler, and any other value falls
     * through to the default branch.
     */
    public final int type;
    /**
     * Must be an instance of the class that the branch for this type casts it to, or onClick
     * throws ClassCastException.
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
        // Each branch returns at its end, so exactly one handler runs per click.
        switch (type) {
            case 0: {
                TargetHandler.handle((TargetHandler) target, it);
                return;
            }
            case 1: {
                EmailSignInFragment fragment = (EmailSignInFragment) target;
                EmailSignInFragment.Companion companion = EmailSignInFragment.Companion;

                // The form is submitted and the keyboard hidden only while the bindings exist, but
                // startLogin below still runs without them.
                if (fragment.bindings != null) {
                    fragment.getViewModel().submit(
                            String.valueOf(fragment.bindings.emailField.getText()),
                            String.valueOf(fragment.bindings.passwordField.getText()),
                            fragment.source
                    );

                    // getActivity is null once the fragment is detached, so the keyboard is hidden
                    // only while it is attached.
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        KeyboardUtils.hide(activity);
                    }
                }

                AccountCallbacks accountCallbacks = fragment.getAccountCallbacks();
                if (accountCallbacks != null) {
                    // requireActivity throws IllegalStateException if the fragment has no
                    // activity.
                    FragmentActivity requireActivity = fragment.requireActivity();

                    accountCallbacks.startLogin(requireActivity, LoginType.Email);
                }
                return;
            }
            case 2: {
                GoogleSignInFragment fragment = (GoogleSignInFragment) target;
                GoogleSignInFragment.Companion companion = GoogleSignInFragment.companion;

                // The result of canUseGoogle decides between signIn and requestSignIn. Either way,
                // startLogin below is still reported.
                if (fragment.getViewModel().canUseGoogle(
                        fragment.requireContext().getApplicationContext())) {
                    fragment.getViewModel().signIn(fragment.getActivity());
                } else {
                    fragment.getViewModel().requestSignIn(fragment.getActivity());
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
                // With no listener, the subscriptions step is skipped, but the dialog is still
                // dismissed.
                PurchaseMagazineDialog.PurchaseListener purchaseListener = dialog.listener;
                if (purchaseListener != null) {
                    purchaseListener.onShowSubscriptions();
                }
                dialog.dismiss();
                return;
            }
            case 5: {
                // In this branch the target is a View, not a fragment or dialog, and the nav
                // controller is looked up from it.
                NavController navController = ViewTracker.findNavController(
                        (View) target
                );
                Uri parse = Uri.parse("avengers://user/mag/downloaded");
                navController.navigate(
                        new NavRequest(parse, null, null),
                        NavigationOptions.DEFAULT_OPTIONS
                );
                return;
            }
            case 6: {
                NewsDetailViewHolder holder = (NewsDetailViewHolder) target;
                NewsDetailViewHolder.SameDayChecker sameDayChecker = NewsDetailViewHolder.sameDayChecker;
                holder.subscriptionListener.onClick();
                return;
            }
            case 7: {
                ReaderActivity activity = (ReaderActivity) target;
                ReaderActivity.Companion companion = ReaderActivity.companion;
                // When no magazine is set, the click tracks nothing.
                Magazine magazine = activity.getViewModel().magazine.getValue();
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
                // Any type outside 0 to 7 lands here, so an unexpected type still requires an
                // ImageReaderFragment target.
                ImageReaderFragment fragment = (ImageReaderFragment) target;
                ImageReaderFragment.Companion companion = ImageReaderFragment.companion;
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
