/*
 * Handles the OK button of the unpair confirmation dialog. It always closes the dialog first. For
 * the current device it ends the local session, shows a message, tracks a logout and refreshes the
 * view. For any other device it starts a background removal in the view model's coroutine scope,
 * then shows a success message and tracks the deletion.
 */
package app.devices2;


import android.content.DialogInterface;

import com.telsanex.bliss.ui.main.profile.devices.DevicesViewModel;
import com.telsanex.capital.R;

import java.util.Objects;

import app.diagnostics.AppUtils;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DeviceDeleteClickListener implements DialogInterface.OnClickListener {

    public final DeviceDataObject device;
    public final DevicesPresenter presenter;

    public DeviceDeleteClickListener(DeviceDataObject device, DevicesPresenter presenter) {
        this.device = device;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DeviceDataObject ddo = this.device;
        DevicesPresenter presenter = this.presenter;

        AppUtils.checkParameterNotNull(ddo, "$item");
        AppUtils.checkParameterNotNull(presenter, "this$0");

        // Dismissing first keeps the dialog from staying on screen while the session is cleared or
        // the removal is launched.
        dialogInterface.dismiss();
        // Unpairing the device in use is a logout: the session is cleared locally, and no removal
        // coroutine runs.
        if (ddo.current) {
            presenter.viewModel.getUserHelper().clearSession();
            presenter.router.showMessage(R.string.profile_disconnect_success);
            presenter.tracker.trackEvent("settings", "devices", "logout");
            presenter.view.refresh();
        } else {
            String deviceId = ddo.id;
            DevicesViewModel viewModel = presenter.viewModel;
            Objects.requireNonNull(viewModel);
            AppUtils.checkParameterNotNull(deviceId, "deviceId");
            // launch returns at once; the removal runs in the view model's scope, so it is
            // cancelled with the view model and not with the dialog.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> new RemoveDeviceCoroutine(viewModel, deviceId).run(continuation));
            // The message is shown right after the launch, before the removal has finished.
            presenter.router.showMessage(R.string.profile_device_unpair_success);
            presenter.tracker.trackEvent("account", "device", "delete");
        }
    }
}
