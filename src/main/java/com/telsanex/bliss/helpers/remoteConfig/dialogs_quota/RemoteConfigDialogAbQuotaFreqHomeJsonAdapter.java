/*
 * Moshi adapter that turns a JSON object into a RemoteConfigDialogAbQuotaFreqHome and back.
 * Reading walks the object's keys once, fills the session list from the "session" key and ignores
 * every other key. Writing emits a "session" entry and delegates list encoding to an adapter taken
 * from the Moshi instance when the adapter is constructed.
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

public final class RemoteConfigDialogAbQuotaFreqHomeJsonAdapter extends JsonAdapter {
    /**
     * Pre-encoded key table: selectName returns 0 for "session" and -1 for any other name.
     */
    private final JsonReader.Options options = JsonReader.Options.of("session");

    private final JsonAdapter<List<Integer>> nullableListOfIntAdapter;

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(RemoteConfigDialogAbQuotaFreqHome)";
    }

    public RemoteConfigDialogAbQuotaFreqHomeJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The list adapter is resolved once per adapter instance and reused for every read and
        // write.
        this.nullableListOfIntAdapter = moshi.adapter(Types.newParameterizedType(List.class, Integer.class), EmptySet.INSTANCE, "session");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<Integer> session = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // An unknown key is skipped together with its value, so the reader stays positioned on
            // the next key.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                session = this.nullableListOfIntAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // A missing key leaves session null; if the key appears twice, the last value wins.
        return new RemoteConfigDialogAbQuotaFreqHome(session);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        RemoteConfigDialogAbQuotaFreqHome remoteConfigDialogAbQuotaFreqHome = (RemoteConfigDialogAbQuotaFreqHome) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(remoteConfigDialogAbQuotaFreqHome, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("session");
        this.nullableListOfIntAdapter.toJson(writer, remoteConfigDialogAbQuotaFreqHome.session);
        writer.endObject();
    }
}
