/*
 * A hand-written three-argument suspend lambda (collector, error, continuation) in the form the
 * flow catch operator takes, as used through FlowCatch.catching. Each invoke builds a fresh
 * instance that holds the collector and the error, then runs its state machine. Label 0 checks the
 * error and emits empty preferences; label 1 resumes after that emit suspended.
 */
package app.preferences;

import androidx.datastore.preferences.core.PreferencesFactory;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * The catch block of the preferences data flow: a failed read of the file (IOException) is
 * replaced by empty preferences, so readers see the defaults; any other error is rethrown.
 */
public final class ReadFailureHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Position in the state machine: 0 before the emit, 1 after resuming from it.
     */
    public int label;
    public Object collector;
    public Object error;

    public ReadFailureHandler(Continuation<? super ReadFailureHandler> continuation) {
        // Arity 3 matches the Function3 shape that the catch operator calls.
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {
        // A new instance per call keeps separate catch invocations from sharing label, collector
        // and error.
        ReadFailureHandler handler = new ReadFailureHandler((Continuation) continuation);
        handler.collector = collector;
        handler.error = error;
        return handler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                Throwable failure = (Throwable) this.error;
                if (!(failure instanceof IOException)) {
                    // rethrow uses an unchecked generic cast, so any Throwable, checked ones
                    // included, leaves unchanged without a throws clause here.
                    throw ReadFailureHandler.<RuntimeException>rethrow(failure);
                }
                // The label is set before emit, so a resumption after suspension enters case 1 and
                // does not emit a second time.
                this.label = 1;
                Object emitted = ((FlowCollector) this.collector).emit(PreferencesFactory.createEmpty(), this);
                // If emit suspended, the marker goes back to the caller, which later resumes this
                // object with case 1.
                if (emitted == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return emitted;
                }
                break;
            case 1:
                // On resumption, a failed emit result is rethrown here and is not swallowed.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable failure) throws T {
        throw (T) failure;
    }
}
