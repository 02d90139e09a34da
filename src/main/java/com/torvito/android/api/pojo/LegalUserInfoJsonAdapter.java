/*
 * Converts LegalUserInfo to and from a JSON object with two optional keys, "cgu" and "cdd", each
 * holding a LegalInfo decoded by one shared nested adapter. fromJson walks the object's names
 * once, matches each against the prebuilt options and stores the value in one of two locals;
 * unknown names are skipped together with their values. A missing key or an explicit null leaves
 * the matching field null, and no key is required. toJson writes the same two names back in fixed
 * order, "cgu" then "cdd".
 */
package com.torvito.android.api.pojo;

import java.io.IOException;

import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

public final class LegalUserInfoJsonAdapter extends JsonAdapter<LegalUserInfo> {
    private final JsonReader.Options options;
    private final JsonAdapter<LegalInfo> nullableLegalInfoAdapter;

    public LegalUserInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Option order sets the indexes tested in fromJson: 0 is "cgu", 1 is "cdd".
        this.options = JsonReader.Options.of("cgu", "cdd");
        // A single LegalInfo adapter serves both keys because both fields share the type.
        this.nullableLegalInfoAdapter = moshi.adapter(LegalInfo.class, EmptySet.INSTANCE, "cgu");
    }

    @Override
    public final void toJson(JsonWriter writer, LegalUserInfo value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("cgu");
        this.nullableLegalInfoAdapter.toJson(writer, value_.first);
        writer.name("cdd");
        this.nullableLegalInfoAdapter.toJson(writer, value_.second);
        writer.endObject();
    }

    @Override
    public final LegalUserInfo fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        LegalInfo legalInfo = null;
        LegalInfo legalInfo2 = null;
        while (reader.hasNext()) {
            // selectName returns the option index for a known name, or -1 when the name is neither
            // "cgu" nor "cdd".
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        continue;
                    }
                    // A repeated key overwrites the earlier value, so the last occurrence wins.
                    legalInfo2 = this.nullableLegalInfoAdapter.fromJson(reader);
                } else {
                    legalInfo = this.nullableLegalInfoAdapter.fromJson(reader);
                }
            } else {
                // selectName does not consume an unmatched name, so the name and then its value
                // are skipped to keep the reader aligned on the next entry.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        return new LegalUserInfo(legalInfo, legalInfo2);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(LegalUserInfo)";
    }
}
