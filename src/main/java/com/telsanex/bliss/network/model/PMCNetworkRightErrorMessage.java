/*
 * Immutable record of an error message, a nullable maxDeviceExcedeed flag and an untyped devices
 * value. Equality, hash code and text form cover all three fields in that order.
 */
package com.telsanex.bliss.network.model;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class PMCNetworkRightErrorMessage {

    public final String message;

    /**
     * A boxed Boolean, so the flag can be null when it is not supplied, which is distinct from
     * false.
     */
    public final Boolean maxDeviceExcedeed;

    /**
     * Typed as Object, so for JSON input it holds whatever Moshi's Object adapter produces, such
     * as a List, Map, String, Double or Boolean. Equality then depends on that object's own
     * equals.
     */
    public final Object devices;

    public PMCNetworkRightErrorMessage(String message, Boolean maxDeviceExcedeed, Object devices) {
        this.message = message;
        this.maxDeviceExcedeed = maxDeviceExcedeed;
        this.devices = devices;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PMCNetworkRightErrorMessage)) {
            return false;
        }
        PMCNetworkRightErrorMessage other = (PMCNetworkRightErrorMessage) obj;
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxDeviceExcedeed, other.maxDeviceExcedeed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.devices, other.devices)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.message;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Boolean bool = this.maxDeviceExcedeed;
        // Each null field contributes 0 before the next multiplication by 31.
        int partialHash = (hashCode + (bool == null ? 0 : bool.hashCode())) * 31;
        Object obj = this.devices;
        if (obj != null) {
            i = obj.hashCode();
        }
        return partialHash + i;
    }

    @Override
    public final String toString() {
        String str = this.message;
        Boolean bool = this.maxDeviceExcedeed;
        Object obj = this.devices;
        return "PMCNetworkRightErrorMessage(message=" + str + ", maxDeviceExcedeed=" + bool + ", devices=" + obj + ")";
    }
}
