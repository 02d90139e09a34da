/*
 * Wraps the list of newsletters found under the JSON key "data"; the list must be non-null but may
 * be empty.
 */
package com.torvito.android.api.pojo;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class NewsletterInfo {
    public final List<NewsletterData> data;

    public NewsletterInfo(@Json(name = "data") List<NewsletterData> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }
}
