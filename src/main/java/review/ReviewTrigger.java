/*
 * Single-method contract for triggering a review, and InAppReviewThrottle implements it by
 * recording a request.
 */
package review;

public interface ReviewTrigger {
    void show();
}
