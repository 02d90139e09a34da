/*
 * Converts APITitleParution to and from a JSON object with thirteen keys, using one Moshi adapter
 * per value type. fromJson stores each recognised value in a boxed local that stays null until its
 * key is read, and it rejects explicit nulls for the nine required keys. After the object closes,
 * it reports the first required key still missing, then calls the constructor. The four optional
 * keys treat null and absence alike. toJson writes every key in the same fixed order, and the JSON
 * key productId maps to the storeProductId field.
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

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

public final class APITitleParutionJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;

    /**
     * Used only for keys that must not be null; its result is checked after every read.
     */
    private final JsonAdapter<String> stringAdapter;

    /**
     * Built for the primitive int type; one instance serves numParution, numParutionInt and
     * nbPages.
     */
    private final JsonAdapter<Integer> intAdapter;

    /**
     * Moshi has no built-in adapter for LocalDate, so the Moshi instance passed in needs one
     * registered for this lookup to succeed.
     */
    private final JsonAdapter<LocalDate> localDateAdapter;

    private final JsonAdapter<Boolean> booleanAdapter;

    private final JsonAdapter<Float> floatAdapter;

    /**
     * Same underlying String type as stringAdapter, kept separate for the four optional keys where
     * null is accepted.
     */
    private final JsonAdapter<String> nullableStringAdapter;

    private final JsonAdapter<APIMetadata> nullableAPIMetadataAdapter;

    public APITitleParutionJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The array order sets the case numbers in fromJson, from hash at 0 through productId at
        // 12.
        this.options = JsonReader.Options.of(new String[] { "hash", "cover", "numParution", "numParutionInt", "dateParution", "availableForSale", "nbPages", "ratio", "lastUpload", "theme", "brand", "metadata", "productId" });
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "hash");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "numParution");
        this.localDateAdapter = moshi.adapter(LocalDate.class, EmptySet.INSTANCE, "dateParution");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "availableForSale");
        this.floatAdapter = moshi.adapter(Float.TYPE, EmptySet.INSTANCE, "ratio");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "theme");
        this.nullableAPIMetadataAdapter = moshi.adapter(APIMetadata.class, EmptySet.INSTANCE, "metadata");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Boxed locals let null mean the key has not been seen yet. A duplicated key overwrites
        // the earlier value.
        String hash = null;
        String cover = null;
        Integer numParution = null;
        Integer numParutionInt = null;
        LocalDate dateParution = null;
        Boolean availableForSale = null;
        Integer nbPages = null;
        Float ratio = null;
        String lastUpload = null;
        String theme = null;
        String brand = null;
        APIMetadata metadata = null;
        String productId = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    // Unknown keys are skipped name first, then value, because selectName consumes
                    // nothing when it returns -1. Nested objects or arrays under such a key are
                    // skipped whole.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    hash = stringAdapter.fromJson(reader);
                    if (hash == null) {
                        throw Util.unexpectedNull("hash", "hash", reader);
                    }
                    break;
                case 1:
                    cover = stringAdapter.fromJson(reader);
                    if (cover == null) {
                        throw Util.unexpectedNull("cover", "cover", reader);
                    }
                    break;
                case 2:
                    numParution = intAdapter.fromJson(reader);
                    if (numParution == null) {
                        throw Util.unexpectedNull("numParution", "numParution", reader);
                    }
                    break;
                case 3:
                    numParutionInt = intAdapter.fromJson(reader);
                    if (numParutionInt == null) {
                        throw Util.unexpectedNull("numParutionInt", "numParutionInt", reader);
                    }
                    break;
                case 4:
                    dateParution = localDateAdapter.fromJson(reader);
                    if (dateParution == null) {
                        throw Util.unexpectedNull("dateParution", "dateParution", reader);
                    }
                    break;
                case 5:
                    availableForSale = booleanAdapter.fromJson(reader);
                    if (availableForSale == null) {
                        throw Util.unexpectedNull("availableForSale", "availableForSale", reader);
                    }
                    break;
                case 6:
                    nbPages = intAdapter.fromJson(reader);
                    if (nbPages == null) {
                        throw Util.unexpectedNull("nbPages", "nbPages", reader);
                    }
                    break;
                case 7:
                    ratio = floatAdapter.fromJson(reader);
                    if (ratio == null) {
                        throw Util.unexpectedNull("ratio", "ratio", reader);
                    }
                    break;
                case 8:
                    lastUpload = stringAdapter.fromJson(reader);
                    if (lastUpload == null) {
                        throw Util.unexpectedNull("lastUpload", "lastUpload", reader);
                    }
                    break;
                // The four optional keys store whatever the adapter returns, null included, so an
                // explicit null and an absent key end up the same.
                case 9:
                    theme = nullableStringAdapter.fromJson(reader);
                    break;
                case 10:
                    brand = nullableStringAdapter.fromJson(reader);
                    break;
                case 11:
                    metadata = nullableAPIMetadataAdapter.fromJson(reader);
                    break;
                case 12:
                    productId = nullableStringAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Checks run in declaration order, so an object missing both cover and ratio reports only
        // cover.
        if (hash == null) {
            throw Util.missingProperty("hash", "hash", reader);
        } else if (cover == null) {
            throw Util.missingProperty( "cover", "cover", reader);
        } else if (numParution == null) {
            throw Util.missingProperty("numParution", "numParution", reader);
        } else if (numParutionInt == null) {
            throw Util.missingProperty("numParutionInt", "numParutionInt", reader);
        } else if (dateParution == null) {
            throw Util.missingProperty("dateParution", "dateParution", reader);
        } else if (availableForSale == null) {
            throw Util.missingProperty("availableForSale", "availableForSale", reader);
        } else if (nbPages == null) {
            throw Util.missingProperty("nbPages", "nbPages", reader);
        } else if (ratio == null) {
            throw Util.missingProperty("ratio", "ratio", reader);
        } else if (lastUpload == null) {
            throw Util.missingProperty("lastUpload", "lastUpload", reader);
        }

        // All nine required values are non-null here. The boxed Integer, Boolean and Float values
        // unbox into the constructor's primitive parameters.
        APITitleParution result = new APITitleParution(hash, cover, numParution, numParutionInt,
                dateParution, availableForSale, nbPages, ratio, lastUpload, theme, brand, metadata, productId);
        return result;
    }

    @Override
    public final void toJson(JsonWriter writer, Object object) throws IOException {
        APITitleParution value = (APITitleParution) object;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value fails before beginObject, so nothing is written for it.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("hash");
        this.stringAdapter.toJson(writer, value.hash);
        writer.name("cover");
        this.stringAdapter.toJson(writer, value.cover);
        writer.name("numParution");
        this.intAdapter.toJson(writer, value.numParution);
        writer.name("numParutionInt");
        this.intAdapter.toJson(writer, value.numParutionInt);
        writer.name("dateParution");
        this.localDateAdapter.toJson(writer, value.dateParution);
        writer.name("availableForSale");
        this.booleanAdapter.toJson(writer, value.availableForSale);
        writer.name("nbPages");
        this.intAdapter.toJson(writer, value.nbPages);
        writer.name("ratio");
        this.floatAdapter.toJson(writer, value.ratio);
        writer.name("lastUpload");
        this.stringAdapter.toJson(writer, value.lastUpload);
        // Optional fields are written even when null; whether the key then appears depends on the
        // writer's serializeNulls setting.
        writer.name("theme");
        this.nullableStringAdapter.toJson(writer, value.theme);
        writer.name("brand");
        this.nullableStringAdapter.toJson(writer, value.brand);
        writer.name("metadata");
        this.nullableAPIMetadataAdapter.toJson(writer, value.metadata);
        // storeProductId is written under productId, the same key fromJson reads, so it survives a
        // round trip.
        writer.name("productId");
        this.nullableStringAdapter.toJson(writer, value.storeProductId);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(APITitleParution)";
    }
}
