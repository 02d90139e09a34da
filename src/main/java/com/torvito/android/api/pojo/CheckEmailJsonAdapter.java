/*
 * Moshi adapter converting between CheckEmail and a JSON object with available and email keys.
 * fromJson reads both keys in any order and skips all others. Both are required: an explicit null
 * throws unexpectedNull, and an absent key throws missingProperty once the object is closed, with
 * available checked first. toJson writes available, then email.
 */
package com.torvito.android.api.pojo;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

public final class CheckEmailJsonAdapter extends JsonAdapter {

    private final JsonAdapter<Boolean> booleanAdapter;

    private final JsonAdapter<String> stringAdapter;

    private final JsonReader.Options options = JsonReader.Options.of("available", "email");

    @Override
    public CheckEmail fromJson(final JsonReader reader) throws IOException {

        Intrinsics.checkNotNullParameter(reader, "reader");

        reader.beginObject();

        // Boxed so that null can mean the key was not seen. A bare boolean would default to false
        // and hide a missing key.
        Boolean available_ = null;
        String email_ = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    available_ = this.booleanAdapter.fromJson(reader);
                    if (available_ == null) {
                        throw Util.unexpectedNull("available", "available", reader);
                    }
                    continue;
                case 1:
                    email_ = this.stringAdapter.fromJson(reader);
                    if (email_ == null) {
                        throw Util.unexpectedNull("email", "email", reader);
                    }
                    continue;
                default:
                    continue;
            }
        }
        reader.endObject();

        if (available_ == null) {
            throw Util.missingProperty("available", "available", reader);
        }
        // Unboxed only after the null check above, so this cannot throw NullPointerException.
        boolean available = available_;

        if (email_ == null) {
            throw Util.missingProperty("email", "email", reader);
        }

        return new CheckEmail(available, email_);
    }

    @Override
    public void toJson(final JsonWriter writer, final Object object) throws IOException {
        final CheckEmail value$ = (CheckEmail) object;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value$ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();

        writer.name("available");
        // The primitive field is autoboxed to Boolean for the adapter call.
        this.booleanAdapter.toJson(writer, value$.available);
        writer.name("email");
        this.stringAdapter.toJson(writer, value$.email);

        writer.endObject();
    }

    public CheckEmailJsonAdapter(final Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        this.booleanAdapter = moshi.adapter(boolean.class, EmptySet.INSTANCE, "available");

        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "email");

    }

    public String toString() {
        return "GeneratedJsonAdapter(CheckEmail)";
    }
}
