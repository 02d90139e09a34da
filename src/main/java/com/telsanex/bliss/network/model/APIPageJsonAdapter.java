/*
 * Converts between APIPage and a JSON object with the keys page and urlImage, requiring both keys
 * to be present and non-null. fromJson collects the values into nullable locals while skipping
 * unknown keys, checks them after the object ends and then builds the object. toJson writes both
 * keys in a fixed order.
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
 * JsonAdapter for {@link APIPage}.
 */
public final class APIPageJsonAdapter extends JsonAdapter<APIPage> {
  private final JsonReader.Options options;

  private final JsonAdapter<Integer> intAdapter;

  private final JsonAdapter<String> stringAdapter;

  public APIPageJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    this.options = JsonReader.Options.of("page", "urlImage");
    // Adapter for the primitive int type. Its result is still boxed as Integer, so null can stand
    // for a page key that never appeared.
    this.intAdapter = moshi.adapter(int.class, EmptySet.INSTANCE, "page");
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "urlImage");
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(" + "APIPage" + ")";
  }

  @Override
  public APIPage fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Integer page = null;
    String urlImage = null;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case 0:
          page = this.intAdapter.fromJson(reader);
          if (page == null) {
            throw Util.unexpectedNull("page", "page", reader);
          }
          break;
        case 1:
          urlImage = this.stringAdapter.fromJson(reader);
          if (urlImage == null) {
            throw Util.unexpectedNull("urlImage", "urlImage", reader);
          }
          break;
        case -1:
          // Unknown name, skip it.
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    // Example: {"page":3} passes the page check but fails on urlImage with a missing-property
    // error naming that key.
    reader.endObject();
    if (page == null) {
      throw Util.missingProperty("page", "page", reader);
    }
    // Unboxed only after the null check above, since unboxing a null Integer would throw
    // NullPointerException.
    int pageInt = page;
    if (urlImage == null) {
      throw Util.missingProperty("urlImage", "urlImage", reader);
    }
    return new APIPage(pageInt, urlImage);
  }

  @Override
  public void toJson(JsonWriter writer, APIPage v) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(v, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("page");
    // v.page is boxed to Integer to pass through the generic adapter.
    this.intAdapter.toJson(writer, v.page);
    writer.name("urlImage");
    this.stringAdapter.toJson(writer, v.urlImage);
    writer.endObject();
  }
}
