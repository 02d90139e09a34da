/*
 * Converts between JSON objects and APILastIssue for Moshi. The constructor asks Moshi for one
 * adapter per value type, and fromJson and toJson hand each property to those adapters while
 * handling the braces, key matching and null rules themselves. fromJson collects values into boxed
 * locals as keys arrive in any order, then checks that every required property was seen before
 * building the record. toJson writes the keys in a fixed order. Both directions use the same JSON
 * names, so numIssue, numIssueInt and dateIssue travel as numParution, numParutionInt and
 * dateParution.
 */
package com.telsanex.bliss.network.model;

import java.time.LocalDate;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class APILastIssueJsonAdapter extends JsonAdapter {
    /**
     * A name's position in this list is the index selectName returns, so the case labels in
     * fromJson must stay in step with it; inserting or reordering a name without renumbering the
     * cases would store values in the wrong locals.
     */
    private final JsonReader.Options options = JsonReader.Options.of("id", "cover", "title", "titleUUID",
            "numParution", "numParutionInt", "dateParution", "nbPages", "ratio", "availableForSale", "lastUpload",
            "brand", "theme", "hasToc", "metadata");
    /**
     * Serves the seven required strings, and fromJson treats a null from it as an error; theme
     * instead uses nullableStringAdapter, and its null is kept.
     */
    private final JsonAdapter<String> stringAdapter;
    /**
     * Requested for the primitive int type and shared by numIssue, numIssueInt and nbPages, all
     * three of which must be present and non-null.
     */
    private final JsonAdapter<Integer> intAdapter;
    private final JsonAdapter<LocalDate> localDateAdapter;
    private final JsonAdapter<Float> nullableFloatAdapter;
    private final JsonAdapter<Boolean> booleanAdapter;
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<APIMetadata> nullableAPIMetadataAdapter;

    /**
     * Each request passes an empty annotation set, so Moshi returns its unqualified adapter for
     * that type.
     */
    public APILastIssueJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "id");
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "numIssue");
        this.localDateAdapter = moshi.adapter(LocalDate.class, emptySet, "dateIssue");
        this.nullableFloatAdapter = moshi.adapter(Float.class, emptySet, "ratio");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, emptySet, "availableForSale");
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "theme");
        this.nullableAPIMetadataAdapter = moshi.adapter(APIMetadata.class, emptySet, "metadata");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Every local starts null and stays null until its key is read, so after the loop null
        // means the key was absent; this is why the numbers and booleans are boxed.
        Boolean hasToc = null;
        Boolean availableForSale = null;
        Integer nbPages = null;
        Integer numIssueInt = null;
        Integer numIssue = null;
        String id = null;
        String cover = null;
        String title = null;
        String titleUUID = null;
        LocalDate dateIssue = null;
        Float ratio = null;
        String lastUpload = null;
        String brand = null;
        String theme = null;
        APIMetadata metadata = null;
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Keys not in options are skipped together with their whole value, so extra fields
                // in the payload are ignored.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = this.stringAdapter.fromJson(reader);
                    // An explicit JSON null for a required property fails at once, and the error
                    // names both the Java property and the JSON key.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    cover = this.stringAdapter.fromJson(reader);
                    if (cover == null) {
                        throw Util.unexpectedNull("cover", "cover", reader);
                    }
                    break;
                case 2:
                    title = this.stringAdapter.fromJson(reader);
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                    }
                    break;
                case 3:
                    titleUUID = this.stringAdapter.fromJson(reader);
                    if (titleUUID == null) {
                        throw Util.unexpectedNull("titleUUID", "titleUUID", reader);
                    }
                    break;
                case 4:
                    numIssue = this.intAdapter.fromJson(reader);
                    if (numIssue == null) {
                        throw Util.unexpectedNull("numIssue", "numParution", reader);
                    }
                    break;
                case 5:
                    numIssueInt = this.intAdapter.fromJson(reader);
                    if (numIssueInt == null) {
                        throw Util.unexpectedNull("numIssueInt", "numParutionInt", reader);
                    }
                    break;
                case 6:
                    dateIssue = this.localDateAdapter.fromJson(reader);
                    if (dateIssue == null) {
                        throw Util.unexpectedNull("dateIssue", "dateParution", reader);
                    }
                    break;
                case 7:
                    nbPages = this.intAdapter.fromJson(reader);
                    if (nbPages == null) {
                        throw Util.unexpectedNull("nbPages", "nbPages", reader);
                    }
                    break;
                case 8:
                    // ratio, theme and metadata accept null without a check, and if their keys
                    // never appear they also stay null.
                    ratio = this.nullableFloatAdapter.fromJson(reader);
                    break;
                case 9:
                    availableForSale = this.booleanAdapter.fromJson(reader);
                    if (availableForSale == null) {
                        throw Util.unexpectedNull("availableForSale", "availableForSale", reader);
                    }
                    break;
                case 10:
                    lastUpload = this.stringAdapter.fromJson(reader);
                    if (lastUpload == null) {
                        throw Util.unexpectedNull("lastUpload", "lastUpload", reader);
                    }
                    break;
                case 11:
                    brand = this.stringAdapter.fromJson(reader);
                    if (brand == null) {
                        throw Util.unexpectedNull("brand", "brand", reader);
                    }
                    break;
                case 12:
                    theme = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 13:
                    hasToc = this.booleanAdapter.fromJson(reader);
                    if (hasToc == null) {
                        throw Util.unexpectedNull("hasToc", "hasToc", reader);
                    }
                    break;
                case 14:
                    metadata = this.nullableAPIMetadataAdapter.fromJson(reader);
                    break;
                // Not reached, because selectName returns only -1 or an index among the fifteen
                // options.
                default:
                    break;
            }
        }
        // Required properties are checked only after the whole object is consumed, in declaration
        // order, so the first absent one is reported; an object missing both numParution and brand
        // gets an error naming numIssue.
        reader.endObject();
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else if (cover == null) {
            throw Util.missingProperty("cover", "cover", reader);
        } else if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        } else if (titleUUID == null) {
            throw Util.missingProperty("titleUUID", "titleUUID", reader);
        } else if (numIssue == null) {
            throw Util.missingProperty("numIssue", "numParution", reader);
        } else {
            // Each boxed value is unwrapped only after its own presence check, so the unboxing
            // never meets null.
            int numIssueValue = numIssue.intValue();
            if (numIssueInt == null) {
                throw Util.missingProperty("numIssueInt", "numParutionInt", reader);
            }
            int numIssueIntValue = numIssueInt.intValue();
            if (dateIssue == null) {
                throw Util.missingProperty("dateIssue", "dateParution", reader);
            } else if (nbPages == null) {
                throw Util.missingProperty("nbPages", "nbPages", reader);
            } else {
                int nbPagesValue = nbPages.intValue();
                if (availableForSale == null) {
                    throw Util.missingProperty("availableForSale", "availableForSale", reader);
                }
                boolean availableForSaleValue = availableForSale.booleanValue();
                if (lastUpload == null) {
                    throw Util.missingProperty("lastUpload", "lastUpload", reader);
                } else if (brand == null) {
                    throw Util.missingProperty("brand", "brand", reader);
                } else if (hasToc == null) {
                    throw Util.missingProperty("hasToc", "hasToc", reader);
                } else {
                    return new APILastIssue(id, cover, title, titleUUID, numIssueValue, numIssueIntValue, dateIssue,
                            nbPagesValue, ratio, availableForSaleValue, lastUpload, brand, theme,
                            hasToc.booleanValue(), metadata);
                }
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        // The cast throws ClassCastException for anything that is not an APILastIssue, and
        // requireNonNull refuses a null value with the message shown.
        APILastIssue aPILastIssue = (APILastIssue) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(aPILastIssue, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // Keys are written in the same order as options and under the same JSON names fromJson
        // matches, so toJson output carries every key fromJson looks for.
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, aPILastIssue.id);
        writer.name("cover");
        this.stringAdapter.toJson(writer, aPILastIssue.cover);
        writer.name("title");
        this.stringAdapter.toJson(writer, aPILastIssue.title);
        writer.name("titleUUID");
        this.stringAdapter.toJson(writer, aPILastIssue.titleUUID);
        writer.name("numParution");
        this.intAdapter.toJson(writer, Integer.valueOf(aPILastIssue.numIssue));
        writer.name("numParutionInt");
        this.intAdapter.toJson(writer, Integer.valueOf(aPILastIssue.numIssueInt));
        writer.name("dateParution");
        this.localDateAdapter.toJson(writer, aPILastIssue.dateIssue);
        writer.name("nbPages");
        this.intAdapter.toJson(writer, Integer.valueOf(aPILastIssue.nbPages));
        writer.name("ratio");
        this.nullableFloatAdapter.toJson(writer, aPILastIssue.ratio);
        writer.name("availableForSale");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(aPILastIssue.availableForSale));
        writer.name("lastUpload");
        this.stringAdapter.toJson(writer, aPILastIssue.lastUpload);
        writer.name("brand");
        this.stringAdapter.toJson(writer, aPILastIssue.brand);
        writer.name("theme");
        this.nullableStringAdapter.toJson(writer, aPILastIssue.theme);
        writer.name("hasToc");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(aPILastIssue.hasToc));
        writer.name("metadata");
        this.nullableAPIMetadataAdapter.toJson(writer, aPILastIssue.metadata);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // Names the adapter when it is printed.
        return "GeneratedJsonAdapter(APILastIssue)";
    }
}
