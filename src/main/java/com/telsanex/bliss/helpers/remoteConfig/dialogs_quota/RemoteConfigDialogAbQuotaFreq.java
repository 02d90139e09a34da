/*
 * Immutable holder pairing two nested settings objects, one read from a "home" key and one from a
 * "magazine" key, and built by RemoteConfigDialogAbQuotaFreqJsonAdapter. Either part may be null,
 * and equals and hashCode both account for that, so two holders with equal parts compare equal.
 */
package com.telsanex.bliss.helpers.remoteConfig.dialogs_quota;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class RemoteConfigDialogAbQuotaFreq {
    public final RemoteConfigDialogAbQuotaFreqHome home;
    public final RemoteConfigDialogAbQuotaFreqMag magazine;

    @Override
    public final String toString() {
        RemoteConfigDialogAbQuotaFreqHome home = this.home;
        RemoteConfigDialogAbQuotaFreqMag magazine = this.magazine;
        return "RemoteConfigDialogAbQuotaFreq(home=" + home + ", magazine=" + magazine + ")";
    }

    public RemoteConfigDialogAbQuotaFreq(RemoteConfigDialogAbQuotaFreqHome remoteConfigDialogAbQuotaFreqHome, RemoteConfigDialogAbQuotaFreqMag remoteConfigDialogAbQuotaFreqMag) {
        this.home = remoteConfigDialogAbQuotaFreqHome;
        this.magazine = remoteConfigDialogAbQuotaFreqMag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteConfigDialogAbQuotaFreq)) {
            return false;
        }
        RemoteConfigDialogAbQuotaFreq remoteConfigDialogAbQuotaFreq = (RemoteConfigDialogAbQuotaFreq) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two holders whose parts are both
        // absent are equal.
        return Intrinsics.areEqual(this.home, remoteConfigDialogAbQuotaFreq.home) && Intrinsics.areEqual(this.magazine, remoteConfigDialogAbQuotaFreq.magazine);
    }

    @Override
    public final int hashCode() {
        RemoteConfigDialogAbQuotaFreqHome home = this.home;
        // The hash is 31 * hash(home) + hash(magazine), with a null part counting as 0; for
        // example, both parts null gives 0.
        int result = (home == null ? 0 : home.hashCode()) * 31;
        RemoteConfigDialogAbQuotaFreqMag magazine = this.magazine;
        return result + (magazine != null ? magazine.hashCode() : 0);
    }
}
