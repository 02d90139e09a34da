/*
 * Runs the subscription-creating flow body as a resumable state machine: invoke makes a fresh copy
 * through create, which stores the flow's collector in L$0, then starts invokeSuspend with label
 * 0. That step hands the collector, repository, customer id and plan id to
 * CreateSubscriptionContinuationKt.emitCreateSubscription, and returns the suspension marker if
 * that call suspends. On resumption label is 1, so only the result is checked and Unit is
 * returned.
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
 * The body of the flow GraphQlApiRepository.fetchMagazine returns: it sends the store purchase
 * (customer id and plan id) to the account GraphQL API and emits where to go next
 * (CreateSubscriptionContinuation.kt).
 */
public final class CreateSubscriptionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the emit call, 1 after it; any other value means the body was resumed
     * without having been started.
     */
    public int label;
    public Object L$0;
    public final GraphQlApiRepository repository;
    public final String cid;
    public final String planId;

    public CreateSubscriptionContinuation(GraphQlApiRepository repository, String cid, String planId, Continuation<? super CreateSubscriptionContinuation> completion) {
        super(2, (Continuation) completion);
        this.repository = repository;
        this.cid = cid;
        this.planId = planId;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call, so a resumption after suspension lands in case 1 instead of
                // running the emit again.
                this.label = 1;
                if (CreateSubscriptionContinuationKt.emitCreateSubscription((FlowCollector) this.L$0, this.repository, this.cid, this.planId, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failed emit call is rethrown here into the flow instead of completing with
                // Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each collection gets its own instance, so the label and collector of one run never leak
        // into another.
        CreateSubscriptionContinuation continuation = new CreateSubscriptionContinuation(this.repository, this.cid, this.planId, (Continuation) completion);
        continuation.L$0 = value;
        return (Continuation<Unit>) (Continuation) continuation;
    }

    @Override
    public final Object invoke(Object collector, Object completion) {
        return ((CreateSubscriptionContinuation) (Continuation) create(collector, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
