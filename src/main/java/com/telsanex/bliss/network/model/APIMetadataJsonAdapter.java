/*
 * Reads and writes APIMetadata for Moshi. The key urlACPM feeds urlACPM, the key isFree feeds the
 * string property gratuit, and the key gratuit feeds the boolean property isFree; toJson writes
 * them under those same crossed names. When the boolean key is present, fromJson calls the plain
 * constructor. Otherwise it calls a reflective constructor that takes a bit mask with the isFree
 * bit still set. That constructor is looked up once and then cached.
 */
package com.telsanex.bliss.network.model;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class APIMetadataJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options = JsonReader.Options.of("urlACPM", "isFree", "gratuit");
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<Boolean> booleanAdapter;
    /**
     * Holds the constructor after the first reflective lookup; volatile makes a stored value
     * visible to other threads, and two threads that both see null just look up the same
     * constructor twice.
     */
    private volatile Constructor<APIMetadata> constructorRef;

    public APIMetadataJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "urlACPM");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, emptySet, "isFree");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // A placeholder so the reflective call has a non-null boolean to pass; when the
            // gratuit key is absent, the mask asks for the parameter's default in its place.
            Boolean isFree = Boolean.FALSE;
            reader.beginObject();
            // A set bit tells the defaults constructor to use that parameter's default value.
            int mask = -1;
            String urlACPM = null;
            String gratuit = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // Both strings are nullable and have no presence bit, so leaving them out
                        // keeps null and does not change the mask.
                        urlACPM = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 1:
                        gratuit = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 2:
                        isFree = this.booleanAdapter.fromJson(reader);
                        if (isFree == null) {
                            throw Util.unexpectedNull("isFree", "gratuit", reader);
                        }
                        // Clears bit 2 (value 4), which belongs to the third parameter, isFree; -1
                        // & -5 = -5, so mask equals -5 exactly when the boolean key was read.
                        mask &= -5;
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();
            // When the boolean was supplied, this path calls the constructor directly, with no
            // reflection.
            if (mask == -5) {
                return new APIMetadata(urlACPM, gratuit, isFree.booleanValue());
            }
            Constructor<APIMetadata> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                // The signature lists the three properties, then the int mask and a trailing
                // marker parameter; the marker is passed as null below.
                localConstructor = APIMetadata.class.getDeclaredConstructor(new Class[]{String.class, String.class, Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = localConstructor;
                Intrinsics.checkNotNullExpressionValue(localConstructor, "APIMetadata::class.java.\u2026his.constructorRef = it }");
            }
            // Here the mask is still -1, so the isFree bit is set and the parameter's default is
            // used in place of the FALSE placeholder.
            Object newInstance = localConstructor.newInstance(new Object[]{urlACPM, gratuit, isFree, Integer.valueOf(mask), null});
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return (APIMetadata) newInstance;
        } catch (Throwable thrown) {
            // Every failure is rethrown unchanged, without wrapping, including the reflective
            // NoSuchMethodException or InvocationTargetException and the data errors thrown above.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        APIMetadata aPIMetadata = (APIMetadata) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(aPIMetadata, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // The string gratuit goes out under the key isFree and the boolean under gratuit, matching
        // the keys fromJson reads each one from.
        writer.name("urlACPM");
        this.nullableStringAdapter.toJson(writer, aPIMetadata.getUrlACPM());
        writer.name("isFree");
        this.nullableStringAdapter.toJson(writer, aPIMetadata.getGratuit());
        writer.name("gratuit");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(aPIMetadata.isFree()));
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(APIMetadata)";
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so nothing is tested at run time and the original throwable
        // propagates as it is; callers write throw sneakyThrow(...) so the code after the call
        // counts as unreachable.
        throw (T) thrown;
    }
}
