/*
 * Wraps the list of titles read from the JSON key titres, rejecting a null list at construction.
 */
package com.telsanex.bliss.network.model;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class APIMonoBrandCatalog {
    public final List<APIMonoBrandTitle> titles;

    public APIMonoBrandCatalog(@Json(name = "titres") List<APIMonoBrandTitle> titles) {
        Intrinsics.checkNotNullParameter(titles, "titles");
        this.titles = titles;
    }
}
