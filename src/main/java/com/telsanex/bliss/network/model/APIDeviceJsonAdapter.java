/*
 * Converts an APIDevice to and from a JSON object with the keys deviceName and lastSeen, both
 * required non-null strings handled by one shared string adapter. fromJson reads keys in any order
 * and skips unknown ones. It builds the device only after both keys have been seen.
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

public final class APIDeviceJsonAdapter extends JsonAdapter {
    
    /**
     * Index 0 is deviceName and index 1 is lastSeen, matching the branches in fromJson.
     */
    private final JsonReader.Options options;
    
    private final JsonAdapter<String> stringAdapter;
    
    public APIDeviceJsonAdapter(Moshi moshi) {
        super();
        this.options = JsonReader.Options.of("deviceName", "lastSeen");
        this.stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "name");
    }
    
    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        APIDevice value = (APIDevice) obj;
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("deviceName");
        this.stringAdapter.toJson(writer, value.name);
        writer.name("lastSeen");
        this.stringAdapter.toJson(writer, value.lastSeen);
        writer.endObject();
    }
    
    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String name = null;
        String lastSeen = null;
        while (reader.hasNext()) {
            // The nested ifs branch on the index: -1 skips an unknown key, 0 reads deviceName into
            // name and 1 reads lastSeen. A repeated key overwrites the earlier value.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        String value = this.stringAdapter.fromJson(reader);
                        // A JSON null is rejected here with unexpectedNull; a key that never
                        // appears is reported after the loop.
                        if (value == null) {
                            throw Util.unexpectedNull("lastSeen", "lastSeen", reader);
                        }

                        lastSeen = value;
                    }
                } else {
                    String value = this.stringAdapter.fromJson(reader);
                    if (value == null) {
                        throw Util.unexpectedNull("name", "deviceName", reader);
                    }

                    name = value;
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }

        reader.endObject();
        // name is checked first, so an object lacking both keys reports deviceName.
        if (name == null) {
            throw Util.missingProperty("name", "deviceName", reader);
        } else if (lastSeen == null) {
            throw Util.missingProperty("lastSeen", "lastSeen", reader);
        } else {
            APIDevice device = new APIDevice(name, lastSeen);
            return device;
        }
    }
    
    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(" + "APIDevice" + ')';
    }
    
}
