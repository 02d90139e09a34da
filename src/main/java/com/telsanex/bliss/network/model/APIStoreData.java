/*
 * Wraps the list of store brands read from the "brands" key; the constructor does not check it for
 * null.
 */
package com.telsanex.bliss.network.model;

import java.util.List;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class APIStoreData {

    public final List<APIStoreBrand> brands;

    public APIStoreData(List<APIStoreBrand> brands) {
        this.brands = brands;
    }
}
