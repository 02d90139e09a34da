/*
 * Converts NamespaceProfile to and from a JSON object with an optional "profile" string. fromJson
 * records in a bitmask whether "profile" appeared. If it did, the value, possibly null, goes to
 * the one-argument constructor; if not, a reflectively found constructor that takes the mask is
 * called instead. That constructor is cached after the first lookup, and any exception is rethrown
 * unchanged.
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

public final class NamespaceProfileJsonAdapter extends JsonAdapter<NamespaceProfile> {
    /**
     * Volatile so that a constructor cached by one thread is visible to others. Two threads that
     * race here each store an equivalent declared constructor.
     */
    private volatile Constructor<NamespaceProfile> constructorRef;
    private final JsonReader.Options options;
    private final JsonAdapter<String> nullableStringAdapter;

    public NamespaceProfileJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("profile");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "profile");
    }

    @Override
    public final void toJson(JsonWriter writer, NamespaceProfile value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("profile");
        this.nullableStringAdapter.toJson(writer, value_.getProfile());
        writer.endObject();
    }

    @Override
    public final NamespaceProfile fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Every bit starts set; bit 0 still being set after the loop means "profile" was not
            // in the input.
            int i = -1;
            String str = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        continue;
                    }
                    str = this.nullableStringAdapter.fromJson(reader);
                    // For {"profile":"x"} the mask goes from -1 to -2. {"profile":null} does the
                    // same, so null is passed straight to the plain constructor.
                    i &= -2;
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            if (i == -2) {
                return new NamespaceProfile(str);
            }
            // Some properties were absent: use the constructor that fills in defaults from the mask
            Constructor<NamespaceProfile> constructor = this.constructorRef;
            if (constructor == null) {
                // The extra int and marker parameters select the constructor that takes the mask,
                // not the plain one-argument constructor.
                constructor = NamespaceProfile.class.getDeclaredConstructor(String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "NamespaceProfile::class.\u2026his.constructorRef = it }");
            }
            NamespaceProfile profile = constructor.newInstance(str, Integer.valueOf(i), null);
            Intrinsics.checkNotNullExpressionValue(profile, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return profile;
        } catch (Throwable throwable) {
            // Reflection failures and IOExceptions from parsing propagate as thrown, not wrapped.
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NamespaceProfile)";
    }

    // Rethrows any exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape without the compiler requiring a
        // throws clause.
        throw (T) thrown;
    }
}
