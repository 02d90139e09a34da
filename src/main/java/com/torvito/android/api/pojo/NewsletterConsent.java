package com.torvito.android.api.pojo;

import qm.m_2;

/**
 * Both fields are required in JSON. status has no default when missing.
 */
@m_2(generateAdapter = true)
public final class NewsletterConsent {
    public final String id;
    public final boolean status;

    public NewsletterConsent(String id, boolean status) {
        this.id = id;
        this.status = status;
    }
}
