/*
 * Converts APITitleTag to and from a JSON object with the keys id, label and parutions. Only id is
 * required: fromJson rejects it when null or absent. label and parutions keep whatever was read,
 * or null when missing. toJson writes all three keys in that order.
 */
package com.telsanex.bliss.network.model;

import java.io.IOException;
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

public final class APITitleTagJsonAdapter extends JsonAdapter {

    private final JsonReader.Options options;

    private final JsonAdapter<Integer> intAdapter;

    private final JsonAdapter<String> nullableStringAdapter;

    /**
     * Built from a parameterized List type so each element goes through Moshi's adapter for
     * APIParutionCatalogElisa; the list itself may be null.
     */
    private final JsonAdapter<List<APIParutionCatalogElisa>> nullableListOfAPIParutionCatalogElisaAdapter;

    public APITitleTagJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of(new String[] { "id", "label", "parutions" });
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "label");
        this.nullableListOfAPIParutionCatalogElisaAdapter = moshi.adapter(Types.newParameterizedType(List.class, APIParutionCatalogElisa.class), EmptySet.INSTANCE, "parutions");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Boxed so that null means id has not been read yet; a plain int could not tell a missing
        // id from 0.
        Integer id = null;
        List<APIParutionCatalogElisa> parutions = null;
        String label = null;

        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    // Unknown keys and any nested values under them are skipped whole, keeping the
                    // reader on the next name.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = intAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    // label and parutions accept an explicit null, so an absent key and a null
                    // value end up the same.
                    label = nullableStringAdapter.fromJson(reader);
                    break;
                case 2:
                    parutions = nullableListOfAPIParutionCatalogElisaAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Only id is checked once the object closes; {"label":"x"} fails here with a
        // missing-property error for id.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        // id is non-null at this point and unboxes into the constructor's int parameter.
        APITitleTag result = new APITitleTag(id, label, parutions);
        return result;
    }

    @Override
    public final void toJson(JsonWriter writer, Object object) throws IOException {
        APITitleTag value = (APITitleTag) object;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null tag fails before any output is written.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.intAdapter.toJson(writer, value.id);
        writer.name("label");
        this.nullableStringAdapter.toJson(writer, value.label);
        writer.name("parutions");
        this.nullableListOfAPIParutionCatalogElisaAdapter.toJson(writer, value.parutions);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(APITitleTag)";
    }
}
