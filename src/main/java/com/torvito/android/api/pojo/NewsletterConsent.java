/*
 * Holds one newsletter consent: an id string and a primitive status flag, both of which its
 * adapter requires.
 */
package com.torvito.android.api.pojo;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class NewsletterConsent {
    public final String id;
    public final boolean status;

    public NewsletterConsent(String id, boolean status) {
        this.id = id;
        this.status = status;
    }
}
