/*
 * Wrapper around one LegalsContent, which may be null; Moshi generates its adapter.
 */
package com.torvito.android.api.pojo;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class GetLegals {

    public final LegalsContent user;

    public GetLegals(LegalsContent user) {
        this.user = user;
    }
}
