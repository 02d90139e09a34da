/*
 * Converts ArticlePage to and from JSON objects with the keys refId, articleId and urlImage.
 * toJson writes the three keys in that order. fromJson accepts them in any order and skips unknown
 * keys. refId must be present and non-null, while the other two may be null or absent.
 */
package com.telsanex.bliss.data.model;

import java.io.IOException;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.Util;

public final class ArticlePageJsonAdapter extends JsonAdapter {
    /**
     * selectName returns 0 for refId, 1 for articleId and 2 for urlImage.
     */
    private final JsonReader.Options options = JsonReader.Options.of("refId", "articleId", "urlImage");
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<String> stringAdapter;

    public ArticlePageJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Class<String> stringType = String.class;
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(stringType, noAnnotations, "refId");
        // The nullable adapter is shared by articleId and urlImage.
        this.nullableStringAdapter = moshi.adapter(String.class, noAnnotations, "articleId");
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ArticlePage articlePage = (ArticlePage) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(articlePage, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("refId");
        this.stringAdapter.toJson(writer, articlePage.refId);
        writer.name("articleId");
        this.nullableStringAdapter.toJson(writer, articlePage.articleId);
        writer.name("urlImage");
        this.nullableStringAdapter.toJson(writer, articlePage.urlImage);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ArticlePage)";
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String refId = null;
        String articleId = null;
        String urlImage = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // Unknown keys are skipped, name and value, so extra fields in the payload do not
            // break parsing; a repeated key keeps its last value.
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                // An explicit null refId fails here with unexpectedNull; an absent refId fails
                // only after the object is closed.
                String readRefId = (String) this.stringAdapter.fromJson(reader);
                if (readRefId != null) {
                    refId = readRefId;
                } else {
                    throw Util.unexpectedNull("refId", "refId", reader);
                }
            } else if (selectName == 1) {
                articleId = (String) this.nullableStringAdapter.fromJson(reader);
            } else if (selectName == 2) {
                urlImage = (String) this.nullableStringAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // Example: {"articleId":"42"} is read to the end with refId still null, and the adapter
        // then throws missingProperty for refId.
        if (refId != null) {
            return new ArticlePage(refId, articleId, urlImage);
        }
        throw Util.missingProperty("refId", "refId", reader);
    }
}
