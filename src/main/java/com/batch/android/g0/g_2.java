/*
 * Dispatches a view click to one of many screen-specific actions, picked by the integer a that is
 * fixed at construction. The object b holds the fragment, activity, binding, view holder or dialog
 * that the action works on. Every case that does work first casts b to the type it expects, so a
 * and b must be paired correctly or the click throws ClassCastException. The actions include
 * opening a link, starting sign-in, toggling a switch, opening or buying an issue, tracking an
 * article tap, clearing a session, relaunching consent and stepping a text-size slider. Cases 0
 * and 1 do nothing.
 */
package com.batch.android.g0;

import android.content.Context;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import account.AccountCallbacks;
import app.account.jobs.AccountHelper;
import app.analytics.AnalyticsTracker;
import binding.BrandItemBinding;
import com.torvito.android.api.LoginType;
import com.telsanex.avengers.kiosk.ui.MagFragment;
import com.telsanex.avengers.news.detail.NewsDetailActivity;
import com.telsanex.avengers.ui.account.ProfileFragment;
import com.telsanex.avengers.ui.settings.SettingsFragment;
import com.telsanex.bliss.ui.reader.ReaderActivity;
import com.telsanex.capital.R;
import com.telsanex.data.model.news.NewsItem;
import app.cmp.ConsentHelper;
import app.issue3.IssueWithRight;
import app.issue3.Magazine;
import kotlin.jvm.internal.Intrinsics;
import app.login.LegalFragment;
import app.login.HrefLinkDispatcher;
import app.login.SelectConnectionFragment;
import app.login.SignInFragment;
import app.login.SignupFragment;
import app.login.UserProfileFragment;
import app.ui.AuthAction;
import navigation.SubscriptionNavigator;
import news.ui.NewsItemViewHolder;
import androidx.navigation.NavController;
import app.dialog.TextSizeDialog;
import tracking.PageTracker;

import java.util.Objects;

public final class g_2 implements View.OnClickListener {

    // Selects which captured target's click handler runs for b.
    public final int a;
    public final Object b;

