/*
 * Immutable result pairing an email address with an availability flag; Moshi generates its
 * adapter.
 */
package com.torvito.android.api.pojo;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class CheckEmail {

    public final String email;
    public final boolean available;

    public CheckEmail(boolean available, String email) {
        this.available = available;
        this.email = email;
    }
}
