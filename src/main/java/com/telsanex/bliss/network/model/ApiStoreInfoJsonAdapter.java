/*
 * Converts ApiStoreInfo to and from a JSON object whose only recognized key is data, handing the
 * nested value to the APIStoreData adapter fetched from Moshi at construction. Reading requires
 * the key to be present and non-null, and throws otherwise. Other keys are skipped.
 */
package com.telsanex.bliss.network.model;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class ApiStoreInfoJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;
    private final JsonAdapter<APIStoreData> apiStoreDataAdapter;

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        ApiStoreInfo apiStoreInfo = (ApiStoreInfo) obj;
        Objects.requireNonNull(apiStoreInfo, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("data");
        this.apiStoreDataAdapter.toJson(writer, apiStoreInfo.data);
        writer.endObject();
    }

    public ApiStoreInfoJsonAdapter(Moshi moshi) {
        super();
        this.options = JsonReader.Options.of("data");
        this.apiStoreDataAdapter = moshi.adapter(APIStoreData.class, EmptySet.INSTANCE, "data");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        APIStoreData apiStoreData = null;
        while (reader.hasNext()) {
            // With a single option, any match is index 0, so only -1 needs testing. Adding a key
            // to options would need an index branch here.
            if (reader.selectName(this.options) == -1) {
                reader.skipName();
                reader.skipValue();
            } else {
                apiStoreData = this.apiStoreDataAdapter.fromJson(reader);
                // An explicit "data": null fails here with an unexpected-null error, while an
                // absent key fails after the loop with a missing-property error.
                if (apiStoreData == null) {
                    throw Util.unexpectedNull("data_", "data", reader);
                }
            }
        }
        reader.endObject();
        // If data appears more than once, the last value read wins.
        if (apiStoreData != null) {
            return new ApiStoreInfo(apiStoreData);
        }
        throw Util.missingProperty("data_", "data", reader);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ApiStoreInfo)";
    }
}
