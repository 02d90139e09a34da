/*
 * Converts between APIMonoBrandCatalog and a JSON object with a single titres key for Moshi,
 * handing the array itself to a list adapter for APIMonoBrandTitle elements. fromJson skips any
 * other key and requires titres to be present and non-null, and toJson writes that one key back.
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

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class APIMonoBrandCatalogJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options = JsonReader.Options.of("titres");
    private final JsonAdapter<List<APIMonoBrandTitle>> listOfAPIMonoBrandTitleAdapter;

    public APIMonoBrandCatalogJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.listOfAPIMonoBrandTitleAdapter = moshi.adapter(Types.newParameterizedType(List.class, APIMonoBrandTitle.class), EmptySet.INSTANCE, "titles");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<APIMonoBrandTitle> titles = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0 && (titles = this.listOfAPIMonoBrandTitleAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("titles", "titres", reader);
            }
        }
        reader.endObject();
        // Reaching this point with null means the key never appeared: {} fails with a missing
        // titres property, whereas {"titres": []} yields a catalog with no titles.
        if (titles != null) {
            return new APIMonoBrandCatalog(titles);
        }
        throw Util.missingProperty("titles", "titres", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        APIMonoBrandCatalog aPIMonoBrandCatalog = (APIMonoBrandCatalog) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null catalog is refused instead of being written as JSON null.
        Objects.requireNonNull(aPIMonoBrandCatalog, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("titres");
        this.listOfAPIMonoBrandTitleAdapter.toJson(writer, aPIMonoBrandCatalog.titles);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(APIMonoBrandCatalog)";
    }
}
