/*
 * Fragment base that shows the terms (CGU) dialog, keeps it across state restoration, and shares a
 * PMCViewModel with its host activity. showCguDialog builds a dialog only when none is showing;
 * onSaveInstanceState records under "SHOW_CGU" whether it was open, and onViewStateRestored
 * reopens it from that flag. onDestroyView dismisses the snackbar, toast and dialog so none
 * outlives the view. Messages go through MessageHost defaults and links open through
 * HrefLinkDispatcher.
 */
package app.login;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.torvito.android.api.pojo.LegalUserInfo;

import java.lang.ref.WeakReference;

import account.AccountCallbacks;
import account.AccountRemovalProvider;
import app.pmc.auth.TorviToImpl;
import base.CguDialogBase;
import account.dialogs.LegalDialog;

public class LegalFragment extends Fragment implements MessageHost, HrefLinkDispatcher {
    /**
     * Last dialog built by showCguDialog; it is not cleared after dismissal, so isShowing decides
     * whether a new one is made.
     */
    public LegalDialog consentController;
    public Toast toast;
    public Snackbar snackbar;
    public final kotlin.Lazy viewModel$delegate;

    public final void showCguDialog(Context context, LegalUserInfo userInfo, LegalDialog.LegalDialogListener listener) {
        CguDialogBase dialog = this.consentController;
        if (!(dialog != null && dialog.isShowing())) {
            // The WeakReference means the dialog's ProfileLegalsListener does not by itself keep
            // the caller's listener reachable.
            WeakReference<LegalDialog.LegalDialogListener> reference = new WeakReference<>(listener);
            this.consentController = HrefLinkDispatcher.HrefLinkFactory.createDispatcher(context, this, userInfo, new ProfileLegalsListener(this, reference));
            this.consentController.show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BaseTransientBottomBar bar = getSnackbar();
        if (bar != null) {
            bar.dismiss();
        }
        Toast currentToast = getToast();
        if (currentToast != null) {
            currentToast.cancel();
        }
        CguDialogBase dialog = this.consentController;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        CguDialogBase dialog = this.consentController;
        // Stores false when no dialog was ever created.
        outState.putBoolean("SHOW_CGU", dialog != null ? dialog.isShowing() : false);
    }

    public LegalFragment() {
        // All three suppliers read from requireActivity(), so the view model is the one held by
        // the host activity; the lazy resolves on the first getViewModel call and needs the
        // fragment attached by then.
        viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PMCViewModel.class), new ActivityStoreSupplier(this), new ActivityExtrasSupplier(this), new ActivityFactorySupplier(this));
    }

    public LegalFragment(int contentLayoutId) {
        super(contentLayoutId);
        // The Fragment-named suppliers also read from the activity, so this constructor yields the
        // same activity-held view model.
        viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PMCViewModel.class), new FragmentStoreSupplier(this), new FragmentExtrasSupplier(this), new FragmentFactorySupplier(this));
    }

    @Override
    public final void showMessageRes(View view, int messageId) {
        MessageHost.MessageHostDefaults.showSnackbarRes(this, view, messageId);
    }

    @Override
    public final void showMessageText(View view, CharSequence message) {
        MessageHost.MessageHostDefaults.showSnackbarText(this, view, message);
    }

    @Override
    public Toast getToast() {
        return toast;
    }

    @Override
    public void setSnackbar(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public final AccountCallbacks getAccountCallbacks() {
        Context context = requireContext();
        // requireContext() throws if the fragment is not attached. Null when the app configures
        // no callbacks.
        AccountRemovalProvider config = TorviToImpl.Accessors.getInstance(context).getAccount().configurator;
        return config != null ? config.callbacks(context) : null;
    }

    public final PMCViewModel getViewModel() {
        return (PMCViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void openHref(Context context, String url) {
        HrefLinkDispatcher.HrefLinkFactory.openExternalUrl(context, url);
    }

    @Override
    public void onViewStateRestored(Bundle bundle) {
        super.onViewStateRestored(bundle);
        // Reopen the terms dialog when it was showing at the time the state was saved.
        if (bundle != null && bundle.getBoolean("SHOW_CGU")) {
            Context context = requireContext();
            // Passes null user info and a null listener, since only the showing flag is kept in
            // the saved state.
            showCguDialog(context, null, null);
        }
    }

    @Override
    public Snackbar getSnackbar() {
        return snackbar;
    }
}
