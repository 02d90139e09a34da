/*
 * Moshi adapter converting between a JSON object and RemoteConfigDialogAbQuotaFreqMag. One
 * list-of-integer adapter, obtained from Moshi at construction, decodes and encodes both the
 * preview and the session values. Reading keeps only the two known keys, and writing emits both in
 * a fixed order.
 */
package com.telsanex.bliss.helpers.remoteConfig.dialogs_quota;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

public final class RemoteConfigDialogAbQuotaFreqMagJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options = JsonReader.Options.of("preview", "session");

    private final JsonAdapter<List<Integer>> nullableListOfIntAdapter;

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(RemoteConfigDialogAbQuotaFreqMag)";
    }

    public RemoteConfigDialogAbQuotaFreqMagJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // One list adapter serves both fields because they share the List<Integer> type, even
        // though it is requested under the "preview" name.
        this.nullableListOfIntAdapter = moshi.adapter(Types.newParameterizedType(List.class, Integer.class), EmptySet.INSTANCE, "preview");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<Integer> preview = null;
        List<Integer> session = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // An unknown key is skipped with its value; index 0 fills preview and 1 fills session,
            // matching the order of the Options table.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                preview = this.nullableListOfIntAdapter.fromJson(reader);
            } else if (index == 1) {
                session = this.nullableListOfIntAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // Missing keys stay null; for example, {"session":[2,3],"other":1} yields a null preview
        // and session [2, 3].
        return new RemoteConfigDialogAbQuotaFreqMag(preview, session);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        RemoteConfigDialogAbQuotaFreqMag remoteConfigDialogAbQuotaFreqMag = (RemoteConfigDialogAbQuotaFreqMag) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value fails here with this message instead of being written as JSON null.
        Objects.requireNonNull(remoteConfigDialogAbQuotaFreqMag, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("preview");
        this.nullableListOfIntAdapter.toJson(writer, remoteConfigDialogAbQuotaFreqMag.preview);
        writer.name("session");
        this.nullableListOfIntAdapter.toJson(writer, remoteConfigDialogAbQuotaFreqMag.session);
        writer.endObject();
    }
}
