// Stand-in for the Batch push SDK's activity lifecycle helper
// (com.batch.android.BatchActivityLifecycleHelper, not served by any registry). The SDK starts and
// stops its session with the activities; the stand-in has no session and keeps nothing, so each
// callback does nothing.
package com.batch.android;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class BatchActivityLifecycleHelper implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
