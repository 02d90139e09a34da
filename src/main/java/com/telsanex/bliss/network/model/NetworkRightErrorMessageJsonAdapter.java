/*
 * Converts NetworkRightErrorMessage to and from a JSON object with the keys message and productId,
 * both optional strings handled by one shared nullable String adapter from Moshi. Unknown keys are
 * skipped on read, such as the code key that the android variant carries, so extra or missing
 * fields never make it fail.
 */
package com.telsanex.bliss.network.model;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

public final class NetworkRightErrorMessageJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;
    private final JsonAdapter<String> nullableStringAdapter;

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        NetworkRightErrorMessage networkRightErrorMessage = (NetworkRightErrorMessage) obj;
        Objects.requireNonNull(networkRightErrorMessage, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("message");
        this.nullableStringAdapter.toJson(writer, networkRightErrorMessage.message);
        writer.name("productId");
        this.nullableStringAdapter.toJson(writer, networkRightErrorMessage.productId);
        writer.endObject();
    }

    public NetworkRightErrorMessageJsonAdapter(Moshi moshi) {
        super();
        this.options = JsonReader.Options.of("message", "productId");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "message");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String message = null;
        String productId = null;
        while (reader.hasNext()) {
            // Index 0 is message and index 1 is productId, following the order given to
            // Options.of. A repeated key keeps its last value.
            int h = reader.selectName(this.options);
            if (h == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (h == 0) {
                message = this.nullableStringAdapter.fromJson(reader);
            } else if (h == 1) {
                productId = this.nullableStringAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // An empty object yields an instance with both fields null.
        return new NetworkRightErrorMessage(message, productId);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkRightErrorMessage)";
    }
}
