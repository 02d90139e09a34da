/*
 * Suspend lambda producing a copy of the stored Rights with its signature replaced, while the last
 * refresh time and error code carry over. invoke binds the incoming Rights through create to a
 * fresh instance and runs invokeSuspend on it at once, returning the new Rights without
 * suspending.
 */
package app.prefs;

import com.telsanex.bliss.data.model.Rights;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.telsanex.bliss.data.prefs.PreferenceHelper$setRightsSignature$2", f = "PreferenceHelper.kt", l = {}, m = "invokeSuspend")
public final class SetRightsSignatureContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object rights;
    public final String signature;

    public SetRightsSignatureContinuation(String signature, kotlin.coroutines.Continuation<? super SetRightsSignatureContinuation> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.signature = signature;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        // Building a fresh instance keeps each call's rights out of this shared lambda's state.
        SetRightsSignatureContinuation lambda = new SetRightsSignatureContinuation(this.signature, (kotlin.coroutines.Continuation) continuation);
        lambda.rights = value;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) lambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SetRightsSignatureContinuation) (kotlin.coroutines.Continuation) create(value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Copies the stored rights with the new signature.
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // The other two fields are read from the bound rights, so the copy differs from it only in
        // the signature.
        return ((Rights) this.rights).copy(this.signature, ((Rights) this.rights).getLastRefreshTimestamp(), ((Rights) this.rights).getRefreshErrorCode());
    }
}
