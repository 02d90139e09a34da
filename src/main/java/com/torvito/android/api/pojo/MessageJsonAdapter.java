/*
 * Converts Message to and from a JSON object whose required "message" key holds a string. fromJson
 * scans all names, skips unknown ones and fails if "message" is absent or null. When the key
 * repeats, the last occurrence wins. toJson writes the single field.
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

public final class MessageJsonAdapter extends JsonAdapter<Message> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;

    public MessageJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("message");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "message");
    }

    @Override
    public final void toJson(JsonWriter writer, Message value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("message");
        this.stringAdapter.toJson(writer, value_.message);
        writer.endObject();
    }

    @Override
    public final Message fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    continue;
                }
                str = this.stringAdapter.fromJson(reader);
                // An explicit "message": null fails at once, and the error names both the property
                // and the JSON key.
                if (str == null) {
                    throw Util.unexpectedNull("message", "message", reader);
                }
            } else {
                reader.skipName();
                // selectName leaves unmatched names unread, so the name and its value are both
                // skipped here.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A null here can only mean the key never appeared, because a null value already threw
        // above; for example, {} ends in missingProperty.
        if (str != null) {
            return new Message(str);
        }
        throw Util.missingProperty("message", "message", reader);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Message)";
    }
}
