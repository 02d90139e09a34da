/*
 * Moshi adapter converting a JSON object's user key into GetProfile and back. fromJson records in
 * a bit mask whether user was read. When it was, the one-argument constructor is called directly.
 * When it was not, a constructor that also takes the mask and a marker argument is looked up by
 * reflection, cached in a volatile field, and invoked with the mask. Any throwable raised along
 * the way is rethrown unwrapped.
 */
package com.torvito.android.api.pojo;

import java.io.IOException;

import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

public final class GetProfileJsonAdapter extends JsonAdapter {

    private final JsonAdapter<UserProfile> nullableUserProfileAdapter;

    private final JsonReader.Options options = JsonReader.Options.of("user");

    private volatile Constructor<GetProfile> constructorRef;

    @Override
    public GetProfile fromJson(final JsonReader reader) throws IOException {
        try {

            Intrinsics.checkNotNullParameter(reader, "reader");

            reader.beginObject();

            // All bits start set, and bit 0 is cleared when user is read. For example,
            // {"user":null} leaves mask at -2, while {} leaves it at -1.
            int mask = -1;
            UserProfile userProfile_ = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        userProfile_ = this.nullableUserProfileAdapter.fromJson(reader);
                        mask &= ~1;
                        continue;
                    default:
                        continue;
                }
            }
            reader.endObject();

            GetProfile result;
            // -2 is -1 with bit 0 cleared, meaning the only parameter was supplied, so the plain
            // constructor is enough.
            if (mask == -2) {
                result = new GetProfile(userProfile_);
            } else {

                // The volatile field is read once into a local. Two threads may both perform the
                // lookup, which only repeats the same reflective call.
                Constructor<GetProfile> localConstructor = this.constructorRef;
                if (localConstructor == null) {

                    localConstructor = GetProfile.class.getDeclaredConstructor(
                        UserProfile.class,
                        int.class,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    );

                    this.constructorRef = localConstructor;
                    Intrinsics.checkNotNullExpressionValue(localConstructor, "GetProfile::class.java.g…his.constructorRef = it }");
                }
                // Arguments match the looked-up signature: the parsed value, the mask, and null
                // for the marker parameter.
                Object instance = localConstructor.newInstance(
                    userProfile_,
                    mask,
                    null
                );

                Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
                result = (GetProfile) instance;
            }
            return result;
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions from reflection, such as InvocationTargetException,
            // propagate from a method that declares only IOException.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(final JsonWriter writer, final Object object) throws IOException {
        final GetProfile value$ = (GetProfile) object;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value$ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();

        writer.name("user");
        this.nullableUserProfileAdapter.toJson(writer, value$.getProfile());

        writer.endObject();
    }

    public GetProfileJsonAdapter(final Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        this.nullableUserProfileAdapter = moshi.adapter(UserProfile.class, EmptySet.INSTANCE, "userProfile");

    }

    public String toString() {
        return "GeneratedJsonAdapter(GetProfile)";
    }

    /**
     * Rethrows any throwable, checked or not, without wrapping it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged while
        // the compiler treats it as unchecked. The return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
