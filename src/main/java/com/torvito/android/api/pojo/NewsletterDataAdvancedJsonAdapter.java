/*
 * Converts NewsletterDataAdvanced to and from a JSON object with a single optional "description"
 * string. fromJson keeps the last "description" value seen, including null, skips all other
 * entries and never fails for a missing key. toJson writes the one field.
 */
package com.torvito.android.api.pojo;

import java.io.IOException;

import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

public final class NewsletterDataAdvancedJsonAdapter extends JsonAdapter<NewsletterDataAdvanced> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> nullableStringAdapter;

    public NewsletterDataAdvancedJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("description");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "description");
    }

    @Override
    public final void toJson(JsonWriter writer, NewsletterDataAdvanced value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("description");
        this.nullableStringAdapter.toJson(writer, value_.description);
        writer.endObject();
    }

    @Override
    public final NewsletterDataAdvanced fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    continue;
                }
                // A JSON null is stored as it is, unlike the required string fields in the other
                // adapters, so description ends up null.
                str = this.nullableStringAdapter.fromJson(reader);
            } else {
                reader.skipName();
                // Unmatched names are not consumed by selectName, so the name and its value are
                // skipped together.
                reader.skipValue();
            }
        }
        reader.endObject();
        // An empty object {} yields a NewsletterDataAdvanced with a null description.
        return new NewsletterDataAdvanced(str);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NewsletterDataAdvanced)";
    }
}
