/*
 * Coroutine body that starts the Play in-app review for an InAppReviewHelper. If the helper has no
 * ReviewInfo, it creates a ReviewManager, stores it on the helper and requests a review flow, with
 * ReviewRequestListener handling the result. Otherwise it launches the flow at once with the
 * cached ReviewInfo. The body has no suspension points and completes in a single pass.
 */
package review;

import app.diagnostics.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import com.telsanex.common.core.playservices.in_app_review.InAppReviewHelper;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.gms.tasks.Task;

@DebugMetadata(
        c = "com.telsanex.common.core.playservices.in_app_review.InAppReviewHelper$1",
        f = "InAppReviewHelper.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ReviewRequestJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InAppReviewHelper helper;

    public ReviewRequestJob(InAppReviewHelper inAppReviewHelper, Continuation continuation) {
        super(2, continuation);
        helper = inAppReviewHelper;
    }

    @Override
    public final Object invoke(Object receiver, Object completionObject) {
        Continuation continuation = (Continuation) completionObject;
        AppUtils.checkParameterNotNull(continuation, "completion");
        ReviewRequestJob job = new ReviewRequestJob(helper, continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the coroutine resumed with a failure, before any review work starts.
        ResultKt.throwOnFailure(result);
        InAppReviewHelper reviewHelper = helper;
        if (reviewHelper.reviewInfo == null) {
            // No review info yet: request one and launch the flow once it arrives.
            ReviewManager manager = ReviewManagerFactory.create(reviewHelper.context.getApplicationContext());
            reviewHelper.reviewManager = manager;
            Task<ReviewInfo> request = manager.requestReviewFlow();
            if (request != null) {
                // If no task comes back, nothing is attached. reviewInfo then stays null and the
                // next run asks again.
                request.addOnCompleteListener(new ReviewRequestListener<ReviewInfo>(reviewHelper));
            }
        } else {
            reviewHelper.launchReviewFlow();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        AppUtils.checkParameterNotNull(completion, "completion");
        return (Continuation<Unit>) (Continuation) new ReviewRequestJob(helper, completion);
    }
}
