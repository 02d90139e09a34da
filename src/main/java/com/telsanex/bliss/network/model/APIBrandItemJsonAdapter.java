/*
 * Reads and writes APIBrandItem as a JSON object whose "item" key holds the brand info and whose
 * "data" key holds the brand data. Each part goes through a delegate adapter that Moshi resolves
 * in the constructor. Both keys are required and may not be null, and unknown keys are skipped. No
 * default-argument constructor is involved, so the result is always built with the plain
 * constructor.
 */
package com.telsanex.bliss.network.model;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class APIBrandItemJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;

    private final JsonAdapter<APIBrandInfo> infoAdapter;

    private final JsonAdapter<APIBrandData> dataAdapter;

    public APIBrandItemJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is "item" and index 1 is "data"; these match the switch cases in fromJson.
        this.options = JsonReader.Options.of("item", "data");
        this.infoAdapter = moshi.adapter(APIBrandInfo.class, EmptySet.INSTANCE, "info");
        this.dataAdapter = moshi.adapter(APIBrandData.class, EmptySet.INSTANCE, "data");
    }

    @Override
    public final Object fromJson(final JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        APIBrandInfo info_ = null;
        APIBrandData data_ = null;

        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Skipping both the name and the value keeps the reader aligned on the next key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    info_ = this.infoAdapter.fromJson(reader);
                    // An explicit null is rejected as it is read; an absent key is only detected
                    // after the loop.
                    if (info_ == null) {
                        throw Util.unexpectedNull("info", "item", reader);
                    }
                    break;
                case 1:
                    data_ = this.dataAdapter.fromJson(reader);
                    if (data_ == null) {
                        throw Util.unexpectedNull("data_", "data", reader);
                    }
            }
        }

        reader.endObject();
        // The checks run in order, so when both keys are missing only the "item" error is raised.
        if (info_ == null) {
            throw Util.missingProperty("info", "item", reader);
        } else if (data_ == null) {
            throw Util.missingProperty("data_", "data", reader);
        } else {
            // Both parts are known to be non-null here, which matches the constructor's own null
            // checks.
            final APIBrandItem result = new APIBrandItem(info_, data_);
            return result;
        }
    }

    @Override
    public final void toJson(final JsonWriter writer, final Object value) throws IOException {
        APIBrandItem value_ = (APIBrandItem) value;
        Intrinsics.checkNotNullParameter(writer, "writer");

        // A null item is refused with an NPE; to write null, the caller has to wrap the adapter
        // with nullSafe.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("item");
        // The info field is written under "item", mirroring the key that fromJson reads.
        this.infoAdapter.toJson(writer, value_.info);
        writer.name("data");
        this.dataAdapter.toJson(writer, value_.data);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(" + "APIBrandItem" + ')';
    }
}