    /**
     * Nothing checks that target matches kind, so a mismatch only shows up as a cast failure on
     * the first click.
     */
    public g_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void onClick(View view) {
        switch (a) {
            case 0:
                // the push SDK's own lambda (a_2.c), merged into this group by R8: no class of the tree
                break;
            case 1:
                // the push SDK's own lambda (k.d_2.q), likewise
                break;
            case 2: {
                SignInFragment signInFragment = (SignInFragment)b;
                Context requireContext = signInFragment.requireContext();
                // Reads the forgot-password link from string resources at click time and passes
                // it, with the fragment's context, to the dispatcher to open; requireContext
                // throws if the fragment is detached.
                String string = signInFragment.getString(R.string.pmc_pms_forgot_password_link);
                HrefLinkDispatcher.HrefLinkFactory.openExternalUrl(requireContext, string);
                break;
            }
            case 3: {
                LegalFragment selectConnectionFragment = (SelectConnectionFragment)b;
                // Records the Settings action singleton as the view model's email-check state.
                selectConnectionFragment.getViewModel().setEmailCheckState(AuthAction.Settings.INSTANCE);
                break;
            }
            case 4:{
                    SignupFragment signupFragment = (SignupFragment)b;
                    // Picks the sign-in flow by checking Play services availability against the
                    // application context: startGoogleSignIn when available, otherwise
                    // startOpenIdLogin, both given getActivity(), which may be null.
                    if (signupFragment.getSignupViewModel().isGooglePlayServicesAvailable(signupFragment.requireContext().getApplicationContext())) {
                        signupFragment.getSignupViewModel().startGoogleSignIn(signupFragment.getActivity());
                    } else {
                        signupFragment.getSignupViewModel().startOpenIdLogin(signupFragment.getActivity());
                    }
                    // Runs whichever flow was started, and notifies the account callbacks, when
                    // they are set, of a Google login; requireActivity throws if the fragment is
                    // detached.
                    AccountCallbacks callbacks = signupFragment.getAccountCallbacks();
                    if (callbacks != null) {
                        FragmentActivity requireActivity = signupFragment.requireActivity();
                        callbacks.startLogin(requireActivity, LoginType.Google);
                    }
                    break;
                }
            case 5: {
                UserProfileFragment userProfileFragment = (UserProfileFragment)b;
                userProfileFragment.showDisconnectDialog();
                break;
            }
            case 6: {
                BrandItemBinding itemBinding = (BrandItemBinding)b;
                // Flips the bound item's switch.
                itemBinding.switchBtn.toggle();
                break;
            }
            case 7: {
                MagFragment magFragment = (MagFragment)b;
                // When the current issue value is null, the click is ignored.
                IssueWithRight itemData = (IssueWithRight) magFragment.getKioskViewModel().getCurrentIssue().getValue();
                if (itemData != null) {
                    Magazine magazine = itemData.magazine;
                    // A free magazine, or an issue that already has a right provider, opens
                    // directly; otherwise a purchase path is chosen.
                    if (magazine.isFree || itemData.hasRightProvider) {
                        magFragment.openIssue(view);
                    } else {
                        String storeProductId = magazine.getStoreProductId();
                        // A null or empty store product id leaves nothing to buy per issue, so the
                        // subscription offer is shown; for example, an id of "" has length 0 and
                        // goes to showSubscriptionOffer.
                        if (storeProductId == null || storeProductId.length() == 0) {
                            magFragment.showSubscriptionOffer();
                        } else {
                            magFragment.buyIssue(itemData.magazine);
                        }
                    }
                }
                break;
            }
            case 8:{
                    NewsItemViewHolder viewHolder = (NewsItemViewHolder)b;
                    NewsItem newsItem = (NewsItem) viewHolder.item;
                    // A holder not yet bound to an item returns without notifying its click
                    // listener.
                    if (newsItem == null)
                        return;
                    viewHolder.clickListener.onNewsItem(newsItem);
                    break;
            }
            case 9: {
                NewsDetailActivity newsDetailActivity = (NewsDetailActivity)b;
                NewsItem newsItem = newsDetailActivity.getArguments().firstItem;
                // The event is tracked only when the first item and its title are both non-null,
                // with the title as the event value.
                if (newsItem != null) {
                    String articleTitle = newsItem.getTitle();
                    if (articleTitle != null) {
                        AnalyticsTracker analyticsTracker = newsDetailActivity.getTrackingHelper();
                        String string2 = newsDetailActivity.getString(R.string.subscription_analytics_label_article);
                        String string3 = newsDetailActivity.getString(R.string.subscription_analytics_event_article_tabbar);
                        analyticsTracker.trackEvent(string2, string3, articleTitle);
                    }
                }
                // Reads firstItem again for the signup source; when it is null, String.valueOf on
                // a null reference gives the text "null", so a source is still set.
                NewsItem currentItem = newsDetailActivity.getArguments().firstItem;
                newsDetailActivity.getAccountHelper().setPremiumSignupServiceSource(
                        new AccountHelper.PremiumSignupServiceSource.ArticleAppBar(
                                String.valueOf(
                                    currentItem != null ? currentItem.getPublicId() : null
                                )
                        )
                );
                NavController navigator = newsDetailActivity.getNavController();
                // Navigation is skipped when there is no nav controller, but the tracking and
                // signup source above have already been applied.
                if (navigator != null) {
                    SubscriptionNavigator.navigate(navigator, true);
                }
                break;
            }
            case 10: {
                ProfileFragment profileFragment = (ProfileFragment)b;
                // Clears the stored user session through the account view model's user helper.
                profileFragment.getAccountViewModel().userHelper.clearSession();
                break;
            }
            case 11: {
                SettingsFragment settingsFragment = (SettingsFragment)b;
                // The consent helper and the launcher must both be initialised; a missing one
                // throws Kotlin's uninitialized-property exception naming that property.
                ConsentHelper consentHelper = settingsFragment.analyticsHelper.consentHelper;
                if (consentHelper != null) {
                    ActivityResultLauncher<ConsentHelper.ConsentInput> launcher = settingsFragment.consentLauncher;
                    if (launcher != null) {
                        ConsentHelper consentManager = consentHelper;
                        Objects.requireNonNull(consentManager);
                        // After consent is launched with the flag true, a page hit named "cmp" is
                        // recorded using the clicked view's context.
                        consentManager.launch(launcher, true);
                        AnalyticsTracker analyticsTracker2 = settingsFragment.getUserData();
                        Context context = view.getContext();
                        analyticsTracker2.trackHit(new PageTracker("cmp", context));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("consentLauncher");
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("consentHelper");
                }
                break;
            }
            case 12: {
                TextSizeDialog textSizeDialog = (TextSizeDialog)b;
                // Decrease the text size by one slider step, but not below the minimum.
                float value = textSizeDialog.binding.slider.getValue() - textSizeDialog.binding.slider.getStepSize();
                // For example, value 14, step 2 and minimum 12 give 12, which is applied; at 12
                // the result 10 is below the minimum and nothing changes. Both the text size and
                // the slider get the same value.
                if (value >= textSizeDialog.binding.slider.getValueFrom()) {
                    textSizeDialog.textSize.setValue(value);
                    textSizeDialog.binding.slider.setValue(value);
                }
                break;
            }
            default:
                // Every selector not listed above, negatives included, lands here, so b must be a
                // ReaderActivity.
                ReaderActivity readerActivity = (ReaderActivity) b;
                // Each click builds and shows a new dialog for the reader with the value 80.
                TextSizeDialog dialog = new TextSizeDialog(readerActivity, 80);
                dialog.show();
                break;
        }
    }
}
