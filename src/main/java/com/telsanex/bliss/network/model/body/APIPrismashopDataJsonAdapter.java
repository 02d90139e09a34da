/*
 * Moshi adapter converting APIPrismashopData to and from a two-key object {"login": ...,
 * "password": ...}. Writing emits both keys in that order. Reading walks the object, skips keys
 * outside the options list and fails on an explicit null for either key. After the closing brace
 * it fails if either key was absent, so fromJson returns an instance only when both strings are
 * present.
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

public final class APIPrismashopDataJsonAdapter extends JsonAdapter {
    /**
     * Positions in this list give the results of selectName: 0 for "login", 1 for "password", and
     * -1 for any other key.
     */
    private final JsonReader.Options options = JsonReader.Options.of(new String[]{"login", "password"});
    private final JsonAdapter<String> stringAdapter;

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        APIPrismashopData data = (APIPrismashopData) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null input throws instead of producing JSON null; nullSafe() is the way to accept it.
        if (data == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("login");
            this.stringAdapter.toJson(writer, data.login);
            writer.name("password");
            this.stringAdapter.toJson(writer, data.password);
            writer.endObject();
        }
    }

    public APIPrismashopDataJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // One String adapter is reused for both fields, since both are plain strings and the null
        // rejection happens in fromJson.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "login");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String login = null;
        String password = null;

        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    login = this.stringAdapter.fromJson(reader);
                    if (login == null) {
                        throw Util.unexpectedNull("login", "login", reader);
                    }
                    break;
                case 1:
                    password = this.stringAdapter.fromJson(reader);
                    if (password == null) {
                        throw Util.unexpectedNull("password", "password", reader);
                    }
            }
        }

        reader.endObject();
        // Login is checked first, so an empty object {} reports the missing "login" key.
        if (login == null) {
            throw Util.missingProperty("login", "login", reader);
        } else if (password == null) {
            throw Util.missingProperty("password", "password", reader);
        } else {
            return new APIPrismashopData(login, password);
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(APIPrismashopData)";
    }
}
