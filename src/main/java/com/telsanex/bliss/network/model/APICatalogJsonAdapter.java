/*
 * Converts an APICatalog to and from a JSON object with the keys brands, lastParutions, themes,
 * selections, mostPopular and data, handing each value to an element adapter obtained from Moshi.
 * The constructor looks up those adapters once, and both toJson and fromJson reuse them. toJson
 * writes the six keys in a fixed order. fromJson reads keys in any order into locals and skips
 * unknown ones, then checks the required values before building the catalog. brands, lastParutions
 * and data must be present and non-null, while themes, selections and mostPopular may be absent or
 * null.
 */
package com.telsanex.bliss.network.model;

import java.io.IOException;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class APICatalogJsonAdapter extends JsonAdapter {
    
    /**
     * selectName returns the index of a name in this list, and the switch in fromJson matches on
     * that index, so the order here and the case numbers must change together.
     */
    private final JsonReader.Options options;
    
    /**
     * Shared by brands and lastParutions, which both hold lists of APIItem; fromJson itself checks
     * the decoded list for null.
     */
    private final JsonAdapter<List<APIItem>> listOfAPIItemAdapter;
    
    private final JsonAdapter<List<APICategory>> nullableListOfAPICategoryAdapter;
    
    /**
     * One adapter serves both selections and mostPopular, which have the same list type.
     */
    private final JsonAdapter<List<APISection>> nullableListOfAPISectionAdapter;
    
    private final JsonAdapter<APICatalogData> aPICatalogDataAdapter;
    
    public APICatalogJsonAdapter(Moshi moshi) {
        super();
        this.options = JsonReader.Options.of("brands", "lastParutions", "themes", "selections", "mostPopular", "data");
        this.listOfAPIItemAdapter = moshi.adapter(
                Types.newParameterizedType(List.class, APIItem.class), Collections.emptySet(), "brands");
        this.nullableListOfAPICategoryAdapter = moshi.adapter(
                Types.newParameterizedType(List.class, APICategory.class), Collections.emptySet(), "themes");
        this.nullableListOfAPISectionAdapter = moshi.adapter(
                Types.newParameterizedType(List.class, APISection.class), Collections.emptySet(), "selections");
        this.aPICatalogDataAdapter = moshi.adapter(APICatalogData.class, Collections.emptySet(), "data");
    }
    
    /**
     * Emits the keys in the same order as the options list; a value that is not an APICatalog
     * fails at the cast with ClassCastException.
     */
    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        APICatalog value = (APICatalog) obj;
        // The null check comes before beginObject, so nothing is written for a null value.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("brands");
        this.listOfAPIItemAdapter.toJson(writer, value.brands);
        writer.name("lastParutions");
        this.listOfAPIItemAdapter.toJson(writer, value.lastParutions);
        writer.name("themes");
        this.nullableListOfAPICategoryAdapter.toJson(writer, value.themes);
        writer.name("selections");
        this.nullableListOfAPISectionAdapter.toJson(writer, value.selections);
        writer.name("mostPopular");
        this.nullableListOfAPISectionAdapter.toJson(writer, value.mostPopular);
        writer.name("data");
        this.aPICatalogDataAdapter.toJson(writer, value.data);
        writer.endObject();
    }
    
    /**
     * Locals start as null, so a null after the loop means the key never appeared, and a repeated
     * key overwrites the earlier value. For example, an object with brands [], lastParutions []
     * and a data object yields a catalog whose themes, selections and mostPopular are null.
     */
    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        List<APIItem> brands = null;
        List<APIItem> lastParutions = null;
        List<APICategory> themes = null;
        List<APISection> selections = null;
        List<APISection> mostPopular = null;
        APICatalogData data = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case 0:
                    brands = this.listOfAPIItemAdapter.fromJson(reader);
                    // An explicit JSON null on a required key fails at once through
                    // unexpectedNull, which differs from the missingProperty error raised after
                    // the loop when the key is absent.
                    if (brands == null) {
                        throw Util.unexpectedNull("brands", "brands", reader);
                    }
                    break;
                case 1:
                    lastParutions = this.listOfAPIItemAdapter.fromJson(reader);
                    if (lastParutions == null) {
                        throw Util.unexpectedNull("lastParutions", "lastParutions", reader);
                    }
                    break;
                case 2:
                    // Optional lists are stored as decoded, null included, with no check.
                    themes = this.nullableListOfAPICategoryAdapter.fromJson(reader);
                    break;
                case 3:
                    selections = this.nullableListOfAPISectionAdapter.fromJson(reader);
                    break;
                case 4:
                    mostPopular = this.nullableListOfAPISectionAdapter.fromJson(reader);
                    break;
                case 5:
                    data = this.aPICatalogDataAdapter.fromJson(reader);
                    if (data == null) {
                        throw Util.unexpectedNull("data_", "data", reader);
                    }
                    break;
                // An unknown key is consumed with its value, so the reader stays positioned on the
                // next key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Checked in the order brands, lastParutions, data, so when several keys are missing the
        // error names brands.
        if (brands == null) {
            throw Util.missingProperty("brands", "brands", reader);
        } else if (lastParutions == null) {
            throw Util.missingProperty("lastParutions", "lastParutions", reader);
        } else if (data == null) {
            throw Util.missingProperty("data_", "data", reader);
        } else {
            APICatalog productionCatalog = new APICatalog(brands, lastParutions, themes, selections, mostPopular, data);
            return productionCatalog;
        }
    }
    
    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(" + "APICatalog" + ')';
    }
    
}
