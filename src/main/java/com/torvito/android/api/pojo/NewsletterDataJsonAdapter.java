/*
 * Converts NewsletterData to and from a JSON object with four required keys: "name", "label" and
 * "brand" as strings, and "data" as a nested NewsletterDataAdvanced. fromJson stores each key's
 * value as it arrives and throws as soon as any of them is JSON null. After the object closes, it
 * throws for the first key that never appeared. Error messages pair the Java-side name with the
 * JSON key, and these differ for "name", "label" and "data". toJson writes all four keys in option
 * order.
 */
package com.torvito.android.api.pojo;

import java.io.IOException;

import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

public final class NewsletterDataJsonAdapter extends JsonAdapter<NewsletterData> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<NewsletterDataAdvanced> newsletterDataAdvancedAdapter;

    public NewsletterDataJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Indexes: 0 "name" fills id, 1 "label", 2 "brand", 3 "data" fills advanced. The branches
        // in fromJson must follow this order.
        this.options = JsonReader.Options.of("name", "label", "brand", "data");
        EmptySet emptySet = EmptySet.INSTANCE;
        // One String adapter serves all three string fields; the "id" argument is only the name
        // given for this lookup.
        this.stringAdapter = moshi.adapter(String.class, emptySet, "id");
        this.newsletterDataAdvancedAdapter = moshi.adapter(NewsletterDataAdvanced.class, emptySet, "advanced");
    }

    @Override
    public final void toJson(JsonWriter writer, NewsletterData value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("name");
        this.stringAdapter.toJson(writer, value_.id);
        writer.name("label");
        this.stringAdapter.toJson(writer, value_.label);
        writer.name("brand");
        this.stringAdapter.toJson(writer, value_.brand);
        writer.name("data");
        this.newsletterDataAdvancedAdapter.toJson(writer, value_.advanced);
        writer.endObject();
    }

    @Override
    public final NewsletterData fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        String str2 = null;
        String str3 = null;
        NewsletterDataAdvanced newsletterDataAdvanced = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                continue;
                            } else {
                                newsletterDataAdvanced = this.newsletterDataAdvancedAdapter.fromJson(reader);
                                if (newsletterDataAdvanced == null) {
                                    throw Util.unexpectedNull("advanced", "data", reader);
                                }
                            }
                        } else {
                            str3 = this.stringAdapter.fromJson(reader);
                            if (str3 == null) {
                                throw Util.unexpectedNull("brand", "brand", reader);
                            }
                        }
                    } else {
                        str2 = this.stringAdapter.fromJson(reader);
                        if (str2 == null) {
                            // The property named in this error is "name", the constructor
                            // parameter behind label, while "label" is the JSON key.
                            throw Util.unexpectedNull("name", "label", reader);
                        }
                    }
                } else {
                    str = this.stringAdapter.fromJson(reader);
                    if (str == null) {
                        // id is read from the JSON key "name", so errors pair "id" with "name".
                        throw Util.unexpectedNull("id", "name", reader);
                    }
                }
            } else {
                reader.skipName();
                // selectName leaves unknown names unread, so the name and its value are both
                // skipped.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing keys are checked in the order name, label, brand, data, so only the first gap is
        // reported. For example, {"name":"a","brand":"b"} fails on label even though data is also
        // absent.
        if (str == null) {
            throw Util.missingProperty("id", "name", reader);
        }
        if (str2 == null) {
            throw Util.missingProperty("name", "label", reader);
        }
        if (str3 == null) {
            throw Util.missingProperty("brand", "brand", reader);
        }
        if (newsletterDataAdvanced != null) {
            // All four locals are non-null here, which satisfies the constructor's own null
            // checks.
            return new NewsletterData(str, str2, str3, newsletterDataAdvanced);
        }
        throw Util.missingProperty("advanced", "data", reader);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NewsletterData)";
    }
}
