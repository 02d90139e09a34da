/*
 * Converts between a JSON object and APIPageInfo through Moshi. fromJson walks the object's keys,
 * sends each to a field adapter by its index in options and skips unknown keys. title, pages and
 * articles must be present and non-null, while section and theme may be absent or null. Nested
 * article entries go to the List adapter Moshi builds for APIPageArticle, so each entry follows
 * that type's own rules. toJson writes all five keys in a fixed order.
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

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

public final class APIPageInfoJsonAdapter extends JsonAdapter<APIPageInfo> {
  private final JsonReader.Options options;

  private final JsonAdapter<String> stringAdapter;

  private final JsonAdapter<String> nullableStringAdapter;

  private final JsonAdapter<List<Integer>> listOfIntAdapter;

  private final JsonAdapter<List<APIPageArticle>> listOfAPIPageArticleAdapter;

  public APIPageInfoJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // selectName returns the position of the matched key in this list. Reordering it without
    // reordering the switch cases would route values to the wrong fields.
    this.options = JsonReader.Options.of("title", "section", "theme", "pages", "articles");
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
    this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "section");
    // Element types are given through Types.newParameterizedType so Moshi can pick adapters for
    // the list contents.
    this.listOfIntAdapter = moshi.adapter(Types.newParameterizedType(List.class, Integer.class), EmptySet.INSTANCE, "pages");
    this.listOfAPIPageArticleAdapter = moshi.adapter(Types.newParameterizedType(List.class, APIPageArticle.class), EmptySet.INSTANCE, "articles");
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(" + "APIPageInfo" + ")";
  }

  @Override
  public APIPageInfo fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    String title = null;
    String section = null;
    String theme = null;
    List<Integer> pages = null;
    List<APIPageArticle> articles = null;

    reader.beginObject();
    while (reader.hasNext()) {
      // A key repeated in the input is read again, and the later value replaces the earlier one.
      switch (reader.selectName(this.options)) {
        case 0:
          title = this.stringAdapter.fromJson(reader);
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader);
          }
          break;
        case 1:
          // An explicit null and an absent key both leave section as null.
          section = this.nullableStringAdapter.fromJson(reader);
          break;
        case 2:
          theme = this.nullableStringAdapter.fromJson(reader);
          break;
        case 3:
          pages = this.listOfIntAdapter.fromJson(reader);
          if (pages == null) {
            throw Util.unexpectedNull("pages", "pages", reader);
          }
          break;
        case 4:
          articles = this.listOfAPIPageArticleAdapter.fromJson(reader);
          if (articles == null) {
            throw Util.unexpectedNull("articles", "articles", reader);
          }
          break;
        case -1:
          // Unknown name, skip it.
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    // Missing required keys are checked in the order title, pages, articles, so only the first
    // absent one is reported. For example, {"title":"T","articles":[]} fails on pages.
    reader.endObject();
    if (title == null) {
      throw Util.missingProperty("title", "title", reader);
    }
    if (pages == null) {
      throw Util.missingProperty("pages", "pages", reader);
    }
    if (articles == null) {
      throw Util.missingProperty("articles", "articles", reader);
    }
    return new APIPageInfo(title, section, theme, pages, articles);
  }

  @Override
  public void toJson(JsonWriter writer, APIPageInfo v) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(v, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("title");
    this.stringAdapter.toJson(writer, v.title);
    writer.name("section");
    this.nullableStringAdapter.toJson(writer, v.section);
    writer.name("theme");
    this.nullableStringAdapter.toJson(writer, v.theme);
    writer.name("pages");
    this.listOfIntAdapter.toJson(writer, v.pages);
    writer.name("articles");
    this.listOfAPIPageArticleAdapter.toJson(writer, v.articles);
    writer.endObject();
  }
}
