package app.update;

import android.content.Context;
import android.content.SharedPreferences;

import com.telsanex.common.core.playservices.InAppUpdateHelper;

import kotlin.jvm.functions.Function2;
import ob.a_2;
import ob.b_2;
import ob.g_2;
import ob.s;
import ob.t_2;

import chunk.transfer.a1_2;

import ro.n_2;

import vo.d_2;

import xo.e_2;
import xo.i_2;

import zb.f_2;
import zb.o_2;

/**
 * Coroutine body for the init step. It has no suspension points, so it runs straight through on
 * each start.
 */
@e_2(f = "InAppUpdateHelper.kt", l = {}, m = "invokeSuspend", c = "com.telsanex.common.core.playservices.InAppUpdateHelper$init$1")
public final class InAppUpdateInitJob extends i_2 implements Function2 {

    public InAppUpdateInitJob(d_2 completion) {
        super(2, completion);
    }

    @Override
    public final d_2<n_2> o(Object value, d_2<?> completion) {
        // Each start gets a fresh instance. The value argument is ignored.
        return (d_2<n_2>) (d_2) new InAppUpdateInitJob(completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InAppUpdateInitJob) o(scope, (d_2) completion)).u(n_2.a);
    }

    @Override
    public final Object u(Object result) {
        a1_2.r(result);

        SharedPreferences preferences = y1.a_2.a(InAppUpdateHelper.appContext);
        // get AppUpdate info
        InAppUpdateHelper.INSTANCE.log("checkUpdate()");
        Context appContext = InAppUpdateHelper.appContext;
        // Lazily create the shared update component
        t_2 component;
        // The check and the assignment share the lock on s.class, so concurrent callers create at
        // most one component.
        synchronized (s.class) {
            if (s.a == null) {
                // The application context is preferred so the cached component does not hold a
                // shorter-lived context. The given context is used only when that is null.
                Context applicationContext = appContext.getApplicationContext();
                s.a = new t_2(new g_2(applicationContext != null ? applicationContext : appContext));
            }
            component = s.a;
        }
        b_2 currentInfo = component.c.a();

        // When no manager is returned, no listener is attached.
        if (currentInfo != null) {
            o_2 task = (o_2) currentInfo.c();
            task.c(f_2.a, new AppUpdateResultListener<a_2>(currentInfo, preferences));
        }
        // This is assigned even when null, replacing any earlier manager.
        InAppUpdateHelper.appUpdateManager = currentInfo;
        return n_2.a;
    }
}
