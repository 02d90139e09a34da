/*
 * Routes a view click to one of twelve numbered handlers, or to a fallback, chosen by an integer
 * selector fixed at construction. This lets one listener class serve reader screens, list holders,
 * dialogs, and the login and profile screens. The constructor only stores an untyped owner and the
 * selector. onClick switches on the selector, casts the owner to the type that branch expects, and
 * calls into it. Nothing is kept between clicks except the dialog that the selector-9 branch
 * stores back on its owner.
 */
package app.login;

import android.content.Context;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import com.torvito.android.api.LoginType;
import com.telsanex.avengers.news.detail.item.NewsDetailViewHolder;
import com.telsanex.avengers.ui.account.AvengerLoginFragment;
import com.telsanex.avengers.ui.design.DesignSystemActivity;
import com.telsanex.bliss.network.model.APIProduct;
import com.telsanex.bliss.ui.reader.ReaderActivity;
import com.telsanex.capital.R;

import app.account.jobs.ActivityResultContract;
import app.account.jobs.AccountHelper;
import app.ui.AuthAction;
import app.ui.adapter.ItemAdapter;
import app.analytics.AnalyticsTracker;
import account.AccountCallbacks;
import app.issue3.TitleData;
import app.issue3.Magazine;
import app.decor2.FeedItem;
import app.device.DeviceUtilsKt;
import account.dialogs.ModifyPasswordDialog;
import ui.holder.ActionButtonHolder;
import app.kiosk.PurchaseMagazineDialog;
import app.issues.AdapterListener;
import app.reader3.ImageReaderFragment;
import app.subscription.ProductViewHolder2;
import app.utils.KeyboardUtils;
import app.reader.ReaderCallback;
import androidx.appcompat.app.AppCompatDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

// Click listener shared by several views; kind selects which handler runs.
public final class ClickDispatcher implements View.OnClickListener
{
    /**
     * Read on every click and must match the runtime type of owner. Each branch casts owner
     * without a check, so a mismatched pair throws ClassCastException on the first click.
     */
    public final int kind;
    /**
     * The screen, holder or dialog that the chosen branch acts on. It is held as Object so one
     * class can cover owner types that are unrelated.
     */
    public final Object owner;
    
    /**
     * Only stores both values. Nothing is checked until a click, so a wrong owner and selector
     * pair is not detected here.
     */
    public ClickDispatcher(final Object owner, final int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }
    
