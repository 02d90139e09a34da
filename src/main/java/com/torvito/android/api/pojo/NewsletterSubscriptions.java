package com.torvito.android.api.pojo;

import java.util.List;

import qm.m_2;

/**
 * The constructor stores the list as given. null is not checked here.
 */
@m_2(generateAdapter = true)
public final class NewsletterSubscriptions {
    public final List<NewsletterConsent> consents;

    public NewsletterSubscriptions(List<NewsletterConsent> list) {
        this.consents = list;
    }
}
