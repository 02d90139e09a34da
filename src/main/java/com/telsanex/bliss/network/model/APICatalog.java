/*
 * Immutable catalog holding lists of brand items and latest parution items, theme categories,
 * selection and most-popular sections, plus nested catalog data. It has value-based toString,
 * hashCode and equals across all six fields. @JsonClass requests a Moshi-generated adapter.
 */
package com.telsanex.bliss.network.model;

import java.util.List;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;


@JsonClass(generateAdapter = true)
public final class APICatalog  {
    public final List<APIItem> brands;
    public final List<APIItem> lastParutions;
    public final List<APICategory> themes;
    public final List<APISection> selections;
    public final List<APISection> mostPopular;
    public final APICatalogData data;

    /**
     * The constructor does no null checks. Even so, hashCode dereferences brands, lastParutions
     * and data directly, so those three must be non-null for it to work.
     */
    public APICatalog(List<APIItem> brands, List<APIItem> lastParutions, List<APICategory> themes, List<APISection> selections, List<APISection> mostPopular, APICatalogData data) {
        super();
        this.brands = brands;
        this.lastParutions = lastParutions;
        this.themes = themes;
        this.selections = selections;
        this.mostPopular = mostPopular;
        this.data = data;
    }


    public final String toString() {
        return "APICatalog(brands=" + this.brands + ", lastParutions=" + this.lastParutions + ", themes=" + this.themes + ", selections=" + this.selections + ", mostPopular=" + this.mostPopular + ", data=" + this.data + ")";
    }

    public final int hashCode() {
        // Each running total is multiplied by 31 before the next field is added. For example, with
        // field hashes 1, 2 and the rest 0, the result is (1·31+2)·31·31·31.
        int result = this.brands.hashCode() * 31;
        result = (result + this.lastParutions.hashCode()) * 31;
        // A null themes, selections or mostPopular list counts as 0.
        result = (result + (this.themes == null ? 0 : this.themes.hashCode())) * 31;
        result = (result + (this.selections == null ? 0 : this.selections.hashCode())) * 31;
        result = (result + (this.mostPopular == null ? 0 : this.mostPopular.hashCode())) * 31;
        // The data hash is added last, without a further multiply.
        return this.data.hashCode() + result;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof APICatalog) {
                APICatalog catalog = (APICatalog)other;
                // Intrinsics.areEqual treats two nulls as equal, so the nullable lists compare
                // without a null check.
                if (Intrinsics.areEqual(this.brands, catalog.brands) && Intrinsics.areEqual(this.lastParutions, catalog.lastParutions) && Intrinsics.areEqual(this.themes, catalog.themes) && Intrinsics.areEqual(this.selections, catalog.selections) && Intrinsics.areEqual(this.mostPopular, catalog.mostPopular) && Intrinsics.areEqual(this.data, catalog.data)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
