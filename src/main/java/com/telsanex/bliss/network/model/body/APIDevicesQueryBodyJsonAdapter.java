/*
 * Moshi adapter that writes and reads APIDevicesQueryBody as a one-key object {"pmc": token}.
 * Writing emits exactly that key. Reading scans the whole object, keeps the last "pmc" value seen
 * and skips every other key. It builds the body only after the closing brace, once the key is
 * known to be present and non-null.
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

public final class APIDevicesQueryBodyJsonAdapter extends JsonAdapter {
    /**
     * selectName returns 0 for "pmc", which is index 0 of this list, and -1 for any other key.
     */
    private final JsonReader.Options options = JsonReader.Options.of(new String[]{"pmc"});
    private final JsonAdapter<String> stringAdapter;

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        APIDevicesQueryBody body = (APIDevicesQueryBody) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null body is rejected rather than written as JSON null; callers that want null output
        // must wrap the adapter with nullSafe().
        if (body == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("pmc");
            this.stringAdapter.toJson(writer, body.jwt);
            writer.endObject();
        }
    }

    public APIDevicesQueryBodyJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The String adapter from Moshi serves both directions; null values are checked by this
        // class in fromJson.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "jwt");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String jwt = null;

        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    jwt = this.stringAdapter.fromJson(reader);
                    // An explicit JSON null for "pmc" fails at once, naming both the field and the
                    // JSON key, instead of being treated as absent.
                    if (jwt == null) {
                        throw Util.unexpectedNull("jwt", "pmc", reader);
                    }
            }
        }

        reader.endObject();
        // Reached when "pmc" never appeared; when the key is repeated, the last value wins because
        // each one overwrites jwt.
        if (jwt == null) {
            throw Util.missingProperty("jwt", "pmc", reader);
        } else {
            return new APIDevicesQueryBody(jwt);
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(APIDevicesQueryBody)";
    }
}
