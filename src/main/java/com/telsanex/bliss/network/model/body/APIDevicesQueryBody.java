/*
 * Immutable request body carrying one token string, which the @Json annotation on the constructor
 * parameter maps to the JSON key "pmc" rather than to the field name jwt. Equality and hashing
 * depend only on that string.
 */
package com.telsanex.bliss.network.model.body;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
        generateAdapter = true
)
public final class APIDevicesQueryBody {
    public final String jwt;

    @Override
    public final String toString() {
        return "APIDevicesQueryBody(jwt=" + this.jwt + ")";
    }

    public APIDevicesQueryBody(@Json(name = "pmc") String jwt) {
        // Fails fast with a NullPointerException on a null token, which keeps jwt non-null so
        // hashCode can call it without a guard.
        Intrinsics.checkNotNullParameter(jwt, "jwt");
        this.jwt = jwt;
    }

    public final APIDevicesQueryBody copy(@Json(name = "pmc") String jwt) {
        Intrinsics.checkNotNullParameter(jwt, "jwt");
        return new APIDevicesQueryBody(jwt);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof APIDevicesQueryBody)) {
            return false;
        } else {
            APIDevicesQueryBody body = (APIDevicesQueryBody) other;
            return !Intrinsics.areEqual(this.jwt, body.jwt) ? false : true;
        }
    }

    @Override
    public final int hashCode() {
        return this.jwt.hashCode();
    }
}
