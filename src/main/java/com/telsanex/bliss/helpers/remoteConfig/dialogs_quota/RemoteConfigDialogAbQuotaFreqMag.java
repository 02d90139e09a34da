/*
 * Holds two nullable integer lists read from the "preview" and "session" keys; it defines no
 * equals or hashCode, so instances compare by identity.
 */
package com.telsanex.bliss.helpers.remoteConfig.dialogs_quota;

import java.util.List;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class RemoteConfigDialogAbQuotaFreqMag {
    public final List<Integer> preview;
    public final List<Integer> session;

    public RemoteConfigDialogAbQuotaFreqMag(List<Integer> preview, List<Integer> session) {
        this.preview = preview;
        this.session = session;
    }
}
