package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import x3.b0;
import x3.c_2;
import x3.i_2;
import x3.n_2;
import x3.v_2;

/**
 * Only pause and resume act on the engine; the other callbacks do nothing beyond the rd.c_2.l
 * calls.
 */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityPaused(Activity activity) {
        rd.c_2.l(activity, "activity");

        b0 navSession = v_2.f();
        boolean enabled = navSession.a("onPause", false);
        // Nothing happens unless navSession.a reports the onPause event as enabled.
        if (enabled) {
            c_2 engine = navSession.a;
            // engine.f.c is true from pause until resume; it is set before the n_2 task is queued.
            engine.f.c = true;
            engine.a.b(new n_2(engine));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        rd.c_2.l(activity, "activity");

        b0 navSession = v_2.f();
        boolean enabled = navSession.a("onResume", false);
        if (enabled) {
            c_2 engine = navSession.a;
            // Cleared before queuing i_2, mirroring the order used in onActivityPaused.
            engine.f.c = false;
            engine.a.b(new i_2(engine));
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        rd.c_2.l(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        rd.c_2.l(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        rd.c_2.l(activity, "activity");
        rd.c_2.l(outState, "outState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        rd.c_2.l(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        rd.c_2.l(activity, "activity");
    }
}
