/*
 * Converts between a JSON object and RemoteConfigDialogSubscribePreview with Moshi. The
 * constructor builds a key table and two adapters from the given Moshi: one for strings, shared by
 * four fields, and one for a list of strings, used by items. fromJson reads keys in any order into
 * locals, skips unknown ones and builds the object once the JSON object closes. toJson writes the
 * five keys in a fixed order. A null object makes toJson throw instead of writing.
 */
package com.telsanex.bliss.helpers.remoteConfig.dialogs;

import java.io.IOException;

import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

public final class RemoteConfigDialogSubscribePreviewJsonAdapter extends JsonAdapter<RemoteConfigDialogSubscribePreview> {
    private final JsonAdapter<String> nullableStringAdapter;
    /**
     * Requested with a parameterized List<String> type, so Moshi supplies an adapter that reads a
     * JSON array of strings.
     */
    private final JsonAdapter<List<String>> nullableListOfStringAdapter;
    private final JsonReader.Options options;

    @Override
    public final void toJson(JsonWriter writer, RemoteConfigDialogSubscribePreview value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value != null) {
            writer.beginObject();
            writer.name("title");
            this.nullableStringAdapter.toJson(writer, value.title);
            writer.name("items");
            this.nullableListOfStringAdapter.toJson(writer, value.items);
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
        return "GeneratedJsonAdapter(RemoteConfigDialogSubscribePreview)";
    }

    public RemoteConfigDialogSubscribePreviewJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Positions must match the case labels in fromJson: title 0, items 1, button 2, price 3,
        // cgv 4.
        this.options = JsonReader.Options.of("title", "items", "button", "price", "cgv");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
        // No qualifier annotations are passed, so Moshi's plain list adapter is used.
        this.nullableListOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "items");
    }

    @Override
    public final RemoteConfigDialogSubscribePreview fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String title = null;
        // A key missing from the JSON leaves its local null, and so the matching field is null; an
        // empty array instead gives an empty list.
        List<String> items = null;
        String button = null;
        String price = null;
        String cgv = null;

        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    // After selectName the unmatched name is still unread, so both the name and
                    // its value are skipped and extra keys do not stop parsing.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    title = nullableStringAdapter.fromJson(reader);
                    break;
                case 1:
                    items = nullableListOfStringAdapter.fromJson(reader);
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
        return new RemoteConfigDialogSubscribePreview(title, items, button, price, cgv);
    }
}
