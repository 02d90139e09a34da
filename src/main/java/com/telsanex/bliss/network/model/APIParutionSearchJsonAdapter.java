/*
 * Converts between APIParutionSearch objects and JSON objects with the keys hashParution, cover
 * and dateParution, which map to the fields id, cover and dateParution. Moshi supplies the String
 * and LocalDate adapters at construction, and both directions pass each value to them. Reading
 * requires hashParution to be present and non-null. Cover and the date stay null when absent, and
 * any other key is skipped.
 */
package com.telsanex.bliss.network.model;

import java.time.LocalDate;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Objects;
import java.util.Set;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class APIParutionSearchJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<LocalDate> nullableLocalDateAdapter;

    public APIParutionSearchJsonAdapter(Moshi moshi) {
        super();
        // The index of each name here is its case label in fromJson, so reordering these names
        // means reordering those cases.
        this.options = JsonReader.Options.of("hashParution", "cover", "dateParution");

        final Set<? extends Annotation> noAnnotations = EmptySet.INSTANCE;
        // Both String adapters come from the same lookup with the same type and annotations. The
        // non-null rule for id comes from the explicit checks in fromJson, not from the adapter.
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "id");
        this.nullableStringAdapter = moshi.adapter(String.class, noAnnotations, "cover");
        this.nullableLocalDateAdapter = moshi.adapter(LocalDate.class, noAnnotations, "date");
    }

    @Override
    public void toJson(JsonWriter writer, Object object) throws IOException {
        APIParutionSearch value = (APIParutionSearch) object;
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("hashParution");
        this.stringAdapter.toJson(writer, value.id);
        writer.name("cover");
        this.nullableStringAdapter.toJson(writer, value.cover);
        writer.name("dateParution");
        this.nullableLocalDateAdapter.toJson(writer, value.dateParution);
        writer.endObject();
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String id = null;
        String cover = null;
        LocalDate date = null;

        while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            case -1:
                // selectName leaves an unmatched name unread, so the name and its value are both
                // skipped to reach the next key.
                reader.skipName();
                reader.skipValue();
                break;
            case 0:
                id = this.stringAdapter.fromJson(reader);
                // A JSON null for hashParution fails at once, naming both the Java property and
                // the JSON key. An absent key is caught only after the loop.
                if (id == null) {
                    throw Util.unexpectedNull("id", "hashParution", reader);
                }
                break;
            case 1:
                cover = this.nullableStringAdapter.fromJson(reader);
                break;
            case 2:
                date = this.nullableLocalDateAdapter.fromJson(reader);
            }
        }

        reader.endObject();
        if (id == null) {
            throw Util.missingProperty("id", "hashParution", reader);
        } else {
            return new APIParutionSearch(id, cover, date);
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(APIParutionSearch)";
    }
}
