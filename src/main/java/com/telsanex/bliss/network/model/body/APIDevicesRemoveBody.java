/*
 * Immutable request body pairing a token with the id of a device to delete, serialized under the
 * JSON keys "pmc" and "delete" through the @Json annotations on the constructor parameters. Both
 * values are required, and equals and hashCode compare and combine them in declaration order.
 */
package com.telsanex.bliss.network.model.body;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
        generateAdapter = true
)
public final class APIDevicesRemoveBody {
    public final String jwt;
    public final String deviceIdForDeletion;

    @Override
    public final String toString() {
        return "APIDevicesRemoveBody(jwt=" + this.jwt + ", deviceIdForDeletion=" + this.deviceIdForDeletion + ")";
    }

    public APIDevicesRemoveBody(@Json(name = "pmc") String jwt, @Json(name = "delete") String deviceIdForDeletion) {
        // Both checks throw NullPointerException before any field is set, so no instance ever
        // holds a null value.
        Intrinsics.checkNotNullParameter(jwt, "jwt");
        Intrinsics.checkNotNullParameter(deviceIdForDeletion, "deviceIdForDeletion");
        this.jwt = jwt;
        this.deviceIdForDeletion = deviceIdForDeletion;
    }

    public final APIDevicesRemoveBody copy(@Json(name = "pmc") String jwt, @Json(name = "delete") String deviceIdForDeletion) {
        Intrinsics.checkNotNullParameter(jwt, "jwt");
        Intrinsics.checkNotNullParameter(deviceIdForDeletion, "deviceIdForDeletion");
        return new APIDevicesRemoveBody(jwt, deviceIdForDeletion);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof APIDevicesRemoveBody)) {
            return false;
        } else {
            APIDevicesRemoveBody body = (APIDevicesRemoveBody) other;
            if (!Intrinsics.areEqual(this.jwt, body.jwt)) {
                return false;
            } else {
                return !Intrinsics.areEqual(this.deviceIdForDeletion, body.deviceIdForDeletion) ? false : true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.jwt.hashCode();
        // Standard combination with multiplier 31: with jwt "a" (hash 97) and id "b" (hash 98),
        // the result is 97*31+98 = 3105.
        return result * 31 + this.deviceIdForDeletion.hashCode();
    }
}
