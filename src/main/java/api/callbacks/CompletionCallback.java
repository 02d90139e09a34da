/*
 * Callback contract that signals an operation finished, or failed with an error message.
 */
package api.callbacks;

public interface CompletionCallback {
    void onComplete();
    void onError(String error);
}
