/*
 * Converts between JSON objects and APIBrandInfo using Moshi, reading the JSON keys "titres" and
 * "parutions" into the titles and parutionsIds properties. The constructor asks the Moshi instance
 * for one delegate adapter per property type, and both directions reuse these delegates. fromJson
 * streams the object into local slots, checks the required ones, then builds the result one of two
 * ways. If a "position" key was seen it calls the constructor directly; otherwise it goes through
 * a reflective default-argument constructor that is looked up once and cached. toJson writes all
 * eight properties in a fixed order.
 */
package com.telsanex.bliss.network.model;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class APIBrandInfoJsonAdapter extends JsonAdapter {
    /**
     * The index of each name here is what selectName returns, so the switch cases in fromJson
     * depend on this exact order: 0 is "id" and 7 is "position".
     */
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    /**
     * Holds the same String type as stringAdapter, but it is only used for logo, the one string
     * read without a null check, so a JSON null survives as null.
     */
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<List<String>> listOfStringAdapter;
    private final JsonAdapter<List<APIItem>> listOfAPIItemAdapter;
    private final JsonAdapter<Integer> nullableIntAdapter;
    /**
     * Filled lazily on the first decode that lacks "position". It is volatile so other threads see
     * the stored reference; two threads racing on the first call only repeat the lookup.
     */
    private volatile Constructor<APIBrandInfo>  constructorRef;

    public APIBrandInfoJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("id", "name", "description", "type", "logo", "titres", "parutions", "position");
        // Shared by id, name, description and type; EmptySet means the adapter is requested with
        // no qualifier annotations.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "logo");
        final ParameterizedType listOfStringType = Types
                .newParameterizedType(List.class, new Type[]{String.class});
        this.listOfStringAdapter = moshi.adapter(listOfStringType, EmptySet.INSTANCE, "titles");
        final ParameterizedType listOfAPIItemType = Types
                .newParameterizedType(List.class, new Type[]{APIItem.class});
        this.listOfAPIItemAdapter = moshi.adapter(listOfAPIItemType, EmptySet.INSTANCE, "parutionsIds");
        this.nullableIntAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "position");
    }

    @Override
    public final Object fromJson(final JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            String id_ = null;
            String name_ = null;
            String description_ = null;
            String type_ = null;
            String logo_ = null;

            List<String> titles_ = null;
            List<APIItem> parutionsIds_ = null;
            Integer position_ = null;
            // Every bit starts set; each bit stands for a constructor parameter still to take its
            // default. Only bit 7 (position, parameter index 7) is ever cleared.
            int mask0 = -1;

            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // An unknown key must have both its name and its value skipped, or the reader
                    // falls out of step with the object.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // An explicit JSON null is reported with unexpectedNull, which names both
                        // the property and the JSON key; a key that never appears is caught after
                        // the loop by missingProperty instead.
                        id_ = this.stringAdapter.fromJson(reader);
                        if (id_ == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        break;
                    case 1:
                        name_ = this.stringAdapter.fromJson(reader);
                        if (name_ == null) {
                            throw Util.unexpectedNull("name", "name", reader);
                        }
                        break;
                    case 2:
                        description_ = this.stringAdapter.fromJson(reader);
                        if (description_ == null) {
                            throw Util.unexpectedNull("description", "description", reader);
                        }
                        break;
                    case 3:
                        type_ = this.stringAdapter.fromJson(reader);
                        if (type_ == null) {
                            throw Util.unexpectedNull("type", "type", reader);
                        }
                        break;
                    case 4:
                        // No null check, so both an explicit null and a missing "logo" leave logo_
                        // null.
                        logo_ = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 5:
                        titles_ = this.listOfStringAdapter.fromJson(reader);
                        if (titles_ == null) {
                            // The first argument is the property name and the second is the JSON
                            // key, which here is "titres".
                            throw Util.unexpectedNull("titles", "titres", reader);
                        }
                        break;
                    case 6:
                        parutionsIds_ = this.listOfAPIItemAdapter.fromJson(reader);
                        if (parutionsIds_ == null) {
                            throw Util.unexpectedNull("parutionsIds", "parutions", reader);
                        }
                        break;
                    case 7:
                        // The bit is cleared even when the value is JSON null, so a
                        // present-but-null position passes null rather than the default.
                        position_ = this.nullableIntAdapter.fromJson(reader);
                        // -129 is ~128, which clears bit 7. For example -1 & -129 = -129.
                        mask0 &= -129;
                }
            }

            reader.endObject();
            APIBrandInfo result;
            // -129 means the "position" key was read, so every parameter has a value and the plain
            // constructor can be used.
            if (mask0 == -129) {
                // Duplicate keys overwrite earlier ones, so these checks see the last value read
                // for each key.
                if (id_ == null) {
                    throw Util.missingProperty("id", "id", reader);
                }

                if (name_ == null) {
                    throw Util.missingProperty("name", "name", reader);
                }

                if (description_ == null) {
                    throw Util.missingProperty("description", "description", reader);
                }

                if (type_ == null) {
                    throw Util.missingProperty("type", "type", reader);
                }

                if (titles_ == null) {
                    throw Util.missingProperty("titles", "titres", reader);
                }

                if (parutionsIds_ == null) {
                    throw Util.missingProperty("parutionsIds", "parutions", reader);
                }

                result = new APIBrandInfo(id_, name_, description_, type_, logo_, titles_, parutionsIds_, position_);
            } else {
                Constructor<APIBrandInfo> localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    // The signature has the eight property types, then a primitive int mask
                    // (Integer.TYPE), then the marker type that separates this synthetic
                    // constructor from the public one.
                    localConstructor = APIBrandInfo.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, List.class, List.class, Integer.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = localConstructor;
                    Intrinsics.checkNotNullExpressionValue(localConstructor, "APIBrandInfo::class.java\u2026his.constructorRef = it }");
                }

                // The required-property checks are repeated in this branch because the constructor
                // lookup comes first here.
                if (id_ == null) {
                    throw Util.missingProperty("id", "id", reader);
                }

                if (name_ == null) {
                    throw Util.missingProperty("name", "name", reader);
                }

                if (description_ == null) {
                    throw Util.missingProperty("description", "description", reader);
                }

                if (type_ == null) {
                    throw Util.missingProperty("type", "type", reader);
                }

                if (titles_ == null) {
                    throw Util.missingProperty("titles", "titres", reader);
                }

                if (parutionsIds_ == null) {
                    throw Util.missingProperty("parutionsIds", "parutions", reader);
                }

                // Here mask0 is still -1 because "position" was absent, so bit 7 is set and
                // position_ (null) is replaced by the declared default. The trailing null fills
                // the marker parameter.
                final Object[] args = new Object[] { id_, name_, description_, type_, logo_, titles_, parutionsIds_, position_, mask0, null };
                // newInstance can throw checked reflection exceptions; the catch below passes them
                // on unchanged.
                final Object instance = localConstructor.newInstance(args);

                Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                result = (APIBrandInfo) instance;
            }

            return result;
        } catch (Throwable thrown) {
            // Everything caught, including IOException and Moshi's data exceptions, is rethrown as
            // the original object, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(final JsonWriter writer, final Object value) throws IOException {
        // The cast comes before the null check, so a non-APIBrandInfo value fails with
        // ClassCastException, while null passes the cast and is refused below.
        APIBrandInfo value_ = (APIBrandInfo) value;
        Intrinsics.checkNotNullParameter(writer, "writer");

        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, value_.getId());
        writer.name("name");
        this.stringAdapter.toJson(writer, value_.getName());
        writer.name("description");
        this.stringAdapter.toJson(writer, value_.getDescription());
        writer.name("type");
        this.stringAdapter.toJson(writer, value_.getType());
        writer.name("logo");
        this.nullableStringAdapter.toJson(writer, value_.getLogo());
        // Written under "titres" so that the output reads back through the same key fromJson
        // expects.
        writer.name("titres");
        this.listOfStringAdapter.toJson(writer, value_.getTitles());
        writer.name("parutions");
        this.listOfAPIItemAdapter.toJson(writer, value_.getParutionsIds());
        writer.name("position");
        // A null position goes through the nullable adapter; whether the name/null pair appears in
        // the output depends on the writer's serializeNulls setting.
        this.nullableIntAdapter.toJson(writer, value_.getPosition());
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(" + "APIBrandInfo" + ')';
    }

    // Rethrows any throwable, checked reflection exceptions included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates. Call sites
        // infer T as RuntimeException, so no throws clause is forced on them.
        throw (T) thrown;
    }
}
