/*
 * Moshi adapter that writes and reads APIPromoBody as an object with the keys "qrcode",
 * "qrcodeShorten" and "jwt". It holds two String adapters. The nullable one passes JSON null
 * through for the optional keys, and the required one is followed by explicit null checks in
 * fromJson. Reading skips unknown keys, leaves absent optional keys as null, and builds the body
 * only once "jwt" has been read with a non-null value.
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

public final class APIPromoBodyJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options = JsonReader.Options.of(new String[]{"qrcode", "qrcodeShorten", "jwt"});
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<String> stringAdapter;

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        APIPromoBody body = (APIPromoBody) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (body == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("qrcode");
            // Both optional fields go through the nullable adapter, so null values are handed to
            // the writer rather than rejected.
            this.nullableStringAdapter.toJson(writer, body.qr);
            writer.name("qrcodeShorten");
            this.nullableStringAdapter.toJson(writer, body.code);
            writer.name("jwt");
            this.stringAdapter.toJson(writer, body.jwt);
            writer.endObject();
        }
    }

    public APIPromoBodyJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Both lookups request the String adapter; the two fields only mark which values may be
        // null, and the null rules themselves live in fromJson.
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "qr");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "jwt");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String jwt = null;
        String code = null;
        String qr = null;

        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // There is no null check here: an explicit JSON null for "qrcode" or
                    // "qrcodeShorten" leaves the field null, just as an absent key does.
                    qr = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 1:
                    code = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 2:
                    jwt = this.stringAdapter.fromJson(reader);
                    if (jwt == null) {
                        throw Util.unexpectedNull("jwt", "jwt", reader);
                    }
            }
        }

        reader.endObject();
        if (jwt == null) {
            throw Util.missingProperty("jwt", "jwt", reader);
        } else {
            return new APIPromoBody(qr, code, jwt);
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(APIPromoBody)";
    }
}
