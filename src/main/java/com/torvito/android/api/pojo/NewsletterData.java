/*
 * Holds one newsletter's id, label, brand and extra data, all of which must be non-null at
 * construction.
 */
package com.torvito.android.api.pojo;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class NewsletterData {
    public final String id;
    public final String label;
    public final String brand;
    public final NewsletterDataAdvanced advanced;

    /**
     * JSON "name" feeds id, and "label" feeds the parameter called name, which is stored in label.
     * "brand" keeps its own name, and "data" feeds advanced.
     */
    public NewsletterData(@Json(name = "name") String id, @Json(name = "label") String name, String brand, @Json(name = "data") NewsletterDataAdvanced advanced) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(brand, "brand");
        Intrinsics.checkNotNullParameter(advanced, "advanced");
        this.id = id;
        this.label = name;
        this.brand = brand;
        this.advanced = advanced;
    }
}
