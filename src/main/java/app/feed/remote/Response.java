/*
 * Immutable result of a remote call without a content id. It holds the success flag, the
 * exception, the error message and the typed payload. Value equality and hashing cover these
 * fields plus the constant fromCache.
 */
package app.feed.remote;

import app.diagnostics.AppUtils;

public final class Response<T> implements BaseResponse {
    public final T datas;
    public final String errorMessage;
    public final Throwable exception;
    /**
     * Never assigned by the constructor, so it is false in every instance and never makes two
     * results differ.
     */
    public final boolean fromCache = false;
    public final boolean success;

    @Override // app.feed.remote.BaseResponse
    public final String getErrorMessage() {
        return this.errorMessage;
    }

    @Override // app.feed.remote.BaseResponse
    public final Throwable getException() {
        return this.exception;
    }

    @Override // app.feed.remote.BaseResponse
    public final boolean isSuccess() {
        return this.success;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Short-circuits on identity, then requires a Response and compares the fields
        // null-safely. Exceptions compare by identity unless their class overrides equals.
        if (this != obj) {
            if (obj instanceof Response) {
                Response other = (Response) obj;
                if (this.success == other.success) {
                    if (this.fromCache == other.fromCache) {
                        if (AppUtils.equalsNullSafe(this.exception, other.exception)) {
                            if (AppUtils.equalsNullSafe(this.errorMessage, other.errorMessage)) {
                                if (AppUtils.equalsNullSafe(this.datas, other.datas)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the same 31-multiplier fold as DetailResponse, minus the content id. For success
        // true and the rest null or false, the steps give 961, 29791 and 923521, which is
        // returned.
        int successHash = this.success ? 1 : 0;
        int result = ((successHash * 31) + (this.fromCache ? 1 : 0)) * 31;
        Throwable exception = this.exception;
        result = (result + (exception != null ? exception.hashCode() : 0)) * 31;
        String errorMessage = this.errorMessage;
        result = (result + (errorMessage != null ? errorMessage.hashCode() : 0)) * 31;
        T datas = this.datas;
        return result + (datas != null ? datas.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Response(success=" + this.success + ", fromCache=" + this.fromCache + ", exception=" + this.exception + ", errorMessage=" + this.errorMessage + ", datas=" + this.datas + ")";
    }

    /**
     * The unchecked cast of datas to T is erased, so it cannot fail here.
     */
    public Response(boolean success, Throwable exception, String errorMessage, Object datas) {
        this.success = success;
        this.exception = exception;
        this.errorMessage = errorMessage;
        this.datas = (T) datas;
    }
}
