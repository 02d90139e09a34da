package com.telsanex.bliss.data.model;

import java.util.Objects;

import checks.AppUtils;

import collections.EmptySet;

import json.AdapterRegistry;
import json.JsonInput;
import json.JsonOutput;
import json.TypeAdapter;

/**
 * Reads and writes ArticlePage as JSON. refId is required; articleId and urlImage may be null or
 * absent.
 */
public final class ArticlePageJsonAdapter extends TypeAdapter {
    /**
     * The order of these names fixes the indexes 0 to 2 used in fromJson.
     */
    private final JsonInput.Options options = JsonInput.Options.of("refId", "articleId", "urlImage");
    private final TypeAdapter<String> nullableStringAdapter;
    private final TypeAdapter<String> stringAdapter;

    public ArticlePageJsonAdapter(AdapterRegistry moshi) {
        AppUtils.checkParameterNotNull(moshi, "moshi");
        Class<String> stringType = String.class;
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(stringType, noAnnotations, "refId");
        // urlImage reuses this nullable adapter.
        this.nullableStringAdapter = moshi.adapter(String.class, noAnnotations, "articleId");
    }

    @Override
    public final void toJson(JsonOutput writer, Object value) {
        ArticlePage articlePage = (ArticlePage) value;
        AppUtils.checkParameterNotNull(writer, "writer");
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
    public final Object fromJson(JsonInput reader) {
        AppUtils.checkParameterNotNull(reader, "reader");
        reader.beginObject();
        String refId = null;
        String articleId = null;
        String urlImage = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                reader.skipName();
                // Unknown fields are skipped, name and value both.
                reader.skipValue();
            } else if (selectName == 0) {
                String readRefId = (String) this.stringAdapter.fromJson(reader);
                // An explicit null refId fails here; a missing refId fails after the object
                // closes.
                if (readRefId != null) {
                    refId = readRefId;
                } else {
                    throw jsonutil.ParseErrors.unexpectedNull("refId", "refId", reader);
                }
            } else if (selectName == 1) {
                // Explicit nulls are accepted for this field. A repeated key keeps the last value
                // read.
                articleId = (String) this.nullableStringAdapter.fromJson(reader);
            } else if (selectName == 2) {
                urlImage = (String) this.nullableStringAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        if (refId != null) {
            return new ArticlePage(refId, articleId, urlImage);
        }
        throw jsonutil.ParseErrors.missingProperty("refId", "refId", reader);
    }
}
