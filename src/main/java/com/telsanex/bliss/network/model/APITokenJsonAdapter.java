/*
 * Converts APIToken to and from a JSON object with the keys token and expireDate. token must be
 * present and non-null. expireDate may be null or missing and then stays null. toJson writes both
 * keys in that order.
 */
package com.telsanex.bliss.network.model;

import java.time.OffsetDateTime;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

public final class APITokenJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    /**
     * Moshi has no built-in OffsetDateTime adapter, so the Moshi instance passed in needs one
     * registered for this lookup to succeed.
     */
    private final JsonAdapter<OffsetDateTime> nullableOffsetDateTimeAdapter;

    public APITokenJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter((Object) moshi, "moshi");
        this.options = JsonReader.Options.of(new String[]{"token", "expireDate"});
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "token");
        this.nullableOffsetDateTimeAdapter = moshi.adapter(OffsetDateTime.class, EmptySet.INSTANCE, "expireDate");

    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter((Object) reader, "reader");
        reader.beginObject();
        // Each stays null until its key is read; a repeated key keeps the last value.
        String token = null;
        OffsetDateTime expireDate = null;

        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    // Unrecognised keys are skipped name first, then value, because selectName
                    // consumes nothing when it returns -1.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    token = (String) this.stringAdapter.fromJson(reader);
                    if (token == null) {
                        throw Util.unexpectedNull("token", "token", reader);
                    }
                    break;
                case 1:
                    // An explicit null is accepted here. This last case needs no break because the
                    // switch ends right after it.
                    expireDate = (OffsetDateTime) this.nullableOffsetDateTimeAdapter.fromJson(reader);
            }
        }

        reader.endObject();
        // A body such as {"expireDate":null} gets through the loop but fails here because token
        // never appeared.
        if (token == null) {
            throw Util.missingProperty("token", "token", reader);
        } else {
            return new APIToken(token, expireDate);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object object) throws IOException {
        APIToken value = (APIToken) object;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null token object is rejected before anything is written.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("token");
        this.stringAdapter.toJson(writer, value.token);
        writer.name("expireDate");
        // A null expireDate is written as a null value; the writer's serializeNulls setting
        // decides whether its key is kept or dropped.
        this.nullableOffsetDateTimeAdapter.toJson(writer, value.expireDate);
        writer.endObject();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GeneratedJsonAdapter(");
        sb.append("APIToken");
        sb.append(')');
        return sb.toString();
    }
}
