/*
 * Immutable record of a purchase: a token, a product id, the purchase time as a long, two optional
 * strings (developerPayload and gid) and a package name. The field names match the JSON keys used
 * by its generated adapter. Equality compares the six fields in declaration order, and hashCode
 * folds them in the same order with the multiplier 31, using 0 for the two nullable strings.
 */
package com.telsanex.bliss.network.model.body;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
        generateAdapter = true
)
public final class APIReceipt {
    public final String purchaseToken;
    public final String productId;
    public final long purchaseTime;
    public final String developerPayload;
    public final String gid;
    public final String packageName;

    @Override
    public final int hashCode() {
        // Expands to ((((token*31 + product)*31 + timeHash)*31 + payload)*31 + gid)*31 +
        // packageName, the same field order that equals uses.
        int tokenHash = this.purchaseToken.hashCode() * 31;
        int result = (this.productId.hashCode() + tokenHash) * 31;
        long time = this.purchaseTime;
        String payload = this.developerPayload;
        // The long is folded to an int by XOR-ing its high and low halves. For purchaseTime
        // 4294967301 (2^32 + 5), time>>>32 is 1, the XOR is 4294967300, and the int cast keeps the
        // low 32 bits, which give 4.
        int withPayload = ((result + (int) (time ^ time >>> 32)) * 31 + (payload == null ? 0 : payload.hashCode())) * 31;
        String gid = this.gid;
        int withGid = (withPayload + (gid != null ? gid.hashCode() : 0)) * 31;
        return this.packageName.hashCode() + withGid;
    }

    /**
     * No argument checks are made here; the adapter calls this only after confirming that the four
     * required values are non-null.
     */
    public APIReceipt(String purchaseToken, String productId, long purchaseTime, String developerPayload, String gid, String packageName) {
        this.purchaseToken = purchaseToken;
        this.productId = productId;
        this.purchaseTime = purchaseTime;
        this.developerPayload = developerPayload;
        this.gid = gid;
        this.packageName = packageName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof APIReceipt)) {
            return false;
        } else {
            APIReceipt receipt = (APIReceipt) other;
            if (!Intrinsics.areEqual(this.purchaseToken, receipt.purchaseToken)) {
                return false;
            } else if (!Intrinsics.areEqual(this.productId, receipt.productId)) {
                return false;
            } else if (this.purchaseTime != receipt.purchaseTime) {
                return false;
            } else if (!Intrinsics.areEqual(this.developerPayload, receipt.developerPayload)) {
                return false;
            } else if (!Intrinsics.areEqual(this.gid, receipt.gid)) {
                return false;
            } else {
                return !Intrinsics.areEqual(this.packageName, receipt.packageName) ? false : true;
            }
        }
    }

    @Override
    public final String toString() {
        String purchaseToken = this.purchaseToken;
        String productId = this.productId;
        long purchaseTime = this.purchaseTime;
        String developerPayload = this.developerPayload;
        String gid = this.gid;
        String packageName = this.packageName;
        StringBuilder builder = new StringBuilder();
        builder.append("APIReceipt(purchaseToken=");
        builder.append(purchaseToken);
        builder.append(", productId=");
        builder.append(productId);
        builder.append(", purchaseTime=");
        builder.append(purchaseTime);
        builder.append(", developerPayload=");
        builder.append(developerPayload);
        builder.append(", gid=");
        builder.append(gid);
        builder.append(", packageName=");
        builder.append(packageName);
        builder.append(")");
        return builder.toString();
    }
}
