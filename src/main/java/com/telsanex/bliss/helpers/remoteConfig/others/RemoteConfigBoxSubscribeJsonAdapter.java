/*
 * Moshi adapter that reads a JSON object into RemoteConfigBoxSubscribe and writes it back. A
 * single string adapter obtained from Moshi handles all four values. fromJson collects each known
 * key into a local, skips unknown keys and builds the holder once the object ends. toJson writes
 * the four keys in a fixed order.
 */
package com.telsanex.bliss.helpers.remoteConfig.others;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

public final class RemoteConfigBoxSubscribeJsonAdapter extends JsonAdapter {
    /**
     * The if chain in fromJson relies on this index order, 0 for title through 3 for caption;
     * reordering one means reordering the other.
     */
    private final JsonReader.Options options = JsonReader.Options.of("title", "subtitle", "button", "caption");

    private final JsonAdapter<String> nullableStringAdapter;

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(RemoteConfigBoxSubscribe)";
    }

    public RemoteConfigBoxSubscribeJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // All four fields are String, so this one adapter, resolved once, handles every value read
        // and written.
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String title = null;
        String subtitle = null;
        String button = null;
        String caption = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // An unknown key is dropped together with its whole value, nested objects included, so
            // unexpected fields do not break parsing.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                title = this.nullableStringAdapter.fromJson(reader);
            } else if (index == 1) {
                subtitle = this.nullableStringAdapter.fromJson(reader);
            } else if (index == 2) {
                button = this.nullableStringAdapter.fromJson(reader);
            } else if (index == 3) {
                caption = this.nullableStringAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // Missing keys stay null; for example, {"title":"A","button":"B"} yields a null subtitle
        // and a null caption.
        return new RemoteConfigBoxSubscribe(title, subtitle, button, caption);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        RemoteConfigBoxSubscribe remoteConfigBoxSubscribe = (RemoteConfigBoxSubscribe) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Writing a null holder throws here; wrap the adapter with nullSafe() to emit JSON null
        // instead.
        Objects.requireNonNull(remoteConfigBoxSubscribe, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("title");
        this.nullableStringAdapter.toJson(writer, remoteConfigBoxSubscribe.title);
        writer.name("subtitle");
        this.nullableStringAdapter.toJson(writer, remoteConfigBoxSubscribe.subtitle);
        writer.name("button");
        this.nullableStringAdapter.toJson(writer, remoteConfigBoxSubscribe.button);
        writer.name("caption");
        this.nullableStringAdapter.toJson(writer, remoteConfigBoxSubscribe.caption);
        writer.endObject();
    }
}
