/*
 * Immutable result of a detail call that carries a content id. It bundles the success flag, the
 * exception, the error message, the content id and the typed payload. Value equality and hashing
 * cover all six fields, fromCache included.
 */
package app.feed.remote;

import app.diagnostics.AppUtils;

public final class DetailResponse<T> implements ContentResponse {
    public final String contentId;
    public final T datas;
    public final boolean success;
    /**
     * Always false, since the constructor never sets it, so two instances always agree on it in
     * equals and hashCode.
     */
    public final boolean fromCache = false;
    public final Throwable exception;
    public final String errorMessage;

    @Override // app.feed.remote.BaseResponse
    public final String getErrorMessage() {
        return this.errorMessage;
    }

    @Override // app.feed.remote.BaseResponse
    public final Throwable getException() {
        return this.exception;
    }

    @Override // app.feed.remote.ContentResponse
    public final String getContentId() {
        return this.contentId;
    }

    @Override // app.feed.remote.BaseResponse
    public final boolean isSuccess() {
        return this.success;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Checks identity first, then the type, then each field in the same order as hashCode,
        // using null-safe comparison. Throwable does not override equals, so two failures built
        // with distinct exception objects are never equal.
        if (this != obj) {
            if (obj instanceof DetailResponse) {
                DetailResponse other = (DetailResponse) obj;
                if (this.success == other.success) {
                    if (this.fromCache == other.fromCache) {
                        if (AppUtils.equalsNullSafe(this.exception, other.exception)) {
                            if (AppUtils.equalsNullSafe(this.errorMessage, other.errorMessage)) {
                                if (AppUtils.equalsNullSafe(this.contentId, other.contentId)) {
                                    if (AppUtils.equalsNullSafe(this.datas, other.datas)) {
                                        return true;
                                    }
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
        // Folds the fields with multiplier 31, with null giving 0. For success true and every
        // other field null or false, the steps give 961, 29791, 923521 and 28629151, which is
        // returned. Overflow simply wraps in int arithmetic.
        int successHash = this.success ? 1 : 0;
        int result = ((successHash * 31) + (this.fromCache ? 1 : 0)) * 31;
        Throwable exception = this.exception;
        result = (result + (exception != null ? exception.hashCode() : 0)) * 31;
        String errorMessage = this.errorMessage;
        result = (result + (errorMessage != null ? errorMessage.hashCode() : 0)) * 31;
        String contentId = this.contentId;
        result = (result + (contentId != null ? contentId.hashCode() : 0)) * 31;
        T datas = this.datas;
        return result + (datas != null ? datas.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "DetailResponse(success=" + this.success + ", fromCache=" + this.fromCache + ", exception=" + this.exception + ", errorMessage=" + this.errorMessage + ", contentId=" + this.contentId + ", datas=" + this.datas + ")";
    }

    /**
     * datas comes in as Object and is cast to T without a runtime check because of erasure, so a
     * payload of the wrong type fails only where it is later read as T.
     */
    public DetailResponse(boolean success, Throwable exception, String errorMessage, String contentId, Object datas) {
        this.success = success;
        this.exception = exception;
        this.errorMessage = errorMessage;
        this.contentId = contentId;
        this.datas = (T) datas;
    }
}
