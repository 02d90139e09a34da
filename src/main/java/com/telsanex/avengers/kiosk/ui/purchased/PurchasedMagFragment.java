/*
 * Lists purchased issues and lets the user either delete a loaded one after confirmation or
 * request the download of one not yet loaded. The view model is created lazily with the fragment
 * as owner, and onViewCreated binds a MagAdapter to purchasedMags. The fragment is itself the
 * ConsentHandler listener, so a confirmed delete arrives in onConfirmDelete, which clears the
 * issue through the view model's downloadManager. A dialog showing at save time stores its item
 * under "ITEM_TO_DELETE", and the dialog is reopened when view state is restored.
 */
package com.telsanex.avengers.kiosk.ui.purchased;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import app.databinding.SwipeEmptyViewBinding;
import app.issue3.IssueData;
import kotlin.LazyKt;
import app.login.StateObserver2;
import app.maglist.CellListener;
import app.maglist.ConsentHandler;
import app.maglist.ItemOpener;
import app.maglist.MagAdapter;
import app.purchased.ui.BasePurchasedFragment;
import app.ui.snackbar.SnackbarHelper;
import app.common.SnackbarCallbacks;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.snackbar.Snackbar;
import com.telsanex.capital.R;
import java.util.Objects;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class PurchasedMagFragment extends BasePurchasedFragment implements ConsentHandler.Listener {

    /** Read by the decompiled observers where they touched the companion. */
    public static final int POSITION_UNSET = 0;
    /**
     * String resource shown when the purchased list is empty.
     */
    public final int emptyTextRes;
    /**
     * Dialog from the latest startDelete; null before any delete request and read when saving
     * state.
     */
    public ConsentHandler deleteHelper;
    /**
     * Holds the lazy view model, resolved through getViewModel.
     */
    public final ViewModelLazy viewModel;

    public PurchasedMagFragment() {
        emptyTextRes = R.string.no_purchased_mag;
        // A single owner Lazy backs the store, extras and factory providers, so all of them target
        // this fragment.
        Lazy ownerLazy = LazyKt.lazy(new OwnerProvider(new FragmentProvider(this)));
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PurchasedMagViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
    }

    @Override
    public final int getEmptyTextRes() {
        return emptyTextRes;
    }

    /**
     * The first call builds the view model with the factory chosen by ViewModelFactoryProvider;
     * ViewModelLazy caches it, so later calls return the same instance.
     */
    public final PurchasedMagViewModel getViewModel() {
        return (PurchasedMagViewModel) viewModel.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // purchaseHelper comes from the base class and gets a new Lazy on every attach; the
        // ArticleWebView is built only when that Lazy is first read.
        purchaseHelper = LazyKt.lazy(new LazyPurchaseHelper(context));
    }

    /**
     * Passing this as the listener routes confirmation to onConfirmDelete; requireContext throws
     * if the fragment is detached.
     */
    public final void startDelete(IssueData item) {
        Context requireContext = requireContext();
        ConsentHandler consentHandler = new ConsentHandler(requireContext, item, this);
        consentHandler.show();
        this.deleteHelper = consentHandler;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        CellListener cellListener = new CellListener() {
            @Override
            public final void onActionClicked(IssueData mag) {
                PurchasedMagFragment fragment = PurchasedMagFragment.this;
                if (Objects.equals(mag.loaded, Boolean.TRUE)) {
                    fragment.startDelete(mag);
                } else {
                    PurchasedMagViewModel model = fragment.getViewModel();
                    model.downloadManager.downloadIssue(mag);
                    // The activity is cast to SnackbarCallbacks, so a host without that interface
                    // fails with ClassCastException; duration 0 is Snackbar.LENGTH_LONG.
                    FragmentActivity activity = fragment.requireActivity();
                    ViewBinding bindingHolder = fragment.binding;
                    Snackbar snackbar = Snackbar.make(((SwipeEmptyViewBinding) bindingHolder).rootView, R.string.mag_download_will_start, 0);
                    SnackbarHelper.addCheckIcon(snackbar);
                    ((SnackbarCallbacks) activity).onSnackbarResult(snackbar, false);
                }
            }

            @Override
            public final void onCellClicked(View view, IssueData mag) {
                ItemOpener itemOpener = PurchasedMagFragment.this;
                itemOpener.openMag(mag, view);
            }
        };
        // IsPurchasedPredicate passes each issue's loaded flag to the adapter.
        MagAdapter magAdapter = new MagAdapter(R.layout.cell_purchased_mag, cellListener, IsPurchasedPredicate.INSTANCE);
        ViewBinding bindingHolder = this.binding;
        ((SwipeEmptyViewBinding) bindingHolder).emptyView.setAdapter(magAdapter);
        // Observing with the view lifecycle owner stops updates when the view is destroyed.
        getViewModel().purchasedMags.observe(getViewLifecycleOwner(), new StateObserver2(magAdapter, 5));
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        ConsentHandler consentHandler = this.deleteHelper;
        // Saves only while the dialog is showing, so closed dialogs stay closed after restore.
        if (consentHandler != null && consentHandler.isShowing()) {
            bundle.putParcelable("ITEM_TO_DELETE", consentHandler.item);
        }
    }

    @Override
    public final void onViewStateRestored(Bundle bundle) {
        boolean z;
        // With no bundle only super runs; with one, super runs first and a non-null saved
        // IssueData reopens the confirmation through startDelete.
        if (bundle != null) {
            super.onViewStateRestored(bundle);
            if (bundle == null || !bundle.containsKey("ITEM_TO_DELETE")) {
                z = false;
            } else {
                z = true;
            }
            if (z) {
                IssueData parcelable = (IssueData) bundle.getParcelable("ITEM_TO_DELETE");
                if (parcelable != null) {
                    startDelete(parcelable);
                    return;
                }
                return;
            }
            return;
        }
        super.onViewStateRestored(bundle);
    }

    /**
     * ConsentHandler.Listener callback; startDelete registers this fragment, so the dialog it
     * opens leads here and the issue is cleared by the view model's downloadManager.
     */
    @Override
    public final void onConfirmDelete(IssueData mag) {
        PurchasedMagViewModel model = getViewModel();
        model.downloadManager.clearIssue(mag);
    }
}
