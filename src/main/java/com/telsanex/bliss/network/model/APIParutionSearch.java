/*
 * Immutable value holding a search result's id, cover image and date, with value equality and a
 * copy method. The @Json annotations make Moshi read the id from the "hashParution" key, while
 * cover and dateParution keep their own names. id is required and checked for null in both the
 * constructor and copy; cover and dateParution may be null.
 */
package com.telsanex.bliss.network.model;

import java.time.LocalDate;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class APIParutionSearch {

    public final String id;

    public final String cover;

    public final LocalDate dateParution;

    @Override
    public String toString() {
        return "APIParutionSearch(id=" + id + ", cover=" + cover +", date=" + dateParution + ")";
    }

    public APIParutionSearch(
            @Json(name = "hashParution")
            final String id,
            @Json(name = "cover")
            final String cover,
            @Json(name = "dateParution")
            final LocalDate dateParution) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.cover = cover;
        this.dateParution = dateParution;
    }

    /**
     * Takes all three values explicitly, with no defaults, so it amounts to a null-checked
     * constructor call.
     */
    public APIParutionSearch copy(
            @Json(name = "hashParution")
            final String id,
            @Json(name = "cover")
            final String cover,
            @Json(name = "dateParution")
            final LocalDate dateParution) {
        Intrinsics.checkNotNullParameter(id, "id");
        return new APIParutionSearch(id, cover, dateParution);
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof APIParutionSearch)) return false;
        APIParutionSearch comparedObj = (APIParutionSearch) o;
        if (!Intrinsics.areEqual(id, comparedObj.id)) return false;
        if (!Intrinsics.areEqual(cover, comparedObj.cover)) return false;
        if (!Intrinsics.areEqual(dateParution, comparedObj.dateParution)) return false;
        return true;
    }

    public int hashCode() {
        // Computes (31 * hash(id) + hash(cover)) * 31 + hash(dateParution), where a null cover or
        // date counts as 0. id is dereferenced directly because both the constructor and copy
        // reject a null id.
        return (((31 * id.hashCode()) + (cover != null ? cover.hashCode() : 0)) * 31) + (dateParution != null ? dateParution.hashCode() : 0);
    }

}
