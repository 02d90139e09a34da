/*
 * Wires the devices screen. It implements DevicesView by passing every call to the wrapped view.
 * The constructor builds the list adapter, whose item callback opens an unpair confirmation
 * dialog, and attaches it to the RecyclerView. It then observes the view model's result state,
 * device list and refresh status with the view's lifecycle owner, so updates stop when the view is
 * destroyed. DeviceDeleteClickListener and ListObserver reach back into this presenter's fields.
 */
package app.devices2;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.telsanex.capital.R;
import com.telsanex.bliss.ui.main.profile.devices.DevicesViewModel;

import app.analytics.AnalyticsTracker;
import androidx.viewbinding.ViewBinding;
import app.common.SnackbarCallbacks;
import news.detail.DetailObserver;
import app.diagnostics.AppUtils;
import app.login.StateObserver;

public final class DevicesPresenter implements DevicesView {
    public final Context context;
    public final LifecycleOwner lifecycleOwner;
    public final DevicesView view;
    public final DevicesViewModel viewModel;
    public final SnackbarCallbacks router;
    public final AnalyticsTracker tracker;

    public DevicesPresenter(
            Context context,
            LifecycleOwner viewLifecycleOwner,
            DevicesView uiView,
            DevicesViewModel devicesViewModel,
            SnackbarCallbacks router,
            AnalyticsTracker tracker
    ) {
        AppUtils.checkParameterNotNull(viewLifecycleOwner, "viewLifecycleOwner");
        AppUtils.checkParameterNotNull(uiView, "uiView");
        AppUtils.checkParameterNotNull(devicesViewModel, "devicesViewModel");
        this.context = context;
        this.lifecycleOwner = viewLifecycleOwner;
        this.view = uiView;
        this.viewModel = devicesViewModel;
        this.router = router;
        this.tracker = tracker;

        // Each tap builds a new dialog for that device. OK hands the device and this presenter to
        // DeviceDeleteClickListener; Cancel has no listener, so the dialog just closes.
        DeviceListAdapter adapter = new DeviceListAdapter(device -> new MaterialAlertDialogBuilder(context)
                .setMessage(R.string.profile_device_unpair_confirm)
                .setPositiveButton(android.R.string.ok, new DeviceDeleteClickListener(device, this))
                .setNegativeButton(android.R.string.cancel, null)
                .show());
        // The adapter is attached before the observers are registered, so the first list that is
        // delivered lands in an adapter already on screen.
        uiView.getRecyclerView().setAdapter(adapter);
        // Result state goes to a DetailObserver built with this presenter and kind 2.
        devicesViewModel.getResultState().observe(viewLifecycleOwner, new DetailObserver(this, 2));
        // Kind 0 makes ListObserver copy device lists into this adapter and update the title
        // through this presenter.
        devicesViewModel.getDevices().observe(viewLifecycleOwner, new ListObserver(adapter, this, 0));
        // Refresh status goes to a StateObserver built with the adapter and kind 8.
        devicesViewModel.getRefreshStatus().observe(viewLifecycleOwner, new StateObserver(adapter, 8));
    }

    /**
     * This method and the getters below pass straight through to the wrapped view.
     */
    @Override
    public final void refresh() {
        this.view.refresh();
    }

    @Override
    public final TextView getTitleView() {
        return this.view.getTitleView();
    }

    @Override
    public final ProgressBar getProgressBar() {
        return this.view.getProgressBar();
    }

    @Override
    public final RecyclerView getRecyclerView() {
        return this.view.getRecyclerView();
    }

    @Override
    public final ViewBinding requireBinding() {
        return this.view.requireBinding();
    }
}
