/*
 * Converts between a JSON object and RemoteConfigDialogShowFirst with Moshi. The constructor
 * prepares a key table and a string adapter from the given Moshi. fromJson walks the object's
 * keys, keeps only "type" and then builds the instance, while toJson writes that one key back. A
 * null object passed to toJson throws a NullPointerException instead of being written.
 */
package com.telsanex.bliss.helpers.remoteConfig.dialogs;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

public final class RemoteConfigDialogShowFirstJsonAdapter extends JsonAdapter<RemoteConfigDialogShowFirst> {
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonReader.Options options;

    @Override
    public final void toJson(JsonWriter writer, RemoteConfigDialogShowFirst value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value != null) {
            writer.beginObject();
            writer.name("type");
            this.nullableStringAdapter.toJson(writer, value.type);
            writer.endObject();
        } else {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(RemoteConfigDialogShowFirst)";
    }

    public RemoteConfigDialogShowFirstJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The key's position in this table is the number the switch in fromJson matches: "type" is
        // 0.
        this.options = JsonReader.Options.of("type");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
    }

    @Override
    public final RemoteConfigDialogShowFirst fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String type = null;

        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // An unknown key gives -1 and its name is not yet consumed, so the name and then
                // its value are both skipped, letting extra keys pass.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A repeated key overwrites the earlier value; if the key never appears, type
                    // stays null.
                    type = nullableStringAdapter.fromJson(reader);
            }
        }

        reader.endObject();
        return new RemoteConfigDialogShowFirst(type);
    }
}
