/*
 * A coroutine body written as a SuspendLambda state machine. invoke builds a fresh instance
 * through create, then runs invokeSuspend, which calls listenMagEvents once and passes itself as
 * the continuation. label records progress: 0 starts the call, 1 means the call has resumed after
 * suspending, and any other value is rejected.
 */
package app.kiosk;

import com.telsanex.avengers.kiosk.ui.MagFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine the issue page's bookmark button launches: it runs listenMagEvents on the
 * fragment, which toggles the saved state of the shown issue.
 */
public final class MagEventsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set to 1 before the suspending call, so that the resume after a suspension skips straight to
     * completion instead of calling listenMagEvents again.
     */
    public int label;
    public final MagFragment fragment;

    public MagEventsContinuation(MagFragment fragment, Continuation<? super MagEventsContinuation> completion) {
        // Arity 2 matches Function2, whose two arguments are the scope and the completion.
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // When listenMagEvents suspends, the marker is returned upward, and the coroutine
                // machinery calls invokeSuspend again with label 1 once it resumes.
                if (MagEventsContinuationKt.listenMagEvents(this.fragment, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resumption a failed result rethrows the error of listenMagEvents here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each launch gets its own instance, so label starts again at 0; value is not used.
        return (Continuation<Unit>) (Continuation) new MagEventsContinuation(this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MagEventsContinuation) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
