/*
 * Immutable pair of brand info and brand data with value equality. The @Json annotation maps the
 * info parameter to the JSON key "item", and @JsonClass asks Moshi code generation for an adapter.
 */
package com.telsanex.bliss.network.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class APIBrandItem {
    public final APIBrandInfo info;
    public final APIBrandData data;

    public APIBrandItem(@Json(name = "item") APIBrandInfo info, @Json(name = "data") APIBrandData data) {
        // Both arguments are rejected when null, so the fields are never null and hashCode and
        // toString can use them directly.
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(data, "data");
        this.info = info;
        this.data = data;
    }

    /**
     * copy builds a new instance from the given values and applies the same null checks.
     */
    public final APIBrandItem copy(@Json(name = "item") APIBrandInfo info, @Json(name = "data") APIBrandData data) {
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(data, "data");
        return new APIBrandItem(info, data);
    }

    public final String toString() {
        return "APIBrandItem(info=" + this.info + ", data=" + this.data + ")";
    }

    public final int hashCode() {
        int result = this.info.hashCode();
        result = result * 31 + this.data.hashCode();
        return result;
    }

    public final boolean equals(Object other) {
        // The identity check returns true immediately; otherwise both fields must compare equal.
        if (this != other) {
            if (other instanceof APIBrandItem) {
                APIBrandItem item = (APIBrandItem)other;
                if (Intrinsics.areEqual(this.info, item.info) && Intrinsics.areEqual(this.data, item.data)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
