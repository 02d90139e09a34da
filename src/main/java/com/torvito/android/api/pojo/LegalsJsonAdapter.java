/*
 * Converts Legals to and from a JSON object with one key, "user", holding a LegalsContent.
 * fromJson tracks in a bitmask whether "user" appeared. If it did, the one-argument constructor is
 * called; if not, a reflectively found constructor that takes the mask is called. That constructor
 * is looked up once and cached in a volatile field, and every exception from parsing or reflection
 * is rethrown unchanged.
 */
package com.torvito.android.api.pojo;

import java.io.IOException;

import java.lang.reflect.Constructor;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

public final class LegalsJsonAdapter extends JsonAdapter<Legals> {
    private volatile Constructor<Legals> constructorRef;
    private final JsonReader.Options options;
    private final JsonAdapter<LegalsContent> nullableLegalsContentAdapter;

    public LegalsJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("user");
        this.nullableLegalsContentAdapter = moshi.adapter(LegalsContent.class, EmptySet.INSTANCE, "userLegals");
    }

    @Override
    public final void toJson(JsonWriter writer, Legals value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("user");
        this.nullableLegalsContentAdapter.toJson(writer, value_.getContent());
        writer.endObject();
    }

    @Override
    public final Legals fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Bit 0 set means "user" has not been seen yet; every bit starts set.
            int i = -1;
            LegalsContent legalsContent = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        continue;
                    }
                    legalsContent = this.nullableLegalsContentAdapter.fromJson(reader);
                    // Clearing bit 0 turns -1 into -2. An explicit "user": null also clears it, so
                    // null then goes straight to the plain constructor instead of the mask path.
                    i &= -2;
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -2 means the only property was present, as in {"user":{...}}; for {} the mask stays
            // -1 and the branch below runs.
            if (i == -2) {
                return new Legals(legalsContent);
            }
            // Some properties were absent: use the constructor that fills in defaults from the mask
            Constructor<Legals> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = Legals.class.getDeclaredConstructor(LegalsContent.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "Legals::class.java.getDe\u2026his.constructorRef = it }");
            }
            // The mask is passed boxed, followed by a null marker argument, to match the looked-up
            // signature (LegalsContent, int, marker).
            Legals legals = constructor.newInstance(legalsContent, Integer.valueOf(i), null);
            Intrinsics.checkNotNullExpressionValue(legals, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return legals;
        } catch (Throwable throwable) {
            // Checked exceptions from reflection and IOExceptions from parsing leave this method
            // as they were thrown, not wrapped.
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Legals)";
    }

    // Rethrows any exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
