/*
 * Holds one optional string read from JSON, with value equality, hashing and a readable string
 * built from that string alone, so two instances with the same type, both null included, compare
 * equal and hash alike.
 */
package com.telsanex.bliss.helpers.remoteConfig.dialogs;


import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class RemoteConfigDialogShowFirst {

    public final String type;

    @Override
    public final String toString() {
        return "RemoteConfigDialogShowFirst(type=" + this.type + ")";
    }

    public RemoteConfigDialogShowFirst(String type) {
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof RemoteConfigDialogShowFirst)) {
                return false;
            }

            RemoteConfigDialogShowFirst dialog = (RemoteConfigDialogShowFirst) other;
            if (!Intrinsics.areEqual(this.type, dialog.type)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {
        String value = this.type;
        // A null type hashes to 0, which matches equals treating two nulls as equal.
        return value != null ? value.hashCode() : 0;
    }
}
