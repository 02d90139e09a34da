/*
 * Holds the legal block and the user session of a response under the JSON keys "_legal" and
 * "_user", and reports whether each legal entry is present.
 */
package com.torvito.android.api.pojo;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import uf.LegalStatus;

@JsonClass(generateAdapter = true)
public final class LegalsContent implements LegalStatus {
    public final LegalUserInfo legal;
    public final SessionInfo user;

    public LegalsContent(@Json(name = "_legal") LegalUserInfo legal, @Json(name = "_user") SessionInfo user) {
        this.legal = legal;
        this.user = user;
    }

    public final LegalUserInfo getLegal() {
        return legal;
    }
    @Override
    public boolean hasCddInfo() {
        LegalUserInfo legal = getLegal();
        // True only when the legal block exists and its second entry, read from "cdd", is
        // non-null.
        return (legal == null || legal.second == null) ? false : true;
    }

    @Override
    public boolean hasCguInfo() {
        LegalUserInfo legal = getLegal();
        return (legal == null || legal.first == null) ? false : true;
    }
}
