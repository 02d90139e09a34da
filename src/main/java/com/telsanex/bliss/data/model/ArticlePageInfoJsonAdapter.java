/*
 * Converts ArticlePageInfo to and from JSON objects with the keys title, section, theme, pages and
 * articles. The constructor gets one delegate adapter per value type from Moshi. toJson writes all
 * five keys in a fixed order. fromJson reads keys in any order, skips unknown ones and builds the
 * object only after checking the required ones. title, pages and articles may be neither null nor
 * absent, while section and theme may be either.
 */
package com.telsanex.bliss.data.model;

import java.io.IOException;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Types;

public final class ArticlePageInfoJsonAdapter extends JsonAdapter {
    private final JsonAdapter<String> nullableStringAdapter;
    /**
     * The key order here sets the indices that selectName returns: 0 title, 1 section, 2 theme, 3
     * pages, 4 articles.
     */
    private final JsonReader.Options options = JsonReader.Options.of("title", "section", "theme", "pages", "articles");
    private final JsonAdapter<List<Integer>> listOfIntAdapter;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<List<ArticlePage>> listOfArticlePageAdapter;

    public ArticlePageInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Class<String> stringType = String.class;
        EmptySet noAnnotations = EmptySet.INSTANCE;
        // Both string adapters are built for the same String type; they differ only in fromJson,
        // which rejects a null from stringAdapter but keeps a null from nullableStringAdapter.
        this.stringAdapter = moshi.adapter(stringType, noAnnotations, "title");
        this.nullableStringAdapter = moshi.adapter(String.class, noAnnotations, "section");
        this.listOfIntAdapter = moshi.adapter(Types.newParameterizedType(List.class, Integer.class), noAnnotations, "pages");
        this.listOfArticlePageAdapter = moshi.adapter(Types.newParameterizedType(List.class, ArticlePage.class), noAnnotations, "articles");
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ArticlePageInfo info = (ArticlePageInfo) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(info, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // Every key is written even when section or theme is null; whether the null value appears
        // in the output depends on the writer's serializeNulls setting.
        writer.beginObject();
        writer.name("title");
        this.stringAdapter.toJson(writer, info.title);
        writer.name("section");
        this.nullableStringAdapter.toJson(writer, info.section);
        writer.name("theme");
        this.nullableStringAdapter.toJson(writer, info.theme);
        writer.name("pages");
        this.listOfIntAdapter.toJson(writer, info.pages);
        writer.name("articles");
        this.listOfArticlePageAdapter.toJson(writer, info.articles);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ArticlePageInfo)";
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String title = null;
        String section = null;
        String theme = null;
        List<Integer> pages = null;
        List<ArticlePage> articles = null;
        while (reader.hasNext()) {
            // -1 means a key that is not in options: its name and value are skipped, so extra
            // fields do not fail parsing. A key seen twice keeps its last value.
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                // An explicit JSON null for a required key fails at once with unexpectedNull,
                // before the rest of the object is read.
                String readTitle = (String) this.stringAdapter.fromJson(reader);
                if (readTitle != null) {
                    title = readTitle;
                } else {
                    throw Util.unexpectedNull("title", "title", reader);
                }
            } else if (selectName == 1) {
                section = (String) this.nullableStringAdapter.fromJson(reader);
            } else if (selectName == 2) {
                theme = (String) this.nullableStringAdapter.fromJson(reader);
            } else if (selectName == 3) {
                List<Integer> readPages = (List<Integer>) this.listOfIntAdapter.fromJson(reader);
                if (readPages != null) {
                    pages = readPages;
                } else {
                    throw Util.unexpectedNull("pages", "pages", reader);
                }
            } else if (selectName == 4) {
                List<ArticlePage> readArticles = (List<ArticlePage>) this.listOfArticlePageAdapter.fromJson(reader);
                if (readArticles != null) {
                    articles = readArticles;
                } else {
                    throw Util.unexpectedNull("articles", "articles", reader);
                }
            }
        }
        reader.endObject();
        // Missing required keys are checked in the order title, pages, articles, so only the first
        // missing one is reported. Example: {"title":"A","pages":[1]} passes the first two checks
        // and fails with missingProperty for articles.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        } else if (pages == null) {
            throw Util.missingProperty("pages", "pages", reader);
        } else if (articles != null) {
            return new ArticlePageInfo(title, section, theme, pages, articles);
        } else {
            throw Util.missingProperty("articles", "articles", reader);
        }
    }
}
