/*
 * Converts NewsletterInfo to and from a JSON object whose required "data" key holds an array of
 * NewsletterData. fromJson hands the array to a list adapter built from a parameterized type,
 * rejects an explicit null or a missing key, and skips every other entry. toJson writes the list
 * back under "data".
 */
package com.torvito.android.api.pojo;

import java.io.IOException;

import java.util.List;
import java.util.Objects;

import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

public final class NewsletterInfoJsonAdapter extends JsonAdapter<NewsletterInfo> {
    private final JsonReader.Options options;
    private final JsonAdapter<List<NewsletterData>> listOfNewsletterDataAdapter;

    public NewsletterInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("data");
        // Types.newParameterizedType builds List<NewsletterData> at runtime, so Moshi returns an
        // adapter that decodes each array element with the NewsletterData adapter.
        this.listOfNewsletterDataAdapter = moshi.adapter(Types.newParameterizedType(List.class, NewsletterData.class), EmptySet.INSTANCE, "data");
    }

    @Override
    public final void toJson(JsonWriter writer, NewsletterInfo value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("data");
        this.listOfNewsletterDataAdapter.toJson(writer, value_.data);
        writer.endObject();
    }

    @Override
    public final NewsletterInfo fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<NewsletterData> list = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    continue;
                }
                list = this.listOfNewsletterDataAdapter.fromJson(reader);
                if (list == null) {
                    // "data_" is the property name reported in errors, paired with the JSON key
                    // "data".
                    throw Util.unexpectedNull("data_", "data", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // An empty array passes and gives an empty list; only an absent key or a null value fails.
        if (list != null) {
            return new NewsletterInfo(list);
        }
        throw Util.missingProperty("data_", "data", reader);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NewsletterInfo)";
    }
}
