/*
 * Converts AndroidNetworkRightErrorMessage values to and from JSON objects with the keys message,
 * productId and code, all as nullable strings. Both directions hand each value to one String
 * adapter taken from the Moshi instance at construction, so any field may be absent or null
 * without error. Reading skips unknown keys and accepts the keys in any order. Writing emits the
 * three keys in a fixed order.
 */
package com.telsanex.bliss.network.model;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

public final class AndroidNetworkRightErrorMessageJsonAdapter extends JsonAdapter {
    /**
     * Key table matched by selectName. Indexes 0, 1 and 2 map to message, productId and code, so
     * its order must match the branches in fromJson.
     */
    private final JsonReader.Options options;
    /**
     * One shared adapter serves all three fields because each of them is a nullable string.
     */
    private final JsonAdapter<String> nullableStringAdapter;

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        AndroidNetworkRightErrorMessage androidNetworkRightErrorMessage = (AndroidNetworkRightErrorMessage) obj;
        // Rejects a null object itself with NullPointerException, while null fields are still
        // passed on to the string adapter.
        Objects.requireNonNull(androidNetworkRightErrorMessage, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("message");
        this.nullableStringAdapter.toJson(writer, androidNetworkRightErrorMessage.message);
        writer.name("productId");
        this.nullableStringAdapter.toJson(writer, androidNetworkRightErrorMessage.productId);
        writer.name("code");
        this.nullableStringAdapter.toJson(writer, androidNetworkRightErrorMessage.code);
        writer.endObject();
    }

    public AndroidNetworkRightErrorMessageJsonAdapter(Moshi moshi) {
        super();
        this.options = JsonReader.Options.of("message", "productId", "code");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "message");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String message = null;
        String productId = null;
        String code = null;
        while (reader.hasNext()) {
            int h = reader.selectName(this.options);
            // A result of -1 means the key is not in options. Both the name and its value are
            // skipped so the reader stays aligned on the next key.
            if (h == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (h == 0) {
                message = this.nullableStringAdapter.fromJson(reader);
            } else if (h == 1) {
                productId = this.nullableStringAdapter.fromJson(reader);
            } else if (h == 2) {
                code = this.nullableStringAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // Keys that never appeared stay null, so an empty object {} yields an instance with all
        // three fields null.
        return new AndroidNetworkRightErrorMessage(message, productId, code);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(AndroidNetworkRightErrorMessage)";
    }
}
