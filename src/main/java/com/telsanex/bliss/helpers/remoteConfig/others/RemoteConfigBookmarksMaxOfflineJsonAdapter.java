/*
 * Moshi adapter mapping a JSON object with "magazines" and "articles" keys onto
 * RemoteConfigBookmarksMaxOffline and back. Reading loops over the keys once, decodes known values
 * through a shared integer adapter taken from Moshi and skips the rest. The object is built after
 * the closing brace, so the keys may come in any order. Writing emits both keys in a fixed order.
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

public final class RemoteConfigBookmarksMaxOfflineJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options = JsonReader.Options.of("magazines", "articles");

    private final JsonAdapter<Integer> nullableIntAdapter;

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(RemoteConfigBookmarksMaxOffline)";
    }

    public RemoteConfigBookmarksMaxOfflineJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Both fields are Integer, so this one adapter decodes and encodes each of them.
        this.nullableIntAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "magazines");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer magazines = null;
        Integer articles = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // selectName returns -1 for an unmatched key; both the name and the value must be
            // skipped to keep the reader positioned on the next key.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                magazines = this.nullableIntAdapter.fromJson(reader);
            } else if (index == 1) {
                articles = this.nullableIntAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // For example, {"articles":7} yields a null magazines and articles 7; a repeated key keeps
        // its last value.
        return new RemoteConfigBookmarksMaxOffline(magazines, articles);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        RemoteConfigBookmarksMaxOffline remoteConfigBookmarksMaxOffline = (RemoteConfigBookmarksMaxOffline) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null holder throws here; wrap the adapter with nullSafe() to write JSON null instead.
        Objects.requireNonNull(remoteConfigBookmarksMaxOffline, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("magazines");
        this.nullableIntAdapter.toJson(writer, remoteConfigBookmarksMaxOffline.magazines);
        writer.name("articles");
        this.nullableIntAdapter.toJson(writer, remoteConfigBookmarksMaxOffline.articles);
        writer.endObject();
    }
}
