/*
 * Wrapper that holds a single APIStoreData value in its data field.
 */
package com.telsanex.bliss.network.model;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ApiStoreInfo {

    public final APIStoreData data;

    public ApiStoreInfo(APIStoreData data) {
        this.data = data;
    }
}
