/*
 * Converts between JSON objects and APIBrand using Moshi; the JSON key "parutions" fills the
 * parutionsIds property. The constructor resolves one delegate adapter per property type, and
 * fromJson and toJson both use them. fromJson collects values into locals and checks the required
 * ones after the object closes. If "position" was seen it calls the constructor directly;
 * otherwise it uses a default-argument constructor found by reflection and cached in
 * constructorRef. toJson writes all seven properties in a fixed order.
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

public final class APIBrandJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<String> nullableStringAdapter;
    /**
     * The JSON array under "parutions" is decoded element by element as APIItem.
     */
    private final JsonAdapter<List<APIItem>> listOfAPIItemAdapter;
    private final JsonAdapter<Integer> nullableIntAdapter;
    /**
     * Volatile lazy cache; concurrent first uses may both perform the lookup, which only repeats
     * work.
     */
    private volatile Constructor<APIBrand>  constructorRef;

    public APIBrandJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The position of each name is the selectName index: 0 is "id" and 6 is "position". The
        // switch cases must stay in step with this order.
        this.options = JsonReader.Options.of("id", "name", "description", "type", "logo", "parutions", "position");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        // Same String type as stringAdapter, but only used for logo, which is read without a null
        // check.
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "logo");
        final ParameterizedType listOfAPIItemType = Types
                .newParameterizedType(List.class, new Type[]{APIItem.class});
        this.listOfAPIItemAdapter = moshi.adapter(listOfAPIItemType, EmptySet.INSTANCE, "parutionsIds");
        this.nullableIntAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "position");
    }

    @Override
    public final void toJson(final JsonWriter writer, final Object value) throws IOException {
        // The cast runs before the null check; a value of another type fails with
        // ClassCastException.
        APIBrand value_ = (APIBrand) value;
        Intrinsics.checkNotNullParameter(writer, "writer");


        // A null value is refused; writing null requires wrapping this adapter with nullSafe.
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
        // logo and position may be null; whether their null pairs appear in the output depends on
        // the writer's serializeNulls setting.
        this.nullableStringAdapter.toJson(writer, value_.getLogo());
        writer.name("parutions");
        this.listOfAPIItemAdapter.toJson(writer, value_.getParutionsIds());
        writer.name("position");
        this.nullableIntAdapter.toJson(writer, value_.getPosition());
        writer.endObject();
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
            List<APIItem> parutionsIds_ = null;
            Integer position_ = null;
            // All bits start set, meaning every parameter would take its default. Only bit 6
            // (position, parameter index 6) is ever cleared.
            int mask0 = -1;

            while(reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // An unknown key has both its name and its value skipped, so the reader stays
                    // on the next key.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id_ = this.stringAdapter.fromJson(reader);
                        if (id_ == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        break;
                    case 1:
                        // The value goes into a temporary first and is only copied into name_
                        // after the null check passes.
                        String refName = this.stringAdapter.fromJson(reader);
                        // An explicit JSON null is reported through unexpectedNull, while an
                        // absent key is reported after the loop through missingProperty.
                        if (refName == null) {
                            throw Util.unexpectedNull("name", "name", reader);
                        }

                        name_ = refName;
                        break;
                    case 2:
                        String refDescription = this.stringAdapter.fromJson(reader);
                        if (refDescription == null) {
                            throw Util.unexpectedNull("description", "description", reader);
                        }

                        description_ = refDescription;
                        break;
                    case 3:
                        String refType = this.stringAdapter.fromJson(reader);
                        if (refType == null) {
                            throw Util.unexpectedNull("type", "type", reader);
                        }

                        type_ = refType;
                        break;
                    case 4:
                        // With no null check, both an explicit null and a missing "logo" leave
                        // logo_ null.
                        logo_ = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 5:
                        parutionsIds_ = this.listOfAPIItemAdapter.fromJson(reader);
                        if (parutionsIds_ == null) {
                            throw Util.unexpectedNull("parutionsIds", "parutions", reader);
                        }
                        break;
                    case 6:
                        position_ = this.nullableIntAdapter.fromJson(reader);
                        // -65 is ~64, so bit 6 is cleared even when the value is JSON null. For
                        // example -1 & -65 = -65.
                        mask0 &= -65;
                }
            }

            reader.endObject();

            APIBrand result;
            // -65 means "position" was present, so every parameter has a value and the plain
            // constructor is called.
            if (mask0 == -65) {
                // A repeated key overwrites the earlier value, so these checks apply to the last
                // one read.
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

                if (parutionsIds_ == null) {
                    throw Util.missingProperty("parutionsIds", "parutions", reader);
                }

                result = new APIBrand(id_, name_, description_, type_, logo_, parutionsIds_, position_);
            } else {
                Constructor<APIBrand> localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    // Seven property types, then the primitive int mask, then the marker type that
                    // singles out the synthetic default-argument constructor.
                    localConstructor = APIBrand.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, List.class, Integer.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = localConstructor;
                    Intrinsics.checkNotNullExpressionValue(localConstructor, "APIBrand::class.java.get\u2026his.constructorRef = it }");
                }

                // The same required checks are repeated here because this branch performs the
                // constructor lookup first.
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

                if (parutionsIds_ == null) {
                    throw Util.missingProperty("parutionsIds", "parutions", reader);
                }

                // mask0 is still -1 here, so bit 6 is set and the null position_ is replaced by
                // the declared default. The final null fills the marker parameter.
                final Object[] args = new Object[] { id_, name_, description_, type_, logo_, parutionsIds_, position_, mask0, null };

                // Reflection exceptions thrown here reach the catch below and are rethrown as they
                // are.
                final Object instance = localConstructor.newInstance(args);

                Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                result = (APIBrand) instance;
            }

            return result;
        } catch (Throwable thrown) {
            // Rethrows the caught throwable as it is, without wrapping, whether it is an
            // IOException, a Moshi data exception or a reflection exception.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(" + "APIBrand" + ')';
    }

    // Rethrows any throwable, checked reflection exceptions included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure removes the cast, and callers infer T as RuntimeException, so checked exceptions
        // pass through without being declared.
        throw (T) thrown;
    }
}
