/*
 * Immutable value holding a login and a password, which its generated adapter serializes under the
 * keys "login" and "password". Equality compares both strings with null-aware checks, and hashCode
 * combines them as the login hash times 31 plus the password hash.
 */
package com.telsanex.bliss.network.model.body;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
        generateAdapter = true
)
public final class APIPrismashopData {
    public final String login;
    public final String password;

    @Override
    public final String toString() {
        return "APIPrismashopData(login=" + this.login + ", password=" + this.password + ")";
    }

    /**
     * The constructor performs no null checks; the adapter's fromJson calls it only after
     * confirming that both values are non-null.
     */
    public APIPrismashopData(String login, String password) {
        this.login = login;
        this.password = password;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof APIPrismashopData)) {
            return false;
        } else {
            APIPrismashopData data = (APIPrismashopData) other;
            if (!Intrinsics.areEqual(this.login, data.login)) {
                return false;
            } else {
                return !Intrinsics.areEqual(this.password, data.password) ? false : true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.login.hashCode();
        return result * 31 + this.password.hashCode();
    }
}
