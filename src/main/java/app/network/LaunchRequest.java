/*
 * A two-argument suspend block that does no work and completes with Unit, usable wherever a
 * coroutine body is required but nothing needs to run.
 */
package app.network;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * Empty suspend block
 *
 */
@DebugMetadata(c = "com.telsanex.bliss.network.RetrofitExtensionKt$launchRequest$1", f = "RetrofitExtension.kt", l = {}, m = "invokeSuspend")
public final class LaunchRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public LaunchRequest(Continuation<? super LaunchRequest> continuation) {
        // Arity 2 matches the Function2 shape of (scope, continuation).
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LaunchRequest((Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each invocation runs a fresh instance, so calls share no state; the scope argument is
        // ignored.
        return new LaunchRequest((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the block is resumed with a failure; otherwise there is nothing to do.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
