/*
 * Wraps a list of newsletter consents, stored as passed in, with no null check.
 */
package com.torvito.android.api.pojo;

import java.util.List;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class NewsletterSubscriptions {
    public final List<NewsletterConsent> consents;

    public NewsletterSubscriptions(List<NewsletterConsent> list) {
        this.consents = list;
    }
}
