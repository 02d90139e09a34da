/*
 * Holds a newsletter's optional description, which may be null.
 */
package com.torvito.android.api.pojo;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class NewsletterDataAdvanced {
    public final String description;

    public NewsletterDataAdvanced(String description) {
        this.description = description;
    }
}
