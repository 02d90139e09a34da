/*
 * Receives the outcome of a review-flow request. On success it caches the ReviewInfo on the helper
 * and launches the review. On failure it logs the exception and clears the cached info, so a later
 * job requests a new one.
 */
package review;

import app.diagnostics.AppUtils;
import com.google.android.play.core.review.ReviewInfo;
import com.telsanex.common.core.playservices.in_app_review.InAppReviewHelper;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ReviewRequestListener<ResultT> implements OnCompleteListener<ReviewInfo> {
    public final InAppReviewHelper helper;

    public ReviewRequestListener(InAppReviewHelper inAppReviewHelper) {
        this.helper = inAppReviewHelper;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        AppUtils.checkParameterNotNull(task, "request");
        // getResult is read only after isSuccessful confirms the task succeeded, so it returns the
        // ReviewInfo rather than throwing.
        if (task.isSuccessful()) {
            helper.log("requestReviewFlow successful: %s", task.getResult());
            InAppReviewHelper helper = this.helper;
            helper.reviewInfo = task.getResult();
            helper.launchReviewFlow();
            return;
        }
        helper.log("requestReviewFlow failed: %s", task.getException());
        helper.reviewInfo = null;
    }
}
