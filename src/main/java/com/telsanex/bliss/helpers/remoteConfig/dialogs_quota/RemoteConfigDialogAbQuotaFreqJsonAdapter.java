/*
 * Moshi adapter for RemoteConfigDialogAbQuotaFreq, the outer object holding "home" and "magazine".
 * For each known key it hands the reader to a nested adapter obtained from Moshi, so each nested
 * object is parsed by its own adapter. The result is assembled only after the closing brace, so
 * keys may arrive in any order. Writing mirrors this and emits both keys in a fixed order.
 */
package com.telsanex.bliss.helpers.remoteConfig.dialogs_quota;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

public final class RemoteConfigDialogAbQuotaFreqJsonAdapter extends JsonAdapter {
    /**
     * Index 0 maps to "home" and 1 to "magazine"; the branches in fromJson depend on this order,
     * so changing one means changing the other.
     */
    private final JsonReader.Options options = JsonReader.Options.of("home", "magazine");

    private final JsonAdapter<RemoteConfigDialogAbQuotaFreqHome> nullableRemoteConfigDialogAbQuotaFreqHomeAdapter;

    private final JsonAdapter<RemoteConfigDialogAbQuotaFreqMag> nullableRemoteConfigDialogAbQuotaFreqMagAdapter;

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(RemoteConfigDialogAbQuotaFreq)";
    }

    public RemoteConfigDialogAbQuotaFreqJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Both nested adapters are looked up by class from the Moshi instance once, at
        // construction; nothing here names a concrete adapter, so Moshi decides which one parses
        // each nested object.
        this.nullableRemoteConfigDialogAbQuotaFreqHomeAdapter = moshi.adapter(RemoteConfigDialogAbQuotaFreqHome.class, EmptySet.INSTANCE, "home");
        this.nullableRemoteConfigDialogAbQuotaFreqMagAdapter = moshi.adapter(RemoteConfigDialogAbQuotaFreqMag.class, EmptySet.INSTANCE, "magazine");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        RemoteConfigDialogAbQuotaFreqMag remoteConfigDialogAbQuotaFreqMag = null;
        RemoteConfigDialogAbQuotaFreqHome remoteConfigDialogAbQuotaFreqHome = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Nested branches: -1 skips an unknown key together with its value, 0 parses home and
            // 1 parses magazine, each through its nested adapter.
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        remoteConfigDialogAbQuotaFreqMag = this.nullableRemoteConfigDialogAbQuotaFreqMagAdapter.fromJson(reader);
                    }
                } else {
                    remoteConfigDialogAbQuotaFreqHome = this.nullableRemoteConfigDialogAbQuotaFreqHomeAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // A key missing from the JSON leaves its part null; for example, {"home":{"session":[1]}}
        // yields a home whose session is [1] and a null magazine.
        return new RemoteConfigDialogAbQuotaFreq(remoteConfigDialogAbQuotaFreqHome, remoteConfigDialogAbQuotaFreqMag);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        RemoteConfigDialogAbQuotaFreq remoteConfigDialogAbQuotaFreq = (RemoteConfigDialogAbQuotaFreq) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value fails fast with this message; callers that need to write null must wrap the
        // adapter with nullSafe().
        Objects.requireNonNull(remoteConfigDialogAbQuotaFreq, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("home");
        this.nullableRemoteConfigDialogAbQuotaFreqHomeAdapter.toJson(writer, remoteConfigDialogAbQuotaFreq.home);
        writer.name("magazine");
        this.nullableRemoteConfigDialogAbQuotaFreqMagAdapter.toJson(writer, remoteConfigDialogAbQuotaFreq.magazine);
        writer.endObject();
    }
}
