/*
 * Suspend lambda taking a stored Rights and returning a copy whose refresh error code is replaced
 * by errorCode, with the signature and last refresh time kept. create binds the input Rights to a
 * fresh instance, invoke chains create and invokeSuspend, and invokeSuspend builds the copy
 * without suspending.
 */
package app.prefs;

import com.telsanex.bliss.data.model.Rights;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.telsanex.bliss.data.prefs.PreferenceHelper$saveRightsError$2", f = "PreferenceHelper.kt", l = {}, m = "invokeSuspend")
public final class SaveRightsErrorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Null until create sets it; invokeSuspend dereferences it, so it must run on an instance
    // produced by create.
    public Object rights;
    public final String errorCode;

    public SaveRightsErrorContinuation(String errorCode, kotlin.coroutines.Continuation<? super SaveRightsErrorContinuation> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.errorCode = errorCode;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        SaveRightsErrorContinuation lambda = new SaveRightsErrorContinuation(this.errorCode, (kotlin.coroutines.Continuation) continuation);
        lambda.rights = value;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) lambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Passes Unit as the success result; since nothing suspends, the new Rights comes straight
        // back to the caller.
        return ((SaveRightsErrorContinuation) (kotlin.coroutines.Continuation) create(value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Copies the stored rights with the new error code.
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return ((Rights) this.rights).copy(((Rights) this.rights).getSignature(), ((Rights) this.rights).getLastRefreshTimestamp(), this.errorCode);
    }
}
