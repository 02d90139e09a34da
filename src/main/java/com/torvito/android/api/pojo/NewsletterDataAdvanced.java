package com.torvito.android.api.pojo;

import qm.m_2;

@m_2(generateAdapter = true)
public final class NewsletterDataAdvanced {
    public final String description;

    public NewsletterDataAdvanced(String description) {
        this.description = description;
    }
}
