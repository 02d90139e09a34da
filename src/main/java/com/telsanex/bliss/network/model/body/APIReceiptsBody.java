/*
 * Immutable request body grouping a required list of APIReceipt objects with four optional parts:
 * an APIPrismashopData, a string-to-string map in pmc, a list of strings in free, and a signature
 * string. Only the receipt list is null-checked. The other fields may be null, and equals and
 * hashCode treat null as a value in its own right.
 */
package com.telsanex.bliss.network.model.body;

import java.util.List;
import java.util.Map;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
        generateAdapter = true
)
public final class APIReceiptsBody {
    public final List<APIReceipt> androidReceipts;
    public final APIPrismashopData prismashop;
    public final Map<String, String> pmc;
    public final List<String> free;
    public final String signature;

    @Override
    public final String toString() {
        List<APIReceipt> androidReceipts = this.androidReceipts;
        APIPrismashopData prismashop = this.prismashop;
        Map<String, String> pmc = this.pmc;
        List<String> free = this.free;
        String signature = this.signature;
        return "APIReceiptsBody(androidReceipts=" + androidReceipts + ", prismashop=" + prismashop + ", pmc=" + pmc + ", free=" + free + ", signature=" + signature + ")";
    }

    public APIReceiptsBody(List<APIReceipt> androidReceipts, APIPrismashopData prismashop, Map<String, String> pmc,
            List<String> free, String signature) {
        // The list and the map are stored by reference, so later changes made through the caller's
        // collections show up in this body and in its equals and hashCode.
        Intrinsics.checkNotNullParameter(androidReceipts, "androidReceipts");
        this.androidReceipts = androidReceipts;
        this.prismashop = prismashop;
        this.pmc = pmc;
        this.free = free;
        this.signature = signature;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof APIReceiptsBody)) {
            return false;
        } else {
            APIReceiptsBody body = (APIReceiptsBody) other;
            // List and map equality come from their own equals, so element order matters in
            // androidReceipts and free but entry order in pmc does not.
            if (!Intrinsics.areEqual(this.androidReceipts, body.androidReceipts)) {
                return false;
            } else if (!Intrinsics.areEqual(this.prismashop, body.prismashop)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pmc, body.pmc)) {
                return false;
            } else if (!Intrinsics.areEqual(this.free, body.free)) {
                return false;
            } else {
                return !Intrinsics.areEqual(this.signature, body.signature) ? false : true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The receipt list is hashed directly because the constructor guarantees it is non-null,
        // and each optional field adds 0 when null. Example: with the list hashing to 1 and every
        // optional field null, the result is 1*31^4 = 923521.
        int result = this.androidReceipts.hashCode();
        APIPrismashopData prismashop = this.prismashop;
        int hash;
        if (prismashop == null) {
            hash = 0;
        } else {
            hash = prismashop.hashCode();
        }
        result = result * 31 + hash;

        Map<String, String> pmc = this.pmc;
        if (pmc == null) {
            hash = 0;
        } else {
            hash = pmc.hashCode();
        }
        result = result * 31 + hash;

        List<String> free = this.free;
        if (free == null) {
            hash = 0;
        } else {
            hash = free.hashCode();
        }
        result = result * 31 + hash;

        String signature = this.signature;
        if (signature == null) {
            hash = 0;
        } else {
            hash = signature.hashCode();
        }

        return result * 31 + hash;
    }
}
