/*
 * Moshi adapter mapping a JSON object with an optional user key to GetLegals and back. fromJson
 * hands the user value to the LegalsContent adapter and skips every other key. A missing or null
 * user produces a GetLegals with a null field instead of an error. toJson writes the single user
 * key.
 */
package com.torvito.android.api.pojo;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

public final class GetLegalsJsonAdapter extends JsonAdapter {

    private final JsonAdapter<LegalsContent> nullableLegalsContentAdapter;

    private final JsonReader.Options options = JsonReader.Options.of("user");

    @Override
    public GetLegals fromJson(final JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");

        reader.beginObject();

        // Stays null if user is absent. That case is accepted, because no missingProperty check
        // follows the loop.
        LegalsContent user_ = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    user_ = this.nullableLegalsContentAdapter.fromJson(reader);
                    continue;
                default:
                    continue;
            }
        }
        reader.endObject();

        return new GetLegals(user_);
    }

    @Override
    public void toJson(final JsonWriter writer, final Object object) throws IOException {
        final GetLegals value$ = (GetLegals) object;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value$ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();

        writer.name("user");
        this.nullableLegalsContentAdapter.toJson(writer, value$.user);

        writer.endObject();
    }

    public GetLegalsJsonAdapter(final Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        // The nested adapter is resolved once at construction and reused for every read and write.
        this.nullableLegalsContentAdapter = moshi.adapter(LegalsContent.class, EmptySet.INSTANCE, "user");

    }

    public String toString() {
        return "GeneratedJsonAdapter(GetLegals)";
    }
}
