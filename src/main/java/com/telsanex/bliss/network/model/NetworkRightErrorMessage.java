/*
 * Immutable pair of a message and a productId, both nullable, with value equality and a hash code
 * that matches it over the two fields.
 */
package com.telsanex.bliss.network.model;


import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class NetworkRightErrorMessage {

    public final String message;

    public final String productId;

    @Override
    public final String toString() {
        return "NetworkRightErrorMessage(message=" + this.message + ", productId=" + this.productId + ")";
    }

    public NetworkRightErrorMessage(String message, String productId) {
        this.message = message;
        this.productId = productId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkRightErrorMessage)) {
            return false;
        }
        NetworkRightErrorMessage networkRightErrorMessage = (NetworkRightErrorMessage) obj;
        if (!Intrinsics.areEqual(this.message, networkRightErrorMessage.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productId, networkRightErrorMessage.productId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.message;
        int i = 0;
        // Null fields hash as 0, so an instance with both fields null hashes to 0. A message of
        // "a" alone gives 97 * 31 = 3007.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String product = this.productId;
        if (product != null) {
            i = product.hashCode();
        }
        return hashCode + i;
    }
}
