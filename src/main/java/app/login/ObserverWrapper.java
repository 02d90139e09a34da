/*
 * One LiveData observer that dispatches each emitted value to one of six handlers, chosen by kind,
 * with target as the object acted on. Kinds 0 to 4 handle a login result, a subscription state, a
 * page of news data, a download progress value and a contact-form send result. Any other kind
 * treats the value as a video for a player fragment. Each handler casts target and the value to
 * the types its kind expects, so a wrong pairing throws ClassCastException. Handlers read and
 * write their target's fields directly and return nothing.
 */
package app.login;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import com.brightcove.player.model.Video;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.telsanex.avengers.news.categories.list.CategoryListFragment;
import com.telsanex.avengers.news.list.section.SectionNewsListFragment;
import com.telsanex.bliss.ui.magazine.IssueStateManager;
import com.telsanex.capital.R;
import com.telsanex.contact.ui.FormActivity;
import com.telsanex.britemex.viewmodel.BrightcoveVideoViewModel;

import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import app.tracking.BatchAttributeTracker;
import app.tracking.SubscriptionTracker;
import app.issue3.Magazine;
import app.decoration.TagNewsAdapter;
import app.player.BrightcovePlayerFragment2;
import app.login2.LoginViewModel;
import subscription.SubscriptionState;
import app.main.SignInViews;

public final class ObserverWrapper implements Observer {
    public final int kind;
    public final Object target;

