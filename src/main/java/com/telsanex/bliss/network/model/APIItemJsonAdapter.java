/*
 * Converts an APIItem to and from a JSON object with a single required key, id, holding a non-null
 * string; other keys are skipped when reading.
 */
package com.telsanex.bliss.network.model;

import java.io.IOException;

import java.util.Collections;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class APIItemJsonAdapter extends JsonAdapter {
    
    private final JsonReader.Options options;
    
    private final JsonAdapter<String> stringAdapter;
    
    public APIItemJsonAdapter(Moshi moshi) {
        super();
        this.options = JsonReader.Options.of("id");
        this.stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "id");
    }
    
    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        APIItem value = (APIItem) obj;
        // A null item throws before any output is written.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, value.id);
        writer.endObject();
    }
    
    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String id = null;
        while (reader.hasNext()) {
            // Only index 0 is defined, so any other name yields -1 and is skipped along with its
            // value; a repeated id key overwrites the earlier one.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    String value = this.stringAdapter.fromJson(reader);
                    // An explicit null id fails here, and a missing id fails after the loop
                    // through missingProperty. For example, an object with id "a" and an extra key
                    // x gives an item with id a, while an empty object throws.
                    if (value == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }

                    id = value;
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }

        reader.endObject();
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else {
            APIItem item = new APIItem(id);
            return item;
        }
    }
    
    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(" + "APIItem" + ')';
    }
    
}
