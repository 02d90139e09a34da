/*
 * Runs the subscription-listing flow body as a resumable state machine: invoke makes a fresh copy
 * through create, which stores the flow's collector in L$0, then starts invokeSuspend with label
 * 0. That step passes the collector and repository to
 * ListSubscriptionsContinuationKt.emitListSubscriptions and returns the suspension marker if that
 * call suspends. On resumption only the result is checked and Unit is returned.
 */
package app.network2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The body of the flow GraphQlApiRepository.fetchStartup returns: it lists the account's
 * subscriptions on the account GraphQL API and emits Home when there is one, else Settings
 * (ListSubscriptionsContinuation.kt).
 */
public final class ListSubscriptionsCtn extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the emit call, 1 after it; any other value means a resume without a
     * start.
     */
    public int label;
    public Object L$0;
    public final GraphQlApiRepository repository;

    public ListSubscriptionsCtn(GraphQlApiRepository repository, Continuation<? super ListSubscriptionsCtn> completion) {
        super(2, (Continuation) completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call, so a resumption after suspension goes to case 1 and does
                // not list the subscriptions again.
                this.label = 1;
                if (ListSubscriptionsContinuationKt.emitListSubscriptions((FlowCollector) this.L$0, this.repository, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failure of the listing call is rethrown here into the flow.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A new instance per collection keeps each run's label and collector separate.
        ListSubscriptionsCtn continuation = new ListSubscriptionsCtn(this.repository, (Continuation) completion);
        continuation.L$0 = value;
        return (Continuation<Unit>) (Continuation) continuation;
    }

    @Override
    public final Object invoke(Object collector, Object completion) {
        return ((ListSubscriptionsCtn) (Continuation) create(collector, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
