/*
 * Holds an error reply of three optional strings (message, productId and code) as immutable public
 * fields, with equals, hashCode and toString based on their values.
 */
package com.telsanex.bliss.network.model;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class AndroidNetworkRightErrorMessage {
    public final String message;
    public final String productId;
    public final String code;

    @Override
    public final String toString() {
        return "AndroidNetworkRightErrorMessage(message=" + this.message + ", productId=" + this.productId + ", code=" + this.code + ")";
    }

    public AndroidNetworkRightErrorMessage(
        String message,
        String productId,
        String code
    ) {
        this.message = message;
        this.productId = productId;
        this.code = code;
    }

    @Override
    public final int hashCode() {
        // Each null field contributes 0, so an all-null instance hashes to 0. Otherwise the result
        // is (m*31 + p)*31 + c, using the three fields' hash codes.
        return ((this.message == null ? 0 : this.message.hashCode()) * 31 + (this.productId == null ? 0 : this.productId.hashCode())) * 31 + (this.code == null ? 0 : this.code.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once. A null or other-typed argument fails the
        // instanceof test and returns false.
        if (this != other) {
            if (other instanceof AndroidNetworkRightErrorMessage) {
                AndroidNetworkRightErrorMessage that = (AndroidNetworkRightErrorMessage) other;
                // areEqual counts two nulls as equal, so instances missing the same fields still
                // compare equal.
                if (!Intrinsics.areEqual(this.message, that.message)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.productId, that.productId)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.code, that.code)) {
                    return false;
                }

                return true;
            }

            return false;
        }

        return true;
    }

}
