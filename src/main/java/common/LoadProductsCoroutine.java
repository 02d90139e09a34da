/*
 * Coroutine body written as a state machine. The first run fetches the products for viewModel; if
 * the fetch suspends, it returns the suspension marker and is later resumed in its second state.
 */
package common;

import app.subscription.FetchProductsCoroutine;

import com.telsanex.avengers.subscription.ui.SubscriptionsViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine SubscriptionsViewModel starts in its scope when it is built: it loads the
 * subscription products (FetchProductsCoroutine) into the view model's products.
 */
public final class LoadProductsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final SubscriptionsViewModel viewModel;

    public LoadProductsCoroutine(SubscriptionsViewModel viewModel, Continuation<? super LoadProductsCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label is set before the call, so a resume after suspension enters case 1 and
                // does not fetch again.
                this.label = 1;
                if (new FetchProductsCoroutine(this.viewModel).run(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failed fetch arrives here as the resume result and is rethrown.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    /**
     * Makes a fresh instance for each start, so its label begins at 0.
     */
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LoadProductsCoroutine(this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs that fresh instance with Unit as its first result.
        return ((LoadProductsCoroutine) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
