package com.torvito.android.api.pojo;

import qm.j_2;
import qm.m_2;

import uf.LegalStatus;

/**
 * The wire keys are "_legal" and "_user", set by the constructor annotations.
 */
@m_2(generateAdapter = true)
public final class LegalsContent implements LegalStatus {
    public final LegalUserInfo legal;
    public final SessionInfo user;

    public LegalsContent(@j_2(name = "_legal") LegalUserInfo legal, @j_2(name = "_user") SessionInfo user) {
        this.legal = legal;
        this.user = user;
    }

    public final LegalUserInfo getLegal() {
        return legal;
    }
    /**
     * A missing legal block gives false rather than an exception. second holds the "cdd" part and
     * first holds the "cgu" part.
     */
    @Override
    public boolean hasCddInfo() {
        LegalUserInfo legal = getLegal();
        return (legal == null || legal.second == null) ? false : true;
    }

    @Override
    public boolean hasCguInfo() {
        LegalUserInfo legal = getLegal();
        return (legal == null || legal.first == null) ? false : true;
    }
}
