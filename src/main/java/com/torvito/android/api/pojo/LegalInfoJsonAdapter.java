/*
 * Moshi adapter mapping a JSON object with tag and version keys to LegalInfo and back. fromJson
 * requires both keys. An explicit null throws unexpectedNull inside the loop, and a key never seen
 * throws missingProperty after the object ends, with tag checked first. Unknown keys are skipped,
 * and toJson writes tag, then version.
 */
package com.torvito.android.api.pojo;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

public final class LegalInfoJsonAdapter extends JsonAdapter {

    private final JsonAdapter<String> stringAdapter;

    private final JsonAdapter<Long> longAdapter;

    private final JsonReader.Options options = JsonReader.Options.of("tag", "version");

    @Override
    public LegalInfo fromJson(final JsonReader reader) throws IOException {

        // The _opt locals stay null until their key is read, which is how a missing key is
        // detected after the loop.
        String tag_opt = null;
        String tag = null;
        Long version_opt = null;
        // This initial value is never used, since the method either overwrites it or throws when
        // version_opt is null.
        long version = 0;

        Intrinsics.checkNotNullParameter(reader, "reader");

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    tag_opt = this.stringAdapter.fromJson(reader);
                    if (tag_opt == null) {
                        throw Util.unexpectedNull("tag", "tag", reader);
                    }
                    continue;
                case 1:
                    version_opt = this.longAdapter.fromJson(reader);
                    if (version_opt == null) {
                        throw Util.unexpectedNull("version", "version", reader);
                    }
                    continue;
                default:
                    continue;
            }
        }
        reader.endObject();

        if (tag_opt == null) {
            throw Util.missingProperty("tag", "tag", reader);
        } else {
            tag = tag_opt;
        }
        // For example, {"tag":"x"} passes the tag check but ends here in missingProperty for
        // version.
        if (version_opt != null) {
            version = version_opt.longValue();
            return new LegalInfo(tag, version);
        } else {
            throw Util.missingProperty("version", "version", reader);
        }
    }

    @Override
    public void toJson(final JsonWriter writer, final Object object) throws IOException {
        final LegalInfo value$ = (LegalInfo) object;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value$ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();

        writer.name("tag");
        this.stringAdapter.toJson(writer, value$.tag);
        writer.name("version");
        this.longAdapter.toJson(writer, value$.version);

        writer.endObject();
    }

    public LegalInfoJsonAdapter(final Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "tag");

        // Requested for primitive long; values still come back boxed as Long, which lets the read
        // path test for null.
        this.longAdapter = moshi.adapter(long.class, EmptySet.INSTANCE, "version");

    }

    public String toString() {
        return "GeneratedJsonAdapter(LegalInfo)";
    }
}
