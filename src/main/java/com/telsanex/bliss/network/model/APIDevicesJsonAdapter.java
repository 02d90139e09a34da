/*
 * Converts an APIDevices to and from a JSON object with the keys deletable, dateNextDelete and
 * devices. deletable and devices are required and non-null, while dateNextDelete may be absent or
 * null. devices goes through a map adapter with string keys, whose values Moshi handles with the
 * adapter it resolves for APIDevice. fromJson collects keys in any order and checks the required
 * ones after the object ends.
 */
package com.telsanex.bliss.network.model;

import java.io.IOException;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class APIDevicesJsonAdapter extends JsonAdapter {
    
    /**
     * Indexes 0, 1 and 2 stand for deletable, dateNextDelete and devices in the nested ifs of
     * fromJson.
     */
    private final JsonReader.Options options;
    
    private final JsonAdapter<Boolean> booleanAdapter;
    
    private final JsonAdapter<String> nullableStringAdapter;
    
    private final JsonAdapter<Map<String, APIDevice>> mapOfStringAPIDeviceAdapter;
    
    public APIDevicesJsonAdapter(Moshi moshi) {
        super();
        this.options = JsonReader.Options.of("deletable", "dateNextDelete", "devices");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, Collections.emptySet(), "deletable");
        this.nullableStringAdapter = moshi.adapter(String.class, Collections.emptySet(), "dateNextDelete");
        this.mapOfStringAPIDeviceAdapter = moshi.adapter(
                Types.newParameterizedType(Map.class, String.class, APIDevice.class),
                Collections.emptySet(), "devices");
    }
    
    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        APIDevices value = (APIDevices) obj;
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("deletable");
        this.booleanAdapter.toJson(writer, value.deletable);
        writer.name("dateNextDelete");
        this.nullableStringAdapter.toJson(writer, value.dateNextDelete);
        writer.name("devices");
        this.mapOfStringAPIDeviceAdapter.toJson(writer, value.devices);
        writer.endObject();
    }
    
    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Locals start as null, so after the loop a null means the key was absent; deletable is
        // boxed for the same reason.
        Map<String, APIDevice> devices = null;
        String dateNextDelete = null;
        Boolean deletable = null;
        while (reader.hasNext()) {
            // -1 skips an unknown key with its value, and 0, 1 and 2 fill deletable,
            // dateNextDelete and devices; a later duplicate key overwrites the earlier one.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            devices = this.mapOfStringAPIDeviceAdapter.fromJson(reader);
                            if (devices == null) {
                                throw Util.unexpectedNull("devices", "devices", reader);
                            }
                        }
                    } else {
                        // Stored without a check, so a JSON null and an absent key both leave
                        // dateNextDelete null.
                        dateNextDelete = this.nullableStringAdapter.fromJson(reader);
                    }
                } else {
                    Boolean value = this.booleanAdapter.fromJson(reader);
                    if (value == null) {
                        throw Util.unexpectedNull("deletable", "deletable", reader);
                    }

                    deletable = value;
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }

        reader.endObject();
        // deletable is checked and unboxed before devices, so an object lacking both keys reports
        // deletable.
        if (deletable == null) {
            throw Util.missingProperty("deletable", "deletable", reader);
        } else {
            boolean deletableValue = deletable;
            if (devices == null) {
                throw Util.missingProperty("devices", "devices", reader);
            } else {
                APIDevices result = new APIDevices(deletableValue, dateNextDelete, devices);
                return result;
            }
        }
    }
    
    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(" + "APIDevices" + ')';
    }
    
}
