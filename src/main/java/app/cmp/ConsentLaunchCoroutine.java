/*
 * Coroutine body that opens the consent screen from the activity's lifecycle scope once CmpClient
 * reports that a message is ready. invokeSuspend does all the work in one step without suspending.
 * When a launcher is present, it asks ConsentHelper to launch through it with showPM false;
 * otherwise it starts ConsentActivity directly for a result. invoke and create both copy the
 * captured launcher, helper, activity and request code into a fresh instance bound to the given
 * continuation.
 */
package app.cmp;

import android.app.Activity;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import app.diagnostics.AppUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Objects;

@DebugMetadata(
        c = "tv.zenbetix.adsmanager.cmp.ConsentHelper$runCMPToCheckIfItShouldBeValidated$client$1$onUIReady$1$1",
        f = "ConsentHelper.kt",
        l = {}, m = "invokeSuspend"
)
public final class ConsentLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityResultLauncher<ConsentHelper.ConsentInput> launcher;
    public final ConsentHelper helper;
    public final FragmentActivity activity;
    public final int requestCode;

    public ConsentLaunchCoroutine(ActivityResultLauncher<ConsentHelper.ConsentInput> launcher, ConsentHelper helper,
                                  FragmentActivity activity, int requestCode,
                                  Continuation<? super ConsentLaunchCoroutine> completion) {
        // Arity 2 matches the receiver and continuation arguments of invoke.
        super(2, (Continuation) completion);
        this.launcher = launcher;
        this.helper = helper;
        this.activity = activity;
        this.requestCode = requestCode;
    }
    @Override
    public final Object invoke(Object param1, Object param2) {
        ConsentLaunchCoroutine coRoutine = new ConsentLaunchCoroutine(this.launcher, this.helper, this.activity,
                this.requestCode, (Continuation) param2) ;
        Unit unit = Unit.INSTANCE ;
        // Runs the body synchronously in the new instance and returns Unit rather than a
        // suspension marker, since the body never suspends.
        coRoutine.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result){
        // Rethrows if the incoming result carries a failure, before anything is launched.
        ResultKt.throwOnFailure(result);
        ActivityResultLauncher<ConsentHelper.ConsentInput> launcher = this.launcher;

        // unit is non-null exactly when a launcher exists, and it acts as the switch between the
        // two launch paths below.
        Unit unit  =  launcher != null? Unit.INSTANCE : null ;

        if(launcher != null) {
            ConsentHelper helper = this.helper ;
            Objects.requireNonNull(helper);
            helper.launch(launcher, false);
        }

        // Without a launcher, fall back to starting the consent activity for a result
        if (unit == null) {
            ConsentHelper helper = this.helper;
            Activity act = activity ;
            int requestCode = this.requestCode;
            // The activity must be non-null on this path, and the helper is checked too before its
            // fields are read.
            AppUtils.checkNotNullNamed(act, "act");
            Objects.requireNonNull(helper);

            // The direct intent uses showPM false and canBeDismissed false. The result returns to
            // the activity's onActivityResult with this request code, which is 0 as CmpClient
            // passes it.
            act.startActivityForResult(
                    ConsentHelper.factory.createIntent(helper.accountId,
                            helper.property, helper.propertyId,
                            helper.pmId, act, helper.staging,
                            false, helper.geolocMarketId, false,
                            helper.usePaywall, helper.isPremium, helper.product),
                    requestCode);

        }

        return Unit.INSTANCE;
    }


    @Override
    public final Continuation<Unit> create(Object value, final Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ConsentLaunchCoroutine(
                this.launcher, this.helper, this.activity, this.requestCode,
                (Continuation) completion
        );
    }
}
