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

import accounts.AccountContract;
import app.account.jobs.AccountHelper;
import actions.AuthAction;
import app.ui.adapter.ItemAdapter;
import app.analytics.AnalyticsTracker;
import callbacks.AccountCallbacks;
import catalog.Item;
import app.issue3.Magazine;
import cells.CellTypes;
import app.device.DeviceUtilsKt;
import account.dialogs.ModifyPasswordDialog;
import ui.holder.ActionButtonHolder;
import app.kiosk.PurchaseMagazineDialog;
import listeners.ItemClickListener;
import app.reader3.ImageReaderFragment;
import app.subscription.ProductViewHolder2;
import tracking.ReaderAnalyticsHelpers;
import app.reader.ReaderCallback;
import g.l_2;
import ra.b_2;

// Click listener shared by several views; kind selects which handler runs.
public final class ClickDispatcher implements View.OnClickListener
{
    /**
     * 0 SignInFragment2, 1 SignupFragment, 2 UserProfileFragment, 3 ModifyPasswordDialog, 4
     * PurchaseMagazineDialog, 5 ActionButtonHolder, 6 NewsDetailViewHolder, 7 ProductViewHolder2,
     * 8 AvengerLoginFragment, 9 DesignSystemActivity, 10 ItemAdapter.ItemViewHolder, 11
     * ReaderActivity. Any other value means ImageReaderFragment. The owner must be of that type or
     * the click throws ClassCastException.
     */
    public final int kind;
    public final Object owner;
    
    public ClickDispatcher(final Object owner, final int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }
    
