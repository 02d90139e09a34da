/*
 * Maps JSON objects with optional "parutions" and "brands" arrays to APICatalogData and back.
 * Neither key is required and JSON null is accepted, so a missing or null key leaves that field
 * null. Unknown keys are skipped. Because the constructor accepts every value as given, no mask or
 * reflective constructor is needed.
 */
package com.telsanex.bliss.network.model;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

public final class APICatalogDataJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;

    private final JsonAdapter<List<APIParution>> nullableListOfAPIParutionAdapter;

    private final JsonAdapter<List<APIBrand>> nullableListOfAPIBrandAdapter;

    public APICatalogDataJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is "parutions" and index 1 is "brands", matching the switch cases.
        this.options = JsonReader.Options.of("parutions", "brands");
        final ParameterizedType listOfAPIParutionType = Types
                .newParameterizedType(List.class, new Type[]{APIParution.class});
        this.nullableListOfAPIParutionAdapter = moshi.adapter(listOfAPIParutionType, EmptySet.INSTANCE, "parutions");
        final ParameterizedType listOfAPIBrandType = Types
                .newParameterizedType(List.class, new Type[]{APIBrand.class});
        // Each array element is decoded by the APIBrand adapter that Moshi resolves for the
        // element type.
        this.nullableListOfAPIBrandAdapter = moshi.adapter(listOfAPIBrandType, EmptySet.INSTANCE, "brands");
    }

    @Override
    public final Object fromJson(final JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<APIParution> parutions_ = null;
        List<APIBrand> brands_ = null;

        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // There is no null check here; a repeated key replaces the earlier list.
                    parutions_ = nullableListOfAPIParutionAdapter.fromJson(reader);
                    break;
                case 1:
                    brands_ = nullableListOfAPIBrandAdapter.fromJson(reader);
                    break;
            }
        }

        reader.endObject();
        // Either list may be null here, because absence is never treated as an error.
        final APICatalogData result = new APICatalogData(parutions_, brands_);
        return result;
    }

    @Override
    public final void toJson(final JsonWriter writer, final Object value) throws IOException {
        APICatalogData value_ = (APICatalogData) value;
        Intrinsics.checkNotNullParameter(writer, "writer");

        // A null item is refused; only a nullSafe wrapper allows null to be written.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("parutions");
        // Null lists are passed straight to the delegate; whether the pair is emitted depends on
        // the writer's serializeNulls setting.
        nullableListOfAPIParutionAdapter.toJson(writer, value_.parutions);
        writer.name("brands");
        nullableListOfAPIBrandAdapter.toJson(writer, value_.brands);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(" + "APICatalogData" + ')';
    }
}
