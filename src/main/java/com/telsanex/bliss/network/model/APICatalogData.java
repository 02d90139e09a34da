/*
 * Nested catalog payload with optional lists of parutions and brands. Equality and hashing treat
 * null lists as values, giving two nulls equal and a hash of 0.
 */
package com.telsanex.bliss.network.model;

import java.util.List;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class APICatalogData  {
    public final List<APIParution> parutions;
    public final List<APIBrand> brands;

    public APICatalogData(List<APIParution> parutions, List<APIBrand> brands) {
        super();
        this.parutions = parutions;
        this.brands = brands;
    }

    public final String toString() {
        return "APICatalogData(parutions=" + this.parutions + ", brands=" + this.brands + ")";
    }

    public final int hashCode() {
        // A null list counts as 0. With both lists null, the result is 0·31+0 = 0.
        int result = this.parutions == null ? 0 : this.parutions.hashCode();
        result = result * 31 + (this.brands == null ? 0 : this.brands.hashCode());
        return result;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof APICatalogData) {
                APICatalogData data = (APICatalogData)other;
                // areEqual handles null on either side, so a null list equals only another null
                // list.
                if (Intrinsics.areEqual(this.parutions, data.parutions) && Intrinsics.areEqual(this.brands, data.brands)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
