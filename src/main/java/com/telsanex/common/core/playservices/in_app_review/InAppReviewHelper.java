/*
 * Wraps one Play in-app review for an activity. The constructor starts ReviewRequestJob in the
 * activity's lifecycle scope, but only when the throttle's shouldInit allows it. reviewManager and
 * reviewInfo start null, and launchReviewFlow does nothing until both are set. When a launched
 * flow completes, successful or not, the throttle is told through show, and logging also goes
 * through the throttle.
 */
package com.telsanex.common.core.playservices.in_app_review;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import review.InAppReviewThrottle;
import review.ReviewRequestJob;

/**
 * Play in-app review. Creating it asks for a review when the throttle allows one: ReviewRequestJob
 * requests the review info and the flow is launched once it arrives. Each launched flow is
 * recorded in the throttle.
 */
public final class InAppReviewHelper {

    /**
     * The activity given to the constructor; launchReviewFlow hosts the flow in it.
     */
    public final Activity context;
    public final InAppReviewThrottle throttle;
    public ReviewInfo reviewInfo;
    public ReviewManager reviewManager;

    public InAppReviewHelper(ComponentActivity activity, InAppReviewThrottle throttle) {
        this.context = activity;
        this.throttle = throttle;
        if (throttle.shouldInit()) {
            // Tied to the activity: leaving it cancels a request still in progress.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new ReviewRequestJob(this, null));
        }
    }

    /** Shows the review flow for the held review info; nothing happens without one. */
    public void launchReviewFlow() {
        // Both fields are copied to locals, so the null checks and the launch see the same values.
        ReviewManager manager = reviewManager;
        ReviewInfo info = reviewInfo;
        if (manager == null || info == null) {
            return;
        }
        Task<Void> flow = manager.launchReviewFlow(context, info);
        flow.addOnCompleteListener(task -> {
            log("launchReviewFlow complete: %s", task.isSuccessful());
            throttle.show();
        });
    }

    public void log(String message, Object... args) {
        throttle.log(message, args);
    }
}
