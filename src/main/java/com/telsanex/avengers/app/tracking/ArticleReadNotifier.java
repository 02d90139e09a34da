/*
 * A static entry point for fragments. It resolves the hosting activity and builds an
 * InAppReviewHelper with an InAppReviewThrottle bound to that same activity.
 */
package com.telsanex.avengers.app.tracking;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.telsanex.common.core.playservices.in_app_review.InAppReviewHelper;

import review.InAppReviewThrottle;

/**
 * Told when the user has read a news article: reading is when the app may ask for a Play review,
 * as the magazine reader does. InAppReviewThrottle decides whether a request is due (display count
 * and interval); the request itself is InAppReviewHelper's.
 */
public final class ArticleReadNotifier {
    private ArticleReadNotifier() {
    }

    public static void onArticleRead(Fragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        // A fragment that is no longer attached has no activity, so the call returns without
        // building anything.
        if (activity == null) {
            return;
        }
        new InAppReviewHelper(activity, new InAppReviewThrottle(activity));
    }
}
