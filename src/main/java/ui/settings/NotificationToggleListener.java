/*
 * Click handler for the push-notification setting. It reads the status of one notification
 * channel. For status 1 or 2 it flips the checkbox and pushes the new state to the push helper and
 * the tracker; for any other status it shows a dialog whose positive button is handled by
 * DialogClickListener.
 */
package ui.settings;

import android.content.Context;
import android.view.View;

import app.common.AppStartupHelper;
import app.device.NotificationChannels;
import app.diagnostics.AppUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.core.app.NotificationManagerCompat;
import provider.state.Tracker;

import account.dialogs.DialogClickListener;

import com.telsanex.avengers.ui.settings.SettingsFragment;
import com.telsanex.capital.R;

import databinding.FragmentSettingsBinding;

public final class NotificationToggleListener implements View.OnClickListener {

    public final FragmentSettingsBinding binding;
    public final SettingsFragment fragment;
    public final View view;

    @Override
    public final void onClick(View buttonView) {
        FragmentSettingsBinding binding1 = binding;
        SettingsFragment fragment1 = fragment;
        View view1 = view;
        // The labels refer to the captured binding, fragment and view. Each is checked on every
        // click, not at construction time.
        AppUtils.checkParameterNotNull(binding1, "$this_with");
        AppUtils.checkParameterNotNull(fragment1, "this$0");
        AppUtils.checkParameterNotNull(view1, "$view");

        Context context = buttonView.getContext();
        AppUtils.checkNotNullNamed(context, "buttonView.context");
        Context context1 = context;

        NotificationManagerCompat contextWrapper = NotificationManagerCompat.from(context);
        Context context2 = context1;
        String channelName = "_BATCHSDK_DEFAULT";
        // Only a status of 1 or 2 counts as enabled below; every other value leads to the dialog
        // path.
        int channelStatus = NotificationChannels.getNotificationChannelStatus(
                contextWrapper, context2, channelName);

        boolean enabled;
        if (channelStatus != 1) {
            if (channelStatus != 2)
                enabled = false;
            else
                enabled = true;
        }
        else {
            enabled = true;
        }

        if (enabled) {
            // The checkbox is toggled first, so every later isChecked() call reads the new state
            // that setEnabled and the tracker receive.
            binding1.pushSettingsCB.toggle();
            AppStartupHelper pushHelper = fragment1.getPushHelper();
            Context context3;
            context3 = buttonView.getContext();
            AppUtils.checkNotNullNamed(context3, "buttonView.context");

            pushHelper.setEnabled(context3, binding1.pushSettingsCB.isChecked());
            Tracker tracker = Tracker.INSTANCE;
            boolean checked = binding1.pushSettingsCB.isChecked();
            // initialize runs after setEnabled, so it sees the state just stored.
            fragment1.getPushHelper().initialize();
            tracker.setPushState(checked, "_BATCHSDK_DEFAULT");
        }
        else {
            // Built from the captured view's context, not from buttonView. The positive button
            // uses DialogClickListener with fragment and 1, and the null negative listener only
            // dismisses the dialog.
            MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(
                    view1.getContext());
            int i = R.string.notification_disabled_title;
            dialogBuilder.setTitle(i);
            i = R.string.notification_disabled_text;
            dialogBuilder.setMessage(i);
            i = R.string.notification_action_update_app_settings;
            DialogClickListener listener = new DialogClickListener(fragment1, 1);

            dialogBuilder.setPositiveButton(i, listener);

            i = R.string.cancel;

            dialogBuilder.setNegativeButton(i, null);
            dialogBuilder.show();
        }
    }

    /**
     * Stores the three captured values without checks; onClick validates them when a click
     * arrives.
     */
    public NotificationToggleListener(FragmentSettingsBinding notificationsettingsbinding,
                                       SettingsFragment settingsfragment, View view) {
        this.binding = notificationsettingsbinding;
        this.fragment = settingsfragment;
        this.view = view;
    }
}
