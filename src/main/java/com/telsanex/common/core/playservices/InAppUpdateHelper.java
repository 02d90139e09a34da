/*
 * Holds the process-wide in-app update state as static fields, shared by the host activity and the
 * update jobs, plus one lifecycle observer instance. The install-state listener reads
 * appUpdateManager and updateCallback each time it fires, so both can be set or replaced after it
 * is registered. When the observed lifecycle ends, onDestroy unregisters that listener from the
 * current manager and empties the activity reference.
 */
package com.telsanex.common.core.playservices;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

import java.lang.ref.WeakReference;

import timber.log.Timber;

/**
 * Play in-app updates. The host activity sets the static settings below and adds INSTANCE as a
 * lifecycle observer; app.update.InAppUpdateInitJob then fetches the update info and
 * app.update.AppUpdateResultListener starts the flexible or immediate flow. A flexible update
 * that finishes downloading is reported to updateCallback.
 */
public final class InAppUpdateHelper implements DefaultLifecycleObserver {

    /**
     * The only instance, since the constructor is private; it is the observer added to the host's
     * lifecycle.
     */
    public static final InAppUpdateHelper INSTANCE = new InAppUpdateHelper();

    public static Context appContext;

    /** The activity the update flows are started from, held weakly. */
    public static WeakReference<Activity> activityReference = new WeakReference<>(null);

    public static UpdateListener updateCallback;

    /** Minimum time between two flexible update prompts. */
    public static long askIntervalMillis;

    /** Flexible prompts shown before an update in progress is continued as an immediate one. */
    public static int maxFlexibleAskCount;

    public static int updateRequestCode;

    public static boolean immediateUpdate;

    /** The manager of the last check; null before the first one. */
    public static AppUpdateManager appUpdateManager;

    /** Reports a finished flexible download so the host can offer to install it. */
    public static final InstallStateUpdatedListener installStateListener = state -> {
        INSTANCE.log("install state: %s", state.installStatus());
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            // Read once into a local, so the null check and the call use the same manager.
            AppUpdateManager manager = appUpdateManager;
            // Without a callback or a manager, the downloaded state is only logged.
            if (updateCallback != null && manager != null) {
                updateCallback.onUpdateDownloaded(manager);
            }
        }
    };

    private InAppUpdateHelper() {
    }

    public static WeakReference<Activity> getActivityReference() {
        return activityReference;
    }

    public void log(String message, Object... args) {
        Timber.tag("InAppUpdateHelper").d(message, args);
    }

    /** The host is gone: stop listening for install states and drop the activity. */
    @Override
    public void onDestroy(LifecycleOwner owner) {
        AppUpdateManager manager = appUpdateManager;
        if (manager != null) {
            manager.unregisterListener(installStateListener);
        }
        // A fresh empty reference rather than null, so getActivityReference keeps returning a
        // reference whose get gives null until a new activity is set.
        activityReference = new WeakReference<>(null);
    }

    public interface UpdateListener {
        void onUpdateDownloaded(AppUpdateManager appUpdateManager);

        void onUpdateAvailable(AppUpdateInfo appUpdateInfo);
    }
}
