/*
 * Lists downloaded issues and lets the user delete one through a confirmation dialog that survives
 * state saving. The view model is created lazily with the fragment as owner through the provider
 * lambdas, and onViewCreated binds a MagAdapter to its items LiveData. Tapping a cell opens the
 * issue, and tapping its action calls startDelete. A dialog still showing at save time stores its
 * item under "ITEM_TO_DELETE", and onViewStateRestored reopens the dialog for that item.
 */
package com.telsanex.avengers.kiosk.ui.downloaded;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import app.databinding.SwipeEmptyViewBinding;
import app.downloads.BaseMagFragment;
import app.downloads.MagListObserver;
import app.downloads.MagUpdateObserver;
import app.issue3.IssueData;
import kotlin.LazyKt;
import app.maglist.CellListener;
import app.maglist.ConsentHandler;
import app.maglist.ItemOpener;
import app.maglist.MagAdapter;
import tracking.ListPage;
import androidx.viewbinding.ViewBinding;
import com.telsanex.capital.R;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class DownloadedMagFragment extends BaseMagFragment {

    /**
     * String resource shown when the list is empty, returned through getEmptyTextRes.
     */
    public final int emptyTextRes;
    /**
     * The view model instance is only created on the first getValue, which onViewCreated performs.
     */
    public final ViewModelLazy viewModel;
    /**
     * Dialog from the latest startDelete call; null until the first delete request, then read on
     * save and on view destruction.
     */
    public ConsentHandler deleteHelper;
    /**
     * Assigned in onAttach, so getDownloadHelper returns null before the fragment is attached.
     */
    public Lazy<? extends ListPage> downloadHelper;

    public DownloadedMagFragment() {
        emptyTextRes = R.string.no_downloaded_mag;
        // One ownerLazy feeds the store, extras and factory providers, so all three resolve to
        // this same fragment.
        Lazy ownerLazy = LazyKt.lazy(new OwnerProvider(new FragmentProvider(this)));
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DownloadedMagViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
    }

    @Override
    public final int getEmptyTextRes() {
        return emptyTextRes;
    }

    @Override
    public final Lazy<ListPage> getDownloadHelper() {
        return (Lazy<ListPage>) downloadHelper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The Lazy keeps the attach Context and builds the ArticleWebView only when its value is
        // first read.
        downloadHelper = LazyKt.lazy(new LazyDownloadHelper(context));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Closes any dialog still open when the view is torn down.
        if (deleteHelper != null) {
            deleteHelper.dismiss();
        }
    }

    /**
     * Requires an attached fragment because requireContext throws otherwise; the handler is shown
     * before being stored in deleteHelper.
     */
    public final void startDelete(IssueData item) {
        Context requireContext = requireContext();
        ConsentHandler consentHandler = new ConsentHandler(requireContext, item, new MagUpdateObserver(this));
        consentHandler.show();
        this.deleteHelper = consentHandler;
    }

    @Override
    public final void onViewStateRestored(Bundle bundle) {
        boolean z;
        // For a null bundle only the super call runs; otherwise super runs first, and a non-null
        // IssueData under ITEM_TO_DELETE reopens the dialog through startDelete.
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

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Per-cell callbacks: a cell tap opens the issue through this fragment as ItemOpener, and
        // an action tap starts the delete confirmation.
        CellListener cellListener = new CellListener() {
            @Override
            public final void onCellClicked(View view, IssueData mag) {
                ItemOpener itemOpener = DownloadedMagFragment.this;
                itemOpener.openMag(mag, view);
            }

            @Override
            public final void onActionClicked(IssueData mag) {
                DownloadedMagFragment fragment = DownloadedMagFragment.this;
                fragment.startDelete(mag);
            }
        };
        // FalsePredicate answers false for every issue it is given as MagAdapter's third argument.
        MagAdapter magAdapter = new MagAdapter(R.layout.cell_downloaded_mag, cellListener, FalsePredicate.INSTANCE);
        // The binding is cast to SwipeEmptyViewBinding and the adapter goes on its emptyView;
        // observing with the view lifecycle owner limits list updates to the view's lifetime.
        ViewBinding bindingHolder = this.binding;
        ((SwipeEmptyViewBinding) bindingHolder).emptyView.setAdapter(magAdapter);
        ((DownloadedMagViewModel) this.viewModel.getValue()).items.observe(getViewLifecycleOwner(), new MagListObserver(magAdapter, 0));
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        ConsentHandler consentHandler = this.deleteHelper;
        // Only a showing dialog is saved, so a dismissed one does not come back after restore.
        if (consentHandler != null && consentHandler.isShowing()) {
            bundle.putParcelable("ITEM_TO_DELETE", consentHandler.item);
        }
    }
}
