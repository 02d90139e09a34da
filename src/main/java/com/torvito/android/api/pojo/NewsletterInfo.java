package com.torvito.android.api.pojo;

import java.util.List;

import qm.j_2;
import qm.m_2;

import app.diagnostics.c_2;

/**
 * The "data" key is required, but an empty list is accepted.
 */
@m_2(generateAdapter = true)
public final class NewsletterInfo {
    public final List<NewsletterData> data;

    public NewsletterInfo(@j_2(name = "data") List<NewsletterData> data) {
        c_2.l(data, "data");
        this.data = data;
    }
}
