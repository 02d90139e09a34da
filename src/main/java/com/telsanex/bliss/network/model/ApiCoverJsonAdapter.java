/*
 * Converts ApiCover to and from a JSON object with the keys url and ratio, both required. Reading
 * collects each value in a local and rejects an explicit JSON null at once. After the object ends,
 * it throws if either key was never seen, and unknown keys are skipped. Writing emits url then
 * ratio through adapters taken from Moshi at construction.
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

public final class ApiCoverJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    /**
     * Built for the primitive float type, but fromJson keeps its results boxed so that null can
     * mean the ratio has not been read yet.
     */
    private final JsonAdapter<Float> floatAdapter;

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        ApiCover apiCover = (ApiCover) obj;
        Objects.requireNonNull(apiCover, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("url");
        stringAdapter.toJson(writer, apiCover.url);
        writer.name("ratio");
        floatAdapter.toJson(writer, apiCover.ratio);
        writer.endObject();
    }

    public ApiCoverJsonAdapter(Moshi moshi) {
        super();
        this.options = JsonReader.Options.of("url", "ratio");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "url");
        this.floatAdapter = moshi.adapter(Float.TYPE, EmptySet.INSTANCE, "ratio");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String str = null;
        // Null means the ratio has not been read yet. A boxed Float is needed because 0.0f is a
        // valid ratio.
        Float f = null;
        while (reader.hasNext()) {
            int h = reader.selectName(this.options);
            if (h == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (h == 0) {
                String readUrl = stringAdapter.fromJson(reader);
                if (readUrl == null) {
                    throw Util.unexpectedNull("url", "url", reader);
                }
                str = readUrl;
            } else if (h == 1) {
                Float readRatio = floatAdapter.fromJson(reader);
                if (readRatio == null) {
                    throw Util.unexpectedNull("ratio", "ratio", reader);
                }
                f = readRatio;
            }
        }
        reader.endObject();
        // A missing url is reported before a missing ratio, so {} reports url, while {"url":"a"}
        // reports ratio.
        if (str == null) {
            throw Util.missingProperty("url", "url", reader);
        } else if (f != null) {
            return new ApiCover(str, f);
        } else {
            throw Util.missingProperty("ratio", "ratio", reader);
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ApiCover)";
    }
}
