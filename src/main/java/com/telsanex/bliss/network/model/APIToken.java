/*
 * Holds an access token string and an optional expiry timestamp with its offset, with equals,
 * hashCode and toString based on both values.
 */
package com.telsanex.bliss.network.model;

import java.time.OffsetDateTime;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class APIToken {
    public final String token;
    public final OffsetDateTime expireDate;

    /**
     * No null check runs here, yet hashCode calls token.hashCode() directly, so a token built with
     * null cannot be hashed; APITokenJsonAdapter never passes a null token.
     */
    public APIToken(String token, OffsetDateTime expireDate) {
        this.token = token;
        this.expireDate = expireDate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof APIToken) {
                APIToken that = (APIToken) other;
                if (!Intrinsics.areEqual(this.token, that.token)) {
                    return false;
                }

                // OffsetDateTime.equals compares both local time and offset, so the same instant
                // with different offsets is unequal. Two null expiry dates count as equal,
                // matching the 0 that hashCode uses for null.
                if (!Intrinsics.areEqual(this.expireDate, that.expireDate)) {
                    return false;
                }

                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.token.hashCode() * 31 + (this.expireDate == null ? 0 : this.expireDate.hashCode());
    }

    @Override
    public final String toString() {
        return "APIToken(token=" + this.token + ", expireDate=" + this.expireDate + ")";
    }

    
}
