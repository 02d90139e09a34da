/*
 * Converts APITitleInfo objects to and from JSON objects with the keys uuid, name, parutions and
 * position, handing each value to an adapter obtained from the Moshi instance given to the
 * constructor. fromJson reads keys in any order into nullable locals and uses an int mask to
 * record whether position was present. If position was present, it calls the four-argument
 * constructor directly. If position never appeared, it builds the object through a constructor
 * found by reflection that also takes that mask and a marker argument. toJson writes all four keys
 * in a fixed order, and the reflective constructor is looked up on first need and cached in a
 * volatile field that every call shares.
 */
package com.telsanex.bliss.network.model;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

public final class APITitleInfoJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    /**
     * Stays null until a read lacks position. It is volatile so a constructor stored by one thread
     * is seen by others; a race between threads only repeats the same lookup.
     */
    private volatile Constructor<APITitleInfo> constructorRef;

    public APITitleInfoJsonAdapter(Moshi moshi) {
         // The array order fixes the indices selectName returns: uuid 0, name 1, parutions 2,
         // position 3.
         this.options = JsonReader.Options.of(new String[]{"uuid", "name", "parutions", "position"});
         Intrinsics.checkNotNullParameter(moshi, "moshi");
         // One String adapter serves both uuid and name; the last argument is only the field name
         // Moshi uses in its error messages.
         this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
         this.listOfAPIItemAdapter = moshi.adapter(
             Types.newParameterizedType(List.class, APIItem.class),
             EmptySet.INSTANCE,
             "parutionsIds"
             );
         this.nullableIntAdapter = moshi.adapter(
             Integer.class,
             EmptySet.INSTANCE,
             "position"
             );
    }

    private final JsonAdapter<List<APIItem>> listOfAPIItemAdapter;

    private final JsonAdapter<Integer> nullableIntAdapter;

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // All bits start set. Only bit 3, value 8, is ever cleared here, and only when
            // position is read.
            int mask = -1;
            String uuid = null;
            String name = null;
            List<APIItem> parutions = null;
            Integer position = null;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case -1: {
                        // selectName returns -1 for a key not in options without consuming it, so
                        // the name and then its whole value must be skipped to keep the reader on
                        // the next key.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    }
                    case 0: {
                        // An explicit JSON null for a required key fails at once, while a repeated
                        // key simply overwrites the earlier value.
                        if ((uuid = stringAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("id", "uuid", reader);
                        }
                        break;
                    }
                    case 1: {
                        if ((name = stringAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("name", "name", reader);
                        }
                        break;
                    }
                    case 2: {
                        if ((parutions = listOfAPIItemAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("parutionsIds", "parutions", reader);
                        }
                        break;
                    }
                    case 3: {
                        // position may be null, so there is no null check. The mask bit is cleared
                        // even when the value read is null, because the key itself was present: -1
                        // & 0xFFFFFFF7 gives -9.
                        position = nullableIntAdapter.fromJson(reader);
                        mask &= 0xFFFFFFF7;
                        break;
                    }
                }
            }
            reader.endObject();
            APITitleInfo result;
            // -9 means position was read, so the plain constructor is used without reflection. The
            // three required values are still checked because their keys may never have appeared.
            if (mask == -9) {
                if (uuid == null) {
                    throw Util.missingProperty("id", "uuid", reader);
                }
                if (name == null) {
                    throw Util.missingProperty("name", "name", reader);
                }
                if (parutions != null) {
                    result = new APITitleInfo(uuid, name, parutions, position);
                    return result;
                }
                throw Util.missingProperty("parutionsIds", "parutions", reader);
            }
            // Reached only when the position key never appeared, so the mask still has bit 3 set
            // and must be handed to the constructor that accepts it.
            Constructor<APITitleInfo> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                Class<?> class1 = APITitleInfo.class;
                // The parameter list must match the declared constructor exactly (the four field
                // types, then int and the marker class), or getDeclaredConstructor throws
                // NoSuchMethodException.
                localConstructor = (Constructor<APITitleInfo>) class1.getDeclaredConstructor((Class<?>[]) new Class[] { String.class, String.class, List.class, Integer.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER });
                this.constructorRef = localConstructor;
                Intrinsics.checkNotNullExpressionValue(localConstructor, "APITitleInfo::class.java\u2026his.constructorRef = it }");
            }
            Object[] objectArr = new Object[6];
            if (uuid == null) {
                throw Util.missingProperty("id", "uuid", reader);
            }
            objectArr[0] = uuid;
            if (name == null) {
                throw Util.missingProperty("name", "name", reader);
            }
            objectArr[1] = name;
            if (parutions == null) {
                throw Util.missingProperty("parutionsIds", "parutions", reader);
            }
            objectArr[2] = parutions;
            objectArr[3] = position;
            // mask is -1 here, with bit 3 still set because position was never read. The final
            // slot fills the marker parameter with null.
            objectArr[4] = mask;
            objectArr[5] = null;
            Object newInstance = localConstructor.newInstance(objectArr);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            result = (APITitleInfo)newInstance;
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object object) throws IOException {
        APITitleInfo value = (APITitleInfo) object;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value fails here before anything is written, so no half-open object is left in
        // the output.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Key names mirror options so fromJson can read this output back; getId() is written under
        // uuid and getParutionsIds() under parutions.
        writer.name("uuid");
        this.stringAdapter.toJson(writer, value.getId());
        writer.name("name");
        this.stringAdapter.toJson(writer, value.getName());
        writer.name("parutions");
        this.listOfAPIItemAdapter.toJson(writer, value.getParutionsIds());
        writer.name("position");
        this.nullableIntAdapter.toJson(writer, value.getPosition());
        writer.endObject();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GeneratedJsonAdapter(");
        sb.append("APITitleInfo");
        sb.append(')');
        return sb.toString();
    }

    // Rethrows any throwable, including checked reflection exceptions, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
