/*
 * Maps ErrorInfo to and from a one-key JSON object holding code, using Moshi's String adapter;
 * reading skips any other keys and requires code to be present and non-null.
 */
package com.torvito.android.api.pojo.reponse;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

public final class ErrorInfoJsonAdapter extends JsonAdapter<ErrorInfo> {
  private final JsonReader.Options options = JsonReader.Options.of("code");

  private final JsonAdapter<String> stringAdapter;

  @Override
  public void toJson(JsonWriter writer, ErrorInfo value_) throws IOException {
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("code");
    stringAdapter.toJson(writer, value_.code);
    writer.endObject();
  }

  public ErrorInfoJsonAdapter(Moshi moshi) {
    super();
    stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "code");
  }

  @Override
  public ErrorInfo fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String code = null;
    while (reader.hasNext()) {
      // Index 0 is the only known key; on -1 the unmatched name is still unconsumed, so it is
      // skipped along with its value.
      switch (reader.selectName(options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          code = stringAdapter.fromJson(reader);
          // JSON null fails here at once, while an absent key is caught only after endObject:
          // {"code":null} throws in this check, {} in the later one.
          if (code == null) {
            throw Util.unexpectedNull("code", "code", reader);
          }
          break;
        default:
          break;
      }
    }
    reader.endObject();
    if (code == null) {
      throw Util.missingProperty("code", "code", reader);
    }
    return new ErrorInfo(code);
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(ErrorInfo)";
  }
}
