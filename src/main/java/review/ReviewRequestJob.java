package review;

import kotlin.jvm.internal.Intrinsics;
import app.utils.KeyboardUtils;
import chunk.transfer.ResultKt;
import com.telsanex.common.core.playservices.in_app_review.InAppReviewHelper;
import continuations.Continuation;
import core.Unit;
import coroutines.DebugMetadata;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import playcore.ReviewManager;
import tasks.PendingResult;

@DebugMetadata(
        c = "com.telsanex.common.core.playservices.in_app_review.InAppReviewHelper$1",
        f = "InAppReviewHelper.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ReviewRequestJob extends SuspendLambda implements Function2 {
    public final InAppReviewHelper helper;

    public ReviewRequestJob(InAppReviewHelper inAppReviewHelper, Continuation continuation) {
        super(2, continuation);
        helper = inAppReviewHelper;
    }

    @Override
    public final Object invoke(Object receiver, Object completionObject) {
        Continuation continuation = (Continuation) completionObject;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        // Each call runs a fresh job bound to the same helper and the given completion, and the
        // body runs at once.
        ReviewRequestJob job = new ReviewRequestJob(helper, continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Lets a failed result surface before any review work starts.
        ResultKt.throwOnFailure(result);
        InAppReviewHelper reviewHelper = helper;
        if (reviewHelper.reviewInfo == null) {
            // No review info yet: request one and launch the flow once it arrives.
            ReviewManager manager = (ReviewManager) KeyboardUtils.createManager(reviewHelper.context.getApplicationContext());
            // The manager is kept on the helper so later steps can reach it.
            reviewHelper.reviewManager = manager;
            PendingResult request = manager.requestReviewFlow();
            // With no pending request, nothing is registered and reviewInfo stays null, so the
            // next run asks again.
            if (request != null) {
                request.addOnCompleteListener(new ReviewRequestListener(reviewHelper));
            }
        } else {
            // Review info already held, so no new request is made.
            reviewHelper.launchReviewFlow();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<Unit>) (Continuation) new ReviewRequestJob(helper, completion);
    }
}
