/*
 * Reads and writes APIPageArticle as a JSON object with the keys refId, articleId and urlImage.
 * fromJson requires refId to be present and non-null. The other two may be absent or null and then
 * stay null, and unknown keys are skipped. toJson writes the three keys in a fixed order.
 */
package com.telsanex.bliss.network.model;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

/**
 * JsonAdapter for {@link APIPageArticle}.
 */
public final class APIPageArticleJsonAdapter extends JsonAdapter<APIPageArticle> {
  private final JsonReader.Options options;

  private final JsonAdapter<String> stringAdapter;

  /**
   * Same String type as stringAdapter, but its results are never null-checked, so it serves the
   * two optional fields.
   */
  private final JsonAdapter<String> nullableStringAdapter;

  public APIPageArticleJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Key order fixes the indices 0-2 that the switch in fromJson relies on.
    this.options = JsonReader.Options.of("refId", "articleId", "urlImage");
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "refId");
    this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "articleId");
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(" + "APIPageArticle" + ")";
  }

  @Override
  public APIPageArticle fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    String refId = null;
    String articleId = null;
    String urlImage = null;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case 0:
          // An explicit JSON null for refId fails here with an exception naming the key, while an
          // absent refId is caught after the loop instead.
          refId = this.stringAdapter.fromJson(reader);
          if (refId == null) {
            throw Util.unexpectedNull("refId", "refId", reader);
          }
          break;
        case 1:
          articleId = this.nullableStringAdapter.fromJson(reader);
          break;
        case 2:
          // An absent articleId or urlImage is not an error; the constructor simply receives null.
          urlImage = this.nullableStringAdapter.fromJson(reader);
          break;
        case -1:
          // Unknown name, skip it.
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // Example: {"articleId":"a"} leaves refId null and fails here with a missing-property error.
    if (refId == null) {
      throw Util.missingProperty("refId", "refId", reader);
    }
    return new APIPageArticle(refId, articleId, urlImage);
  }

  @Override
  public void toJson(JsonWriter writer, APIPageArticle v) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(v, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("refId");
    this.stringAdapter.toJson(writer, v.refId);
    writer.name("articleId");
    this.nullableStringAdapter.toJson(writer, v.articleId);
    writer.name("urlImage");
    this.nullableStringAdapter.toJson(writer, v.urlImage);
    writer.endObject();
  }
}