    public ObserverWrapper(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Message for the failure toast in case 4; stays null when there is no failure.
        String str2 = null;
        // Reused per case: case 1 turns it into the subscribe-button argument, case 3 into the
        // in-progress test, and the default case into the report-error test.
        boolean z = true;
        switch (this.kind) {
            case 0:
                SignInFragment2 signInFragment2 = (SignInFragment2) this.target;
                LoginViewModel.LoginResult loginResult = (LoginViewModel.LoginResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signInFragment2, "this$0");
                if (loginResult != null) {
                    Credential credential = loginResult.credential;
                    // A credential with no account type is used for an email login, with a null
                    // password sent as an empty string; the token check below still runs after it.
                    if (credential != null && credential.getAccountType() == null) {
                        PMCViewModel viewModel = signInFragment2.getViewModel();
                        String str3 = credential.getId();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str3, "it.id");
                        String password = credential.getPassword();
                        viewModel.loginWithEmail(str3, password != null ? password : "", signInFragment2.signupService);
                    }
                    // With a token, a non-null accessToken or token means Facebook login and
                    // otherwise a non-null idToken means Google login; either way no error is
                    // shown.
                    if (loginResult.hasToken()) {
                        if (!(loginResult.accessToken == null && loginResult.token == null)) {
                            String token = loginResult.getToken();
                            if (token != null) {
                                signInFragment2.getViewModel().loginWithFacebook(token, signInFragment2.signupService);
                            }
                        } else if (loginResult.idToken != null) {
                            String token2 = loginResult.getToken();
                            if (token2 != null) {
                                signInFragment2.getViewModel().loginWithGoogle(token2, signInFragment2.signupService);
                            }
                        }
                        return;
                    }
                    SignInViews signInViews = signInFragment2.views;
                    if (signInViews != null) {
                        View view = signInViews.root;
                        if (view != null) {
                            // Without a token, errorCode 1 shows the Facebook error and 2 the
                            // Google error in a snackbar on the root view; any other code, or no
                            // views yet, shows nothing.
                            int errorCode = loginResult.errorCode;
                            int i;
                            if (errorCode != 1) {
                                if (errorCode != 2) {
                                    return;
                                }
                                i = R.string.pmc_error_google_connect;
                            } else {
                                i = R.string.pmc_error_facebook_connect;
                            }
                            MessageHost.MessageHostDefaults.showSnackbarRes(signInFragment2, view, i);
                        }
                    }
                }
                return;
            case 1:
                CategoryListFragment categoryListFragment = (CategoryListFragment) this.target;
                SubscriptionState subscriptionState = (SubscriptionState) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryListFragment, "this$0");
                // Both paths record the subscription state and set the premium attribute, true
                // only for Premium; z becomes false for premium and stays true otherwise, and is
                // then passed to updateSubscribeButton.
                if (subscriptionState instanceof SubscriptionState.Premium) {
                    SubscriptionTracker subscriptionTracker2 = categoryListFragment.dataHelper;
                    if (subscriptionTracker2 != null) {
                        subscriptionTracker2.trackSubscriptionState();
                        BatchAttributeTracker crmKioskTrack2 = categoryListFragment.secondaryHelper;
                        if (crmKioskTrack2 != null) {
                            crmKioskTrack2.setPremium(true);
                            z = false;
                        } else {
                            // An unset tracker raises the uninitialized-property exception named
                            // crmKioskTrack or crmTracker, and the button is then never updated.
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("crmKioskTrack");
                            throw null;
                        }
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("crmTracker");
                        throw null;
                    }
                } else {
                    SubscriptionTracker subscriptionTracker3 = categoryListFragment.dataHelper;
                    if (subscriptionTracker3 != null) {
                        subscriptionTracker3.trackSubscriptionState();
                        BatchAttributeTracker crmKioskTrack3 = categoryListFragment.secondaryHelper;
                        if (crmKioskTrack3 != null) {
                            crmKioskTrack3.setPremium(false);
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("crmKioskTrack");
                            throw null;
                        }
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("crmTracker");
                        throw null;
                    }
                }
                categoryListFragment.updateSubscribeButton(z);
                return;
            case 2:
                SectionNewsListFragment sectionNewsListFragment = (SectionNewsListFragment) this.target;
                PagingData pagingData = (PagingData) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sectionNewsListFragment, "this$0");
                // The list adapter must be a TagNewsAdapter; submitting with the view lifecycle
                // stops the page data from being collected once the view is destroyed.
                PagingDataAdapter tagNewsAdapter = (TagNewsAdapter) sectionNewsListFragment.getListAdapter();
                Lifecycle lifecycle = sectionNewsListFragment.getViewLifecycleOwner().getLifecycle();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lifecycle, "viewLifecycleOwner.lifecycle");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pagingData, "pagingData");
                tagNewsAdapter.submitData(lifecycle, pagingData);
                return;
            case 3:
                IssueStateManager issueStateManager = (IssueStateManager) this.target;
                Integer num = (Integer) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(issueStateManager, "this$0");
                timber.log.Timber.d("progress => %s", num);
                Magazine magazine2 = issueStateManager.issueState;
                boolean z2;
                if (magazine2 != null) {
                    z2 = magazine2.wantedOffline;
                } else {
                    z2 = false;
                }
                // Progress only matters when an issue state exists and wantedOffline is set;
                // otherwise the value is just logged.
                if (z2) {
                    // A null progress value fails this check when the issue is wanted offline.
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(num, "");
                    int intValue = num.intValue();
                    // Only 1 to 99 counts as in progress, e.g. 42 rewrites the snackbar text with
                    // 42; 0, 100 or any other value dismisses the snackbar.
                    if (!(1 <= intValue && intValue < 100)) {
                        z = false;
                    }
                    if (z) {
                        BaseTransientBottomBar baseTransientBottomBar = issueStateManager.snackbar;
                        if (baseTransientBottomBar != null) {
                            // The message is rewritten in place through the snackbar view's first
                            // child, which must be a SnackbarContentLayout.
                            String string = issueStateManager.getContext().getString(R.string.snack_dl_on_progress, num);
                            ((SnackbarContentLayout) ((android.view.ViewGroup) baseTransientBottomBar.getView()).getChildAt(0)).getMessageView().setText(string);
                        }
                        Snackbar snackbar2 = issueStateManager.snackbar;
                        if (snackbar2 != null) {
                            // The host is then told about the same snackbar with true.
                            issueStateManager.host.onSnackbarResult(snackbar2, true);
                            return;
                        }
                        return;
                    }
                    BaseTransientBottomBar baseTransientBottomBar2 = issueStateManager.snackbar;
                    if (baseTransientBottomBar2 != null) {
                        baseTransientBottomBar2.dismiss();
                    }
                }
                return;
            case 4:
                FormActivity formActivity = (FormActivity) this.target;
                Object sendResult = obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sendResult, "sendInfo");
                // After unboxing, a Throwable marks a failure and anything else is read as a
                // Boolean.
                Object obj2 = ResultValues.unbox(sendResult);
                boolean isFailure = obj2 instanceof Throwable;
                if (!isFailure) {
                    // True shows the sent toast, keeps it in toast, sets the result to RESULT_OK
                    // (-1) and finishes the activity.
                    if ((Boolean) obj2) {
                        Toast makeText2 = Toast.makeText(formActivity, R.string.contact_message_sent, 0);
                        makeText2.show();
                        formActivity.toast = makeText2;
                        formActivity.setResult(-1);
                        formActivity.finish();
                        return;
                    }
                }
                // A false result or a failure re-enables sending. A failure toasts the exception
                // message, or the exception itself when it has none; a plain false shows no toast.
                formActivity.sending = false;
                Throwable exceptionOf = isFailure ? (Throwable) obj2 : null;
                if (exceptionOf != null) {
                    str2 = exceptionOf.getMessage();
                    if (str2 == null) {
                        str2 = exceptionOf.toString();
                    }
                }
                if (str2 == null) {
                    return;
                }
                Toast makeText = Toast.makeText(formActivity, str2, 0);
                makeText.show();
                formActivity.toast = makeText;
                return;
            default:
                BrightcovePlayerFragment2 brightcovePlayerFragment2 = (BrightcovePlayerFragment2) this.target;
                Video video = (Video) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(brightcovePlayerFragment2, "this$0");
                // A non-null video is played at once.
                if (video != null) {
                    brightcovePlayerFragment2.playVideo(video);
                    return;
                }
                BrightcoveVideoViewModel viewModel2 = brightcovePlayerFragment2.getViewModel2();
                // A null video counts as an error only when the view model exists and is not
                // loading; then the player is hidden and event_on_video_error is broadcast,
                // otherwise nothing happens.
                if (viewModel2 == null || viewModel2.isLoading()) {
                    z = false;
                }
                if (z) {
                    View view2 = brightcovePlayerFragment2.getView();
                    if (view2 != null) {
                        BrightcovePlayerFragment2.updatePlayerVisibility$default(brightcovePlayerFragment2, view2, false, false, 8);
                    }
                    BrightcovePlayerFragment2.broadcastEvent(brightcovePlayerFragment2, "event_on_video_error");
                    return;
                }
                return;
        }
    }
}
