/*
 * One View click listener shared by several screens, where the action code passed to the
 * constructor decides what the target object is cast to and what the click does. Actions cover
 * sending the magic-link sign-in request, switching to shop login, kiosk navigation, switching an
 * issue's offline download on or off, opening purchased magazines by deep link, opening the
 * contact form, and jumping the reader pager to a tapped thumbnail. Action and target are fixed at
 * construction, so each listener instance always does the same thing.
 */
package app.dialog2;

import account.AccountCallbacks;
import app.analytics.AnalyticsTracker;
import app.ui.AuthAction;
import app.coroutine.ContactIntentFactory;
import app.content.ReaderBinding;
import app.issue3.Magazine;
import app.login.LoginFormController;
import app.login.LoginWithMagicLinkContinuationKt;
import app.login.PMCViewModel;
import app.login.SignInFragment2;
import app.reader2.ThumbnailAdapter;
import app.tracking.BatchAttributeTracker;
import app.utils.Analytics2;
import app.utils.KeyboardUtils;
import androidx.navigation.Navigation;
import tracking.PageTracker;

import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.telsanex.avengers.kiosk.ui.MagFragment;
import com.telsanex.avengers.ui.settings.SettingsFragment;
import com.telsanex.bliss.helpers.IssueHelper;
import com.telsanex.bliss.ui.magazine.IssueStateManager;
import com.telsanex.bliss.ui.reader.ReaderActivity;
import com.telsanex.capital.R;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ClickAction implements View.OnClickListener {
    /**
     * Action code; 0 to 6 are handled explicitly and every other value falls through to the
     * thumbnail case.
     */
    public final int action;
    public final Object target;

    public ClickAction(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        // The action selects which kind of object the target is and what the click does.
        switch(this.action) {
            case 0: {
                // a result dialog's cancel button (ResultDialog, a class the tree lacks; built nowhere)
                return;
            }
            case 1: {
                // The session callback hears about the submit, and the keyboard is hidden, even
                // when no email can be read below.
                LoginFormController loginFormController = (LoginFormController)this.target;
                AccountCallbacks sessionManager = loginFormController.sessionManager;
                if(sessionManager != null) {
                    sessionManager.onSubmit(loginFormController.activity);
                }
                KeyboardUtils.hideKeyboard(loginFormController.activity);
                LoginFormController.FormViews views = loginFormController.views;
                if(views != null && (views.emailField != null)) {
                    Editable editable = views.emailField.getText();
                    if(editable != null) {
                        String email = editable.toString();
                        if(email != null) {
                            PMCViewModel viewModel = loginFormController.viewModel;
                            // The view model must be set here; if it is null this throws
                            // NullPointerException and the click fails.
                            Objects.requireNonNull(viewModel);
                            // The sign-in call runs as a coroutine in the view model's scope, so
                            // it is cancelled when that view model is cleared.
                            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> LoginWithMagicLinkContinuationKt.loginWithMagicLink(viewModel, email, continuation));
                        }
                    }
                }
                return;
            }
            case 2: {
                SignInFragment2 signInFragment = (SignInFragment2)this.target;
                signInFragment.getViewModel().setEmailCheckState(new AuthAction.ShopLogin());
                return;
            }
            case 3: {
                // the home's kiosk shortcut (BatchCallbackFactory, a class the tree lacks; built nowhere)
                Navigation.findNavController(view).navigate(R.id.graph_kiosk, null, null);
                return;
            }
            case 4: {
                MagFragment magFragment = (MagFragment)this.target;
                IssueStateManager issueStateManager = magFragment.getIssueStateManager();
                Magazine magazine = issueStateManager.issueState;
                // The new offline wish is the opposite of the current one; with no magazine loaded
                // the flag counts as false, so wantOffline is true.
                boolean wantOffline = !(magazine != null ? magazine.wantedOffline : false);
                // Example: wantedOffline true gives wantOffline false, so the issue is cleared,
                // the removal is tracked and the "download off" message is shown.
                if(magazine != null) {
                    IssueHelper issueHelper = issueStateManager.issueHelper;
                    if(wantOffline) {
                        issueHelper.downloadIssue(magazine);
                    }
                    else {
                        issueHelper.clearIssue(magazine);
                    }
                }
                if(wantOffline) {
                    Magazine currentMagazine = issueStateManager.issueState;
                    // Download analytics and the CRM event are sent only when a magazine is
                    // present, but the snackbar result below is reported either way.
                    if(currentMagazine != null) {
                        issueStateManager.trackAction(R.string.analytics_key_dl_mag_add);
                        BatchAttributeTracker batchAttributeTracker = issueStateManager.crmTracker;
                        Objects.requireNonNull(batchAttributeTracker);
                        batchAttributeTracker.trackEventWithInfo("mag_download", currentMagazine);
                    }
                    Snackbar snackbar = issueStateManager.snackbar;
                    if(snackbar != null) {
                        issueStateManager.host.onSnackbarResult(snackbar, true);
                    }
                }
                else {
                    issueStateManager.trackAction(R.string.analytics_key_dl_mag_remove);
                    // Removal is tracked and any open snackbar is dismissed before the message is
                    // shown, even when no magazine was loaded.
                    BaseTransientBottomBar bottomBar = issueStateManager.snackbar;
                    if(bottomBar != null) {
                        bottomBar.dismiss();
                    }
                    issueStateManager.host.showMessage(R.string.snack_dl_off);
                }
                return;
            }
            case 5: {
                View targetView = (View)this.target;
                // The navigation controller comes from the target view stored at construction, not
                // from the clicked view.
                androidx.navigation.NavController navController = Navigation.findNavController(targetView);
                Uri uri = Uri.parse("avengers://user/mag/purchased");
                navController.navigate(new androidx.navigation.NavDeepLinkRequest(uri, null, null), Analytics2.NAV_OPTIONS);
                return;
            }
            case 6: {
                SettingsFragment settingsFragment = (SettingsFragment)this.target;
                AnalyticsTracker analyticsTracker = settingsFragment.getUserData();
                Context context = view.getContext();
                // The contact page hit is tracked before the intent is built, so it is counted
                // even if the form helper is unset.
                analyticsTracker.trackHit(new PageTracker("contact", context));
                ContactIntentFactory contactForm = settingsFragment.settingsHelper;
                if(contactForm != null) {
                    Context intentContext = view.getContext();
                    settingsFragment.startActivity(contactForm.createIntent(intentContext));
                    return;
                }
                // An unset contact form helper raises Kotlin's uninitialized-property error; the
                // throw below is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("contactForm");
                throw null;
            }
            default: {
                // The target must be a thumbnail view holder here; the listener is then cast to
                // the reader's thumbnail listener to reach its activity.
                ThumbnailAdapter.ThumbViewHolder thumbViewHolder = (ThumbnailAdapter.ThumbViewHolder)this.target;
                ThumbnailAdapter.ThumbListener listener = thumbViewHolder.listener;
                if(listener != null) {
                    // The position is the one the adapter bound to this holder at click time.
                    int position = thumbViewHolder.getBindingAdapterPosition();
                    ReaderActivity readerActivity = ((app.reader.ReaderThumbListener)listener).activity;
                    // The thumbnail strip is hidden first, then the pager scrolls with animation
                    // to the tapped page.
                    readerActivity.hideThumbnails();
                    ((ReaderBinding)readerActivity.getBinding()).pager.setCurrentItem(position, true);
                }
                return;
            }
        }
    }
}
