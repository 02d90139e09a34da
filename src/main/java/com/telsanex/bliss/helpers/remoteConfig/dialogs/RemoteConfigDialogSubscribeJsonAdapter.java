/*
 * Converts between a JSON object and RemoteConfigDialogSubscribe with Moshi. The constructor
 * builds a key table of the five field names and one string adapter that all five fields share.
 * fromJson reads keys in any order into locals, skips unknown ones and then calls the constructor.
 * toJson writes the five keys in a fixed order. A null object makes toJson throw rather than write
 * anything.
 */
package com.telsanex.bliss.helpers.remoteConfig.dialogs;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

public final class RemoteConfigDialogSubscribeJsonAdapter extends JsonAdapter<RemoteConfigDialogSubscribe> {
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonReader.Options options;

    @Override
    public final void toJson(JsonWriter writer, RemoteConfigDialogSubscribe value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value != null) {
            writer.beginObject();
            writer.name("intro");
            this.nullableStringAdapter.toJson(writer, value.intro);
            writer.name("title");
            this.nullableStringAdapter.toJson(writer, value.title);
            writer.name("button");
            this.nullableStringAdapter.toJson(writer, value.button);
            writer.name("price");
            this.nullableStringAdapter.toJson(writer, value.price);
            writer.name("cgv");
            this.nullableStringAdapter.toJson(writer, value.cgv);
            writer.endObject();
        } else {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(RemoteConfigDialogSubscribe)";
    }

    public RemoteConfigDialogSubscribeJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Positions here must match the case labels in fromJson: intro 0, title 1, button 2, price
        // 3, cgv 4. Reordering one without the other would put values into the wrong fields.
        this.options = JsonReader.Options.of("intro", "title", "button", "price", "cgv");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "intro");
    }

    @Override
    public final RemoteConfigDialogSubscribe fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Each local starts null, so a key absent from the JSON leaves that field null in the
        // result.
        String intro = null;
        String title = null;
        String button = null;
        String price = null;
        String cgv = null;

        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    // selectName leaves an unmatched name unread, so the name is skipped before
                    // its value.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A JSON null reads back as null because Moshi's string adapter accepts null.
                    // A repeated key keeps the last value read.
                    intro = nullableStringAdapter.fromJson(reader);
                    break;
                case 1:
                    title = nullableStringAdapter.fromJson(reader);
                    break;
                case 2:
                    button = nullableStringAdapter.fromJson(reader);
                    break;
                case 3:
                    price = nullableStringAdapter.fromJson(reader);
                    break;
                case 4:
                    cgv = nullableStringAdapter.fromJson(reader);
            }
        }

        reader.endObject();
        return new RemoteConfigDialogSubscribe(intro, title, button, price, cgv);
    }
}
