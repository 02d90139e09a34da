/*
 * Converts PMCNetworkRightErrorMessage to and from a JSON object with the keys message,
 * maxDeviceExcedeed and devices, all optional. Each key has its own adapter from Moshi: a nullable
 * String, a nullable Boolean, and an Object adapter that accepts any JSON value. Reading skips
 * unknown keys and builds the instance once the object ends. Writing emits the three keys in a
 * fixed order.
 */
package com.telsanex.bliss.network.model;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

public final class PMCNetworkRightErrorMessageJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<Boolean> nullableBooleanAdapter;
    /**
     * Object adapter: devices is read as whatever JSON value appears there and written back from
     * the same kind of structure.
     */
    private final JsonAdapter<Object> nullableAnyAdapter;

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        PMCNetworkRightErrorMessage pmcNetworkRightErrorMessage = (PMCNetworkRightErrorMessage) obj;
        Objects.requireNonNull(pmcNetworkRightErrorMessage, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("message");
        this.nullableStringAdapter.toJson(writer, pmcNetworkRightErrorMessage.message);
        writer.name("maxDeviceExcedeed");
        this.nullableBooleanAdapter.toJson(writer, pmcNetworkRightErrorMessage.maxDeviceExcedeed);
        writer.name("devices");
        this.nullableAnyAdapter.toJson(writer, pmcNetworkRightErrorMessage.devices);
        writer.endObject();
    }

    public PMCNetworkRightErrorMessageJsonAdapter(Moshi moshi) {
        super();
        this.options = JsonReader.Options.of("message", "maxDeviceExcedeed", "devices");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "message");
        this.nullableBooleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "maxDeviceExcedeed");
        this.nullableAnyAdapter = moshi.adapter(Object.class, EmptySet.INSTANCE, "devices");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String str = null;
        Boolean bool = null;
        Object obj = null;
        while (reader.hasNext()) {
            // Indexes follow Options.of: 0 is message, 1 is maxDeviceExcedeed and 2 is devices.
            // Matching is exact, so a key spelled any other way, such as in a different letter
            // case, is skipped.
            int h = reader.selectName(this.options);
            if (h == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (h == 0) {
                str = this.nullableStringAdapter.fromJson(reader);
            } else if (h == 1) {
                bool = this.nullableBooleanAdapter.fromJson(reader);
            } else if (h == 2) {
                obj = this.nullableAnyAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // A missing flag stays null rather than false. For example, {"message":"x"} gives message
        // x, a null flag and null devices.
        return new PMCNetworkRightErrorMessage(str, bool, obj);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(PMCNetworkRightErrorMessage)";
    }
}
