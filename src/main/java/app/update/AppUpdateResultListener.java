/*
 * Reacts to a fetched app update state by choosing between flexible and immediate update flows and
 * limiting how often the user is prompted. The ask count and last-ask time live in
 * SharedPreferences and are read at the start of every onSuccess call. They change only on paths
 * that build an editor, and a single apply at the end commits them. The activity, request code,
 * limits, callback and install listener all come from static state in InAppUpdateHelper, which
 * must be set before the info arrives.
 */
package app.update;

import android.content.IntentSender;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import com.telsanex.common.core.playservices.InAppUpdateHelper;

/**
 * Handles the fetched app update info: starts the flexible or immediate update flow and keeps
 * track of how often and when the user was last asked to update.
 */
public final class AppUpdateResultListener<ResultT> implements OnSuccessListener<AppUpdateInfo> {

    public final AppUpdateManager appUpdateManager;
    public final SharedPreferences preferences;

    public AppUpdateResultListener(AppUpdateManager appUpdateManager, SharedPreferences preferences) {
        this.appUpdateManager = appUpdateManager;
        this.preferences = preferences;
    }

    @Override
    public final void onSuccess(AppUpdateInfo result) {
        AppUpdateInfo updateInfo = result;

        InAppUpdateHelper.INSTANCE.log("onSuccess");

        // startUpdateFlowForResult can throw IntentSender.SendIntentException; the exception is
        // caught and ignored, and the stored values stay unchanged on that call.
        try {
            // Read the show count and the last ask time from the SharedPreferences
            long now = System.currentTimeMillis();
            long count = preferences.getLong("update_in_app_flexible_show_count", 0);
            // This default makes a never-asked user eligible at once. With no stored value,
            // lastAsked is now minus the interval, so lastAsked plus the interval equals now and
            // the <= check below passes.
            long lastAsked = preferences.getLong("update_in_app_flexible_last_ask", now - InAppUpdateHelper.askIntervalMillis);
            // The last logged value is the time since the last ask, in whole seconds.
            InAppUpdateHelper.INSTANCE.log("now: %s, count: %s, lastAsk: %s, diff: %s", now, count, lastAsked, (now - lastAsked) / 1000);

            SharedPreferences.Editor edit;

            if (updateInfo.updateAvailability() == 3) { // DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                InAppUpdateHelper.INSTANCE.log("update Availability:DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS");
                // Asked often enough: continue as an immediate update
                if (count >= InAppUpdateHelper.maxFlexibleAskCount) {
                    // The activity reference can yield null; then no flow starts, but the method
                    // still returns without saving.
                    FragmentActivity activity = (FragmentActivity) InAppUpdateHelper.getActivityReference().get();
                    if (activity != null) {
                        appUpdateManager.startUpdateFlowForResult(updateInfo, 1, activity, InAppUpdateHelper.updateRequestCode); // 1: IMMEDIATE
                        InAppUpdateHelper.INSTANCE.log("startUpdateFlowForResult AppUpdateType.IMMEDIATE");
                    }
                    return;
                }

                if (updateInfo.installStatus() == 11) { // DOWNLOADED
                    InAppUpdateHelper.INSTANCE.log("appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED");
                    // The callback hears about the finished download on every call; only the
                    // counter update below is held back by the ask interval.
                    if (InAppUpdateHelper.updateCallback != null) InAppUpdateHelper.updateCallback.onUpdateDownloaded(appUpdateManager);

                    // Inside the interval nothing is written: for example, with a 24 hour
                    // interval, a user last asked 1 hour ago makes the method return here.
                    if (lastAsked + InAppUpdateHelper.askIntervalMillis > now) return;

                    edit = preferences.edit();
                    edit.putLong("update_in_app_flexible_show_count", count + 1);
                    edit.putLong("update_in_app_flexible_last_ask", now);
                } else {
                    // While the download is not yet finished, the install state listener is
                    // registered to follow it, and nothing is saved.
                    appUpdateManager.registerListener(InAppUpdateHelper.installStateListener);
                    return;
                }
            } else {
                if (updateInfo.updateAvailability() == 2) { // UPDATE_AVAILABLE
                    InAppUpdateHelper.INSTANCE.log("UpdateAvailability.UPDATE_AVAILABLE)");

                    if (InAppUpdateHelper.updateCallback != null)
                        InAppUpdateHelper.updateCallback.onUpdateAvailable(updateInfo);
                    FragmentActivity activity;
                    // Flexible update allowed and not asked too often yet
                    if (count < InAppUpdateHelper.maxFlexibleAskCount && updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(0))) {
                        activity = (FragmentActivity) InAppUpdateHelper.getActivityReference().get();
                        // A missing activity or an interval that has not yet passed returns
                        // without counting the ask.
                        if (activity != null && (lastAsked + InAppUpdateHelper.askIntervalMillis <= now)) {
                            InAppUpdateHelper.INSTANCE.log("startUpdateFlowForResult AppUpdateType.FLEXIBLE");
                            // The install state listener is registered before the flexible flow is
                            // started.
                            appUpdateManager.registerListener(InAppUpdateHelper.installStateListener);
                            appUpdateManager.startUpdateFlowForResult(updateInfo, 0, activity, InAppUpdateHelper.updateRequestCode);

                            // Only a flexible prompt that was actually started raises the count
                            // and stamps the ask time. Once the count reaches the maximum, later
                            // calls take the immediate branch instead.
                            edit = preferences.edit();
                            edit.putLong("update_in_app_flexible_show_count", count + 1);
                            edit.putLong("update_in_app_flexible_last_ask", now);
                        } else {
                            return;
                        }
                    } else {
                        // Otherwise fall back to an immediate update if that is allowed
                        if (updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(1))) {
                            activity = (FragmentActivity) InAppUpdateHelper.getActivityReference().get();
                            if (activity != null) {
                                InAppUpdateHelper.INSTANCE.log("force update immediate");
                                appUpdateManager.startUpdateFlowForResult(updateInfo, 1, activity, InAppUpdateHelper.updateRequestCode);
                            }
                        }
                        // The immediate path never touches the stored count or time.
                        return;
                    }
                } else {
                    // Any other availability clears both keys, so a later update starts counting
                    // at zero and can be offered immediately.
                    edit = preferences.edit();
                    edit.remove("update_in_app_flexible_show_count");
                    edit.remove("update_in_app_flexible_last_ask");
                }
            }
            // apply writes in the background. Only the downloaded branch, the flexible branch and
            // the reset branch reach this line.
            edit.apply();

        } catch (IntentSender.SendIntentException ignored) {
        }
    }
}