    @Override
    public final void onClick(final View view) {
        // break and return both end the click. The break paths are the cases where nothing
        // happens.
        switch (this.kind) {
            case 11: {
                final ReaderActivity readerActivity = (ReaderActivity)this.owner;
                final ReaderActivity.Companion companion = ReaderActivity.companion;
                rd.c_2.l(readerActivity, "this$0");
                // The click is tracked only once the magazine has loaded; before that it is
                // ignored.
                final Magazine magazine = (Magazine)readerActivity.getViewModel().magazine.d();
                if (magazine != null) {
                    final AnalyticsTracker tracker = readerActivity.getAnalytics();
                    final Context context = view.getContext();
                    rd.c_2.k(context, "it.context");
                    ReaderAnalyticsHelpers.trackReaderAction(tracker, context, "read", magazine);
                    return;
                }
                break;
            }
            case 10: {
                final ItemAdapter.ItemViewHolder itemHolder = (ItemAdapter.ItemViewHolder)this.owner;
                final int viewType = ItemAdapter.ItemViewHolder.VIEW_TYPE;
                rd.c_2.l(itemHolder, "this$0");
                // The item is read at click time, so a rebound holder reports its current item. A
                // null item or listener drops the click.
                final Item item = (Item)itemHolder.item;
                if (item != null) {
                    final ItemClickListener listener = itemHolder.listener;
                    if (listener != null) {
                        rd.c_2.k(view, "v");
                        listener.onItemClick(view, item);
                        return;
                    }
                    break;
                }
                break;
            }
            case 9: {
                final DesignSystemActivity designActivity = (DesignSystemActivity)this.owner;
                final int defaultValue9 = DesignSystemActivity.DEFAULT_VALUE;
                rd.c_2.l(designActivity, "this$0");
                final l_2 binding = designActivity.binding;
                // The previous dialog is dismissed before the new one is stored and shown, so
                // repeated taps do not stack dialogs.
                if (binding != null) {
                    binding.dismiss();
                }
                final b_2 builder = new b_2(designActivity);
                builder.a.d = "Supprimer le téléchargement";
                builder.a.f = "Êtes vous sûrs de vouloir supprimer le téléchargement de ce magazine ?";
                builder.m("Positive", null);
                builder.k("Negative");
                builder.a.k = "Neutral";
                builder.a.l = null;
                (designActivity.binding = builder.a()).show();
                return;
            }
            case 8: {
                final AvengerLoginFragment loginFragment = (AvengerLoginFragment)this.owner;
                final int defaultValue = AvengerLoginFragment.DEFAULT_VALUE;
                rd.c_2.l(loginFragment, "this$0");
                final AccountHelper accountHelper = loginFragment.accountHelper;
                // Both accountHelper and the launcher must be set before the first click. If
                // either is unset, throw null raises NullPointerException.
                if (accountHelper == null) {
                    rd.c_2.C("accountHelper");
                    throw null;
                }
                final Context requireContext = loginFragment.requireContext();
                rd.c_2.k(requireContext, "requireContext()");
                final ActivityResultLauncher<AccountContract.LoginRequest> loginLauncher = loginFragment.accountActivityResultLauncher;
                if (loginLauncher == null) {
                    rd.c_2.C("accountActivityResultLauncher");
                    throw null;
                }
                final String string = loginFragment.getString(R.string.pmc_sus_name_pmc_account);
                rd.c_2.k(string, "getString(com.prismamedi\u2026pmc_sus_name_pmc_account)");
                final String string2 = loginFragment.getString(R.string.pmc_sus_interface_button_profile);
                rd.c_2.k(string2, "getString(com.prismamedi\u2026interface_button_profile)");
                final String string3 = loginFragment.getString(R.string.pmc_sus_content_unknown);
                rd.c_2.k(string3, "getString(com.prismamedi\u2026.pmc_sus_content_unknown)");
                accountHelper.launchLogin(requireContext, loginLauncher, string, string2, string3);
                return;
            }
            case 7: {
                final ProductViewHolder2 productHolder = (ProductViewHolder2)this.owner;
                final int defaultPosition = ProductViewHolder2.DEFAULT_POSITION;
                rd.c_2.l(productHolder, "this$0");
                final APIProduct item2 = (APIProduct)productHolder.item;
                // A click before an item is bound is ignored.
                if (item2 != null) {
                    productHolder.listener.onProductSelected(item2);
                    return;
                }
                break;
            }
            case 6: {
                final NewsDetailViewHolder newsHolder = (NewsDetailViewHolder)this.owner;
                final NewsDetailViewHolder.SameDayChecker sameDayChecker = NewsDetailViewHolder.sameDayChecker;
                rd.c_2.l(newsHolder, "this$0");
                newsHolder.subscriptionListener.onSubscribeClicked();
                return;
            }
            case 5: {
                final ActionButtonHolder buttonHolder = (ActionButtonHolder)this.owner;
                final int viewType2 = ActionButtonHolder.viewType;
                rd.c_2.l(buttonHolder, "this$0");
                final CellTypes.ButtonCell item3 = (CellTypes.ButtonCell)buttonHolder.item;
                // With no bound cell or no onClick on it, the click does nothing. Otherwise the
                // same view is forwarded.
                if (item3 != null) {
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
                rd.c_2.l(purchaseDialog, "this$0");
                final PurchaseMagazineDialog.PurchaseListener listener2 = purchaseDialog.listener;
                // The listener, when present, receives the issue before the dialog closes. The
                // dialog closes even without a listener.
                if (listener2 != null) {
                    listener2.onPurchase(purchaseDialog.issue);
                }
                purchaseDialog.close();
                return;
            }
            case 3: {
                final ModifyPasswordDialog passwordDialog = (ModifyPasswordDialog)this.owner;
                rd.c_2.l(passwordDialog, "this$0");
                passwordDialog.submitPassword();
                return;
            }
            case 2: {
                final UserProfileFragment profileFragment = (UserProfileFragment)this.owner;
                final int lastViewId = UserProfileFragment.lastViewId;
                rd.c_2.l(profileFragment, "this$0");
                profileFragment.showModifyUserNamesDialog();
                return;
            }
            case 1: {
                final LegalFragment signupFragment = (SignupFragment)this.owner;
                final SignupFragment.Companion companion6 = SignupFragment.companion;
                rd.c_2.l(signupFragment, "this$0");
                signupFragment.getViewModel().setEmailCheckState(new AuthAction.ShopLogin());
                return;
            }
            case 0: {
                final SignInFragment2 signInFragment = (SignInFragment2)this.owner;
                final SignInFragment2.Companion companion7 = SignInFragment2.companion;
                rd.c_2.l(signInFragment, "this$0");
                final FragmentActivity requireActivity = signInFragment.requireActivity();
                rd.c_2.k(requireActivity, "requireActivity()");
                // TVs use the device login flow and other devices the regular one. In both cases
                // the callbacks then receive LoginType.Facebook.
                if (DeviceUtilsKt.isTelevision(requireActivity)) {
                    signInFragment.getViewModel2().startFacebookDeviceLogin(signInFragment.getActivity());
                }
                else {
                    signInFragment.getViewModel2().startFacebookLogin(signInFragment.getActivity());
                }
                final AccountCallbacks callbacks = signInFragment.getAccountCallbacks();
                if (callbacks != null) {
                    final FragmentActivity requireActivity2 = signInFragment.requireActivity();
                    rd.c_2.k(requireActivity2, "requireActivity()");
                    callbacks.onLoginSelected(requireActivity2, LoginType.Facebook);
                }
                return;
            }
            default: {
                final ImageReaderFragment readerFragment = (ImageReaderFragment)this.owner;
                final ImageReaderFragment.Companion companion8 = ImageReaderFragment.companion;
                rd.c_2.l(readerFragment, "this$0");
                final ReaderCallback callback = readerFragment.callback;
                // With no callback set the click does nothing.
                if (callback != null) {
                    callback.onClicked();
                }
                return;
            }
        }
    }
}
