/*
 * Runs as a Kotlin coroutine body that starts the in-app update check: it asks for the update info
 * and hands the result to AppUpdateResultListener on the main thread. create builds a fresh
 * instance for the coroutine machinery, and invoke creates one and runs invokeSuspend directly
 * with Unit. invokeSuspend does the work without suspending. It reads
 * InAppUpdateHelper.appContext, which must be set before this runs, and it stores the manager back
 * into InAppUpdateHelper.appUpdateManager.
 */
package app.update;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.telsanex.common.core.playservices.InAppUpdateHelper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(f = "InAppUpdateHelper.kt", l = {}, m = "invokeSuspend", c = "com.telsanex.common.core.playservices.InAppUpdateHelper$init$1")
public final class InAppUpdateInitJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public InAppUpdateInitJob(Continuation completion) {
        // The 2 is the lambda's arity, matching the two arguments of Function2.
        super(2, completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The incoming value is ignored; each run gets a new instance bound to the given
        // continuation.
        return (Continuation<Unit>) (Continuation) new InAppUpdateInitJob(completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InAppUpdateInitJob) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any work starts.
        ResultKt.throwOnFailure(result);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(InAppUpdateHelper.appContext);
        // get AppUpdate info
        InAppUpdateHelper.INSTANCE.log("checkUpdate()");
        Context appContext = InAppUpdateHelper.appContext;
        // Play Core keeps one shared update component, built from the application context.
        AppUpdateManager currentInfo = AppUpdateManagerFactory.create(appContext);

        if (currentInfo != null) {
            Task<AppUpdateInfo> task = currentInfo.getAppUpdateInfo();
            // Registered on the main-thread executor, so the listener's preference writes and
            // update flow starts run on the UI thread.
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new AppUpdateResultListener<AppUpdateInfo>(currentInfo, preferences));
        }
        // Assigned right away, before the info task completes, so other code can reach the manager
        // without waiting for the result.
        InAppUpdateHelper.appUpdateManager = currentInfo;
        return Unit.INSTANCE;
    }
}
