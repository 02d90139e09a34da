package com.telsanex.bliss.data.model;

import java.util.List;
import java.util.Objects;

import checks.AppUtils;

import collections.EmptySet;

import json.AdapterRegistry;
import json.JsonInput;
import json.JsonOutput;
import json.TypeAdapter;
import json.TypeUtils;

/**
 * Reads and writes ArticlePageInfo as JSON. title, pages and articles must be present and
 * non-null; section and theme may be null or absent.
 */
public final class ArticlePageInfoJsonAdapter extends TypeAdapter {
    private final TypeAdapter<String> nullableStringAdapter;
    /**
     * The order of these names fixes the indexes 0 to 4 that fromJson branches on. Reordering them
     * remaps the fields.
     */
    private final JsonInput.Options options = JsonInput.Options.of("title", "section", "theme", "pages", "articles");
    private final TypeAdapter<List<Integer>> listOfIntAdapter;
    private final TypeAdapter<String> stringAdapter;
    private final TypeAdapter<List<ArticlePage>> listOfArticlePageAdapter;

    public ArticlePageInfoJsonAdapter(AdapterRegistry moshi) {
        AppUtils.checkParameterNotNull(moshi, "moshi");
        Class<String> stringType = String.class;
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(stringType, noAnnotations, "title");
        // This nullable adapter also serves theme.
        this.nullableStringAdapter = moshi.adapter(String.class, noAnnotations, "section");
        this.listOfIntAdapter = moshi.adapter(TypeUtils.newParameterizedType(List.class, Integer.class), noAnnotations, "pages");
        this.listOfArticlePageAdapter = moshi.adapter(TypeUtils.newParameterizedType(List.class, ArticlePage.class), noAnnotations, "articles");
    }

    @Override
    public final void toJson(JsonOutput writer, Object value) {
        ArticlePageInfo info = (ArticlePageInfo) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        // A null value is rejected; nullable values need a nullSafe wrapper.
        Objects.requireNonNull(info, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Fields are always written in this order. A null section or theme is passed to the
        // nullable adapter.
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
    public final Object fromJson(JsonInput reader) {
        AppUtils.checkParameterNotNull(reader, "reader");
        reader.beginObject();
        String title = null;
        String section = null;
        String theme = null;
        List<Integer> pages = null;
        List<ArticlePage> articles = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                // Unknown names are skipped together with their values, so extra fields do not
                // fail the parse.
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                String readTitle = (String) this.stringAdapter.fromJson(reader);
                // An explicit null for a required field fails at once. An absent field fails only
                // after the object is closed.
                if (readTitle != null) {
                    title = readTitle;
                } else {
                    throw jsonutil.ParseErrors.unexpectedNull("title", "title", reader);
                }
            } else if (selectName == 1) {
                // A duplicate key overwrites the earlier value; the last one read wins.
                section = (String) this.nullableStringAdapter.fromJson(reader);
            } else if (selectName == 2) {
                theme = (String) this.nullableStringAdapter.fromJson(reader);
            } else if (selectName == 3) {
                List<Integer> readPages = (List<Integer>) this.listOfIntAdapter.fromJson(reader);
                if (readPages != null) {
                    pages = readPages;
                } else {
                    throw jsonutil.ParseErrors.unexpectedNull("pages", "pages", reader);
                }
            } else if (selectName == 4) {
                List<ArticlePage> readArticles = (List<ArticlePage>) this.listOfArticlePageAdapter.fromJson(reader);
                if (readArticles != null) {
                    articles = readArticles;
                } else {
                    throw jsonutil.ParseErrors.unexpectedNull("articles", "articles", reader);
                }
            }
        }
        reader.endObject();
        // Checked in the order title, pages, articles, so only the first missing property is
        // reported.
        if (title == null) {
            throw jsonutil.ParseErrors.missingProperty("title", "title", reader);
        } else if (pages == null) {
            throw jsonutil.ParseErrors.missingProperty("pages", "pages", reader);
        } else if (articles != null) {
            return new ArticlePageInfo(title, section, theme, pages, articles);
        } else {
            throw jsonutil.ParseErrors.missingProperty("articles", "articles", reader);
        }
    }
}
