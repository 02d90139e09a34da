/*
 * Holds one nullable integer list from the "session" key; it defines no equals or hashCode, so
 * instances compare by identity.
 */
package com.telsanex.bliss.helpers.remoteConfig.dialogs_quota;

import java.util.List;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class RemoteConfigDialogAbQuotaFreqHome {
    public final List<Integer> session;

    public RemoteConfigDialogAbQuotaFreqHome(List<Integer> session) {
        this.session = session;
    }
}
