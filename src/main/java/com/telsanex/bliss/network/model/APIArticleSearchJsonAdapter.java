/*
 * Converts between a JSON object and APIArticleSearch. fromJson matches each key to an index in
 * the options table and decodes the value with the adapter for that field. Inside the loop it
 * rejects explicit nulls for articleId, hashParution, titleUUID and articleTitle, and after the
 * loop it rejects any of them that is missing. toJson writes all seven keys in a fixed order,
 * passing the nullable fields through the nullable adapters. The case numbers in fromJson are
 * positions in the options array and must stay in step with it.
 */
package com.telsanex.bliss.network.model;

import java.time.LocalDate;

import java.io.IOException;
import java.util.Set;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class APIArticleSearchJsonAdapter extends JsonAdapter {
    /**
     * Key order fixes the case numbers in fromJson: 0 articleId, 1 hashParution, 2 titleUUID, 3
     * title, 4 articleTitle, 5 dateParution, 6 image.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    /**
     * Both string adapters come from the same lookup. Whether a string field may be null is
     * decided only by the checks in fromJson.
     */
    private final JsonAdapter<String> nullableStringAdapter;
    /**
     * The Moshi instance passed in must be able to supply an adapter for LocalDate, or the
     * constructor fails.
     */
    private final JsonAdapter<LocalDate> nullableLocalDateAdapter;

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Every local starts null. A repeated key overwrites the earlier value, and unknown keys
        // leave the locals untouched.
        String id = null;
        String issueId = null;
        String titleId = null;
        String titleName = null;
        String headline = null;
        LocalDate releaseDate = null;
        String thumbnailUrl = null;

        while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
                // -1 marks a key that is not in options. Its name and value are both skipped so
                // that parsing continues.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = this.stringAdapter.fromJson(reader);
                    // An explicit null for a required key throws immediately, before the rest of
                    // the object is read.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "articleId", reader);
                    }
                    break;
                case 1:
                    issueId = this.stringAdapter.fromJson(reader);
                    if (issueId == null) {
                        throw Util.unexpectedNull("issueId", "hashParution", reader);
                    }
                    break;
                case 2:
                    titleId = this.stringAdapter.fromJson(reader);
                    if (titleId == null) {
                        throw Util.unexpectedNull("titleId", "titleUUID", reader);
                    }
                    break;
                case 3:
                    // title is optional, so a null or absent value simply leaves titleName null.
                    titleName = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 4:
                    headline = this.stringAdapter.fromJson(reader);
                    if (headline == null) {
                        throw Util.unexpectedNull("headline", "articleTitle", reader);
                    }
                    break;
                case 5:
                    // The date format is whatever the supplied LocalDate adapter accepts, and a
                    // JSON null yields a null releaseDate.
                    releaseDate = this.nullableLocalDateAdapter.fromJson(reader);
                    break;
                case 6:
                    thumbnailUrl = this.nullableStringAdapter.fromJson(reader);
                    break;
                // selectName returns only -1 or an index into options, so no other value reaches
                // this branch.
                default:
            }
        }

        reader.endObject();
        // Missing keys are checked in the order articleId, hashParution, titleUUID, articleTitle,
        // and only the first one missing is reported.
        if (id == null) {
            throw Util.missingProperty("id", "articleId", reader);
        } else if (issueId == null) {
            throw Util.missingProperty("issueId", "hashParution", reader);
        } else if (titleId == null) {
            throw Util.missingProperty("titleId", "titleUUID", reader);
        } else if (headline == null) {
            throw Util.missingProperty("headline", "articleTitle", reader);
        } else {
            return new APIArticleSearch(id, issueId, titleId, titleName, headline, releaseDate, thumbnailUrl);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        APIArticleSearch search = (APIArticleSearch) value;
        // A null value is rejected. A nullable APIArticleSearch has to be written through a
        // nullSafe() wrapper.
        if (search == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("articleId");
            this.stringAdapter.toJson(writer, search.id);
            writer.name("hashParution");
            this.stringAdapter.toJson(writer, search.issueId);
            writer.name("titleUUID");
            this.stringAdapter.toJson(writer, search.titleId);
            writer.name("title");
            // titleName, releaseDate and thumbnailUrl go through the nullable adapters because
            // they may hold null.
            this.nullableStringAdapter.toJson(writer, search.titleName);
            writer.name("articleTitle");
            this.stringAdapter.toJson(writer, search.headline);
            writer.name("dateParution");
            this.nullableLocalDateAdapter.toJson(writer, search.releaseDate);
            writer.name("image");
            this.nullableStringAdapter.toJson(writer, search.thumbnailUrl);
            writer.endObject();
        }
    }

    public APIArticleSearchJsonAdapter(Moshi moshi) {
        super();
        this.options = JsonReader.Options.of(new String[]{"articleId", "hashParution", "titleUUID", "title", "articleTitle", "dateParution", "image"});
        this.stringAdapter = moshi.adapter(String.class, (Set) EmptySet.INSTANCE, "id");
        this.nullableStringAdapter = moshi.adapter(String.class, (Set) EmptySet.INSTANCE, "titleName");
        this.nullableLocalDateAdapter = moshi.adapter(LocalDate.class, (Set) EmptySet.INSTANCE, "releaseDate");
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GeneratedJsonAdapter(");
        builder.append("APIArticleSearch");
        builder.append(')');
        return builder.toString();
    }
}
