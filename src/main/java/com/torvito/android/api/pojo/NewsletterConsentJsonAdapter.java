/*
 * Converts NewsletterConsent to and from a JSON object with the required keys "id" (string) and
 * "status" (boolean). fromJson fills nullable locals as names arrive and rejects explicit nulls
 * immediately. After the object closes, it rejects any key that never appeared; unknown names are
 * skipped. toJson writes "id" then "status", boxing the flag for the Boolean adapter.
 */
package com.torvito.android.api.pojo;

import java.io.IOException;

import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

public final class NewsletterConsentJsonAdapter extends JsonAdapter<NewsletterConsent> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<Boolean> booleanAdapter;

    public NewsletterConsentJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is "id" and index 1 is "status", matching the branches in fromJson.
        this.options = JsonReader.Options.of("id", "status");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "id");
        // Boolean.TYPE selects Moshi's adapter for the primitive boolean rather than for the boxed
        // type.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, emptySet, "status");
    }

    @Override
    public final void toJson(JsonWriter writer, NewsletterConsent value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, value_.id);
        writer.name("status");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(value_.status));
        writer.endObject();
    }

    @Override
    public final NewsletterConsent fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        // Kept boxed so that null can mean "status not seen yet", which a primitive boolean could
        // not express.
        Boolean bool = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        continue;
                    } else {
                        bool = this.booleanAdapter.fromJson(reader);
                        // This check guards the unboxing at the end, so a null status is reported
                        // as unexpectedNull instead of failing later.
                        if (bool == null) {
                            throw Util.unexpectedNull("status", "status", reader);
                        }
                    }
                } else {
                    str = this.stringAdapter.fromJson(reader);
                    if (str == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // id is checked before status, so input with neither key reports the missing "id".
        if (str == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (bool != null) {
            // Unboxed only here, after both checks guarantee non-null values.
            return new NewsletterConsent(str, bool.booleanValue());
        }
        throw Util.missingProperty("status", "status", reader);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NewsletterConsent)";
    }
}
