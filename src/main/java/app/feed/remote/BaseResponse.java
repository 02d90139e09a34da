/*
 * Common contract for remote call results: a success flag, an error message and an exception.
 */
package app.feed.remote;

public interface BaseResponse {
    String getErrorMessage();

    Throwable getException();

    boolean isSuccess();
}
