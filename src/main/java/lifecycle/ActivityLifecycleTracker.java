/*
 * Forwards activity pause and resume events to the ActivityHandler of the default Adjust instance,
 * so the Adjust session follows whichever activity is in the foreground. As
 * Application.ActivityLifecycleCallbacks it acts on those two events alone. The other callbacks
 * only null-check their arguments through Kotlin intrinsics, which throw on null. Nothing is
 * stored between calls; each event fetches the default instance anew.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustInstance;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityPaused(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");

        AdjustInstance navSession = Adjust.getDefaultInstance();
        // The event name is passed to the check along with false; when the check fails, the
        // handler call is skipped and this class keeps nothing to replay later.
        boolean enabled = navSession.checkActivityHandler("onPause", false);
        // Nothing happens unless the Adjust session handler exists (checkActivityHandler).
        if (enabled) {
            // The activityHandler field is read directly, so it is only touched after the check
            // above has passed.
            ActivityHandler engine = navSession.activityHandler;
            // The handler counts as in the background from pause until resume.
            engine.onPause();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");

        AdjustInstance navSession = Adjust.getDefaultInstance();
        boolean enabled = navSession.checkActivityHandler("onResume", false);
        if (enabled) {
            ActivityHandler engine = navSession.activityHandler;
            // Back in the foreground, mirroring onActivityPaused.
            engine.onResume();
        }
    }

    /**
     * Creation, start, stop, destroy and state-save events do nothing beyond null checks; only
     * pause and resume reach Adjust.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        // The saved-state bundle must be non-null as well; a null bundle throws here.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
