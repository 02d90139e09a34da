package com.torvito.android.api.pojo;

import qm.m_2;

@m_2(generateAdapter = true)
public final class GetLegals {

    /**
     * Nullable: the adapter stores whatever user holds, including null or absent.
     */
    public final LegalsContent user;

    public GetLegals(LegalsContent user) {
        this.user = user;
    }
}