    /**
     * Every branch either returns or breaks straight out of the switch, so one click runs at most
     * one handler. A break means a needed item or listener was null, and the click is then
     * ignored.
     */
    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 11: {
                // Reads the magazine that the view model's reader state currently holds. If none
                // is loaded, the click does nothing.
                final ReaderActivity readerActivity = (ReaderActivity)this.owner;
                final ReaderActivity.Companion companion = ReaderActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(readerActivity, "this$0");
                final Magazine magazine = (Magazine)readerActivity.getViewModel().getReaderState().getValue();
                if (magazine != null) {
                    final AnalyticsTracker tracker = readerActivity.getDisplayer();
                    final Context context = view.getContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "it.context");
                    // Records a read event for that magazine, using the context of the clicked
                    // view.
                    KeyboardUtils.trackMagazineEvent(tracker, context, "read", magazine);
                    return;
                }
                break;
            }
            case 10: {
                final ItemAdapter.ItemViewHolder itemHolder = (ItemAdapter.ItemViewHolder)this.owner;
                final int viewType = ItemAdapter.ItemViewHolder.VIEW_TYPE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemHolder, "this$0");
                // Needs both a bound item and an adapter listener. A holder clicked before
                // binding, or with no listener set, ignores the click.
                final TitleData item = (TitleData)itemHolder.item;
                if (item != null) {
                    final AdapterListener listener = itemHolder.listener;
                    if (listener != null) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "v");
                        // The clicked view is passed along with the item, so the listener gets
                        // both the control and its data.
                        listener.onItemAction(view, item);
                        return;
                    }
                    break;
                }
                break;
            }
            case 9: {
                final DesignSystemActivity designActivity = (DesignSystemActivity)this.owner;
                final int defaultValue9 = DesignSystemActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(designActivity, "this$0");
                // Dismisses any dialog left over from an earlier click before building a new one,
                // so repeated clicks do not leave two dialogs showing.
                final AppCompatDialog binding = designActivity.binding;
                if (binding != null) {
                    binding.dismiss();
                }
                final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(designActivity);
                builder.setTitle("Supprimer le téléchargement");
                builder.setMessage("Êtes vous sûrs de vouloir supprimer le téléchargement de ce magazine ?");
                // None of the three buttons gets a listener, so pressing any of them only closes
                // the dialog.
                builder.setPositiveButton("Positive", null);
                builder.setNegativeButton("Negative", null);
                // The created dialog is saved in the owner's field before it is shown. That saved
                // reference is what lets the check above dismiss it on the next click.
                builder.setNeutralButton("Neutral", null);
                (designActivity.binding = builder.create()).show();
                return;
            }
            case 8: {
                final AvengerLoginFragment loginFragment = (AvengerLoginFragment)this.owner;
                final int defaultValue = AvengerLoginFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                final AccountHelper accountHelper = loginFragment.userHelper;
                // The account helper and the result launcher must both be set before this click.
                // If either is still null, an uninitialized-property exception is thrown and
                // sign-up does not start.
                if (accountHelper == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("accountHelper");
                    throw null;
                }
                final Context requireContext = loginFragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                final ActivityResultLauncher<ActivityResultContract.LoginRequest> loginLauncher = loginFragment.loginLauncher;
                if (loginLauncher == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("accountActivityResultLauncher");
                    throw null;
                }
                // Three localized strings are resolved from resources at click time. They are
                // handed to the helper together with the context and the launcher.
                final String string = loginFragment.getString(R.string.pmc_sus_name_pmc_account);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(com.prismamedi\u2026pmc_sus_name_pmc_account)");
                final String string2 = loginFragment.getString(R.string.pmc_sus_interface_button_profile);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(com.prismamedi\u2026interface_button_profile)");
                final String string3 = loginFragment.getString(R.string.pmc_sus_content_unknown);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string3, "getString(com.prismamedi\u2026.pmc_sus_content_unknown)");
                // The outcome of sign-up returns through loginLauncher, not through this method.
                accountHelper.startSignUpWithContext(requireContext, loginLauncher, string, string2, string3);
                return;
            }
            case 7: {
                final ProductViewHolder2 productHolder = (ProductViewHolder2)this.owner;
                final int defaultPosition = ProductViewHolder2.DEFAULT_POSITION;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productHolder, "this$0");
                // A holder with no bound product ignores the click. The holder's listener is
                // called without a null check.
                final APIProduct item2 = (APIProduct)productHolder.item;
                if (item2 != null) {
                    productHolder.listener.onProductSelected(item2);
                    return;
                }
                break;
            }
            case 6: {
                final NewsDetailViewHolder newsHolder = (NewsDetailViewHolder)this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newsHolder, "this$0");
                // Tells the subscription listener that a load has started, with no condition.
                newsHolder.subscriptionListener.onLoadStarted();
                return;
            }
            case 5: {
                final ActionButtonHolder buttonHolder = (ActionButtonHolder)this.owner;
                final int viewType2 = ActionButtonHolder.viewType;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonHolder, "this$0");
                final FeedItem.ButtonCell item3 = (FeedItem.ButtonCell)buttonHolder.item;
                if (item3 != null) {
                    // Forwards the click, with the same view, to the listener carried by the bound
                    // button cell. A missing cell or a missing listener makes the click do
                    // nothing.
                    final View.OnClickListener onClick = item3.onClick;
                    if (onClick != null) {
                        onClick.onClick(view);
                        return;
                    }
                    break;
                }
                break;
            }
            case 4: {
                final PurchaseMagazineDialog purchaseDialog = (PurchaseMagazineDialog)this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(purchaseDialog, "this$0");
                final PurchaseMagazineDialog.PurchaseListener listener2 = purchaseDialog.listener;
                if (listener2 != null) {
                    // When a listener is present, it receives the dialog's issue first. The
                    // dismiss below runs whether or not a listener was set.
                    listener2.onPurchase(purchaseDialog.issue);
                }
                purchaseDialog.dismiss();
                return;
            }
            case 3: {
                final ModifyPasswordDialog passwordDialog = (ModifyPasswordDialog)this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(passwordDialog, "this$0");
                // Leaves reading and sending the new password entirely to the dialog.
                passwordDialog.submitPassword();
                return;
            }
            case 2: {
                final UserProfileFragment profileFragment = (UserProfileFragment)this.owner;
                final int lastViewId = UserProfileFragment.lastViewId;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                // Opens the profile fragment's dialog for editing the user's names.
                profileFragment.showModifyUserNamesDialog();
                return;
            }
            case 1: {
                final LegalFragment signupFragment = (SignupFragment)this.owner;
                final SignupFragment.Companion companion6 = SignupFragment.companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signupFragment, "this$0");
                // Does not navigate here. It posts a ShopLogin action, built with its no-argument
                // constructor, into the view model's email-check state.
                signupFragment.getViewModel().setEmailCheckState(new AuthAction.ShopLogin());
                return;
            }
            case 0: {
                final SignInFragment2 signInFragment = (SignInFragment2)this.owner;
                final SignInFragment2.Companion companion7 = SignInFragment2.companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signInFragment, "this$0");
                final FragmentActivity requireActivity = signInFragment.requireActivity();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                // Television devices start the code-based Facebook login, and all other devices
                // start the regular one. Both calls receive getActivity().
                if (DeviceUtilsKt.isTelevision(requireActivity)) {
                    signInFragment.getViewModel2().startFacebookCodeLogin(signInFragment.getActivity());
                }
                else {
                    signInFragment.getViewModel2().loginWithFacebook(signInFragment.getActivity());
                }
                // After either login path has started, the optional account callbacks are told
                // that Facebook was the chosen login type.
                final AccountCallbacks callbacks = signInFragment.getAccountCallbacks();
                if (callbacks != null) {
                    final FragmentActivity requireActivity2 = signInFragment.requireActivity();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                    callbacks.onLoginSelected(requireActivity2, LoginType.Facebook);
                }
                return;
            }
            default: {
                // Any selector outside 0 to 11 lands here and expects an image reader fragment.
                // The fragment's reader callback, if set, is told about the click.
                final ImageReaderFragment readerFragment = (ImageReaderFragment)this.owner;
                final ImageReaderFragment.Companion companion8 = ImageReaderFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(readerFragment, "this$0");
                final ReaderCallback callback = readerFragment.listener;
                if (callback != null) {
                    callback.onClicked();
                }
                return;
            }
        }
    }
}
