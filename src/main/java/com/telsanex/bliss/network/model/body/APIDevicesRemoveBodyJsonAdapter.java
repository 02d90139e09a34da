/*
 * Moshi adapter mapping APIDevicesRemoveBody to and from an object with the keys "pmc" and
 * "delete". Writing emits the two keys in that order. Reading accepts them in any order, skips
 * unknown keys and rejects an explicit null for either one. After the closing brace it checks that
 * both keys were seen before building the body, and one String adapter serves both fields.
 */
package com.telsanex.bliss.network.model.body;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class APIDevicesRemoveBodyJsonAdapter extends JsonAdapter {
    /**
     * selectName returns 0 for "pmc", 1 for "delete" and -1 for any other key, matching the switch
     * cases in fromJson.
     */
    private final JsonReader.Options options = JsonReader.Options.of(new String[]{"pmc", "delete"});
    private final JsonAdapter<String> stringAdapter;

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        APIDevicesRemoveBody body = (APIDevicesRemoveBody) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is an error here rather than JSON null; wrapping the adapter with
        // nullSafe() is the way to allow it.
        if (body == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("pmc");
            this.stringAdapter.toJson(writer, body.jwt);
            writer.name("delete");
            this.stringAdapter.toJson(writer, body.deviceIdForDeletion);
            writer.endObject();
        }
    }

    public APIDevicesRemoveBodyJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "jwt");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String jwt = null;
        String deviceIdForDeletion = null;

        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    // Unknown keys are consumed name and value together, so the reader stays
                    // aligned on the next key.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    jwt = this.stringAdapter.fromJson(reader);
                    if (jwt == null) {
                        throw Util.unexpectedNull("jwt", "pmc", reader);
                    }
                    break;
                case 1:
                    deviceIdForDeletion = this.stringAdapter.fromJson(reader);
                    if (deviceIdForDeletion == null) {
                        throw Util.unexpectedNull("deviceIdForDeletion", "delete", reader);
                    }
            }
        }

        reader.endObject();
        // The missing-key checks run in field order, so when both keys are absent the error
        // reports "pmc".
        if (jwt == null) {
            throw Util.missingProperty("jwt", "pmc", reader);
        } else if (deviceIdForDeletion == null) {
            throw Util.missingProperty("deviceIdForDeletion", "delete", reader);
        } else {
            return new APIDevicesRemoveBody(jwt, deviceIdForDeletion);
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(APIDevicesRemoveBody)";
    }
}
