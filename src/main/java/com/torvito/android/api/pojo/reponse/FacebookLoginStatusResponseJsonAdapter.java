/*
 * Converts FacebookLoginStatusResponse to and from a JSON object whose keys access_token and
 * expires_in correspond to the fields accessToken and expiresIn. Both keys must be present and
 * non-null when reading. Unknown keys are skipped, and when a key repeats, its last value wins.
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

public final class FacebookLoginStatusResponseJsonAdapter
    extends JsonAdapter<FacebookLoginStatusResponse> {
  /**
   * Index 0 is access_token and 1 is expires_in, matching the case labels in fromJson.
   */
  private final JsonReader.Options options = JsonReader.Options.of("access_token", "expires_in");

  private final JsonAdapter<String> stringAdapter;

  private final JsonAdapter<Integer> intAdapter;

  @Override
  public void toJson(JsonWriter writer, FacebookLoginStatusResponse value_) throws IOException {
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("access_token");
    stringAdapter.toJson(writer, value_.accessToken);
    writer.name("expires_in");
    intAdapter.toJson(writer, value_.expiresIn);
    writer.endObject();
  }

  public FacebookLoginStatusResponseJsonAdapter(Moshi moshi) {
    super();
    stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "access_token");
    // Backed by the primitive int adapter, yet typed as Integer, so fromJson still checks its
    // result for null.
    intAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "expires_in");
  }

  @Override
  public FacebookLoginStatusResponse fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String accessToken0 = null;
    Integer expiresIn0 = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        // selectName leaves an unmatched name unconsumed, so skipName must precede skipValue.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          accessToken0 = stringAdapter.fromJson(reader);
          // An explicit null throws here, at the reader's current path; an absent key throws after
          // the loop instead.
          if (accessToken0 == null) {
            throw Util.unexpectedNull("access_token", "access_token", reader);
          }
          break;
        case 1:
          expiresIn0 = intAdapter.fromJson(reader);
          if (expiresIn0 == null) {
            throw Util.unexpectedNull("expires_in", "expires_in", reader);
          }
          break;
        default:
          break;
      }
    }
    reader.endObject();
    if (accessToken0 == null) {
      throw Util.missingProperty("access_token", "access_token", reader);
    }
    if (expiresIn0 == null) {
      throw Util.missingProperty("expires_in", "expires_in", reader);
    }
    // expiresIn0 is auto-unboxed into the int parameter; the check above guarantees it is non-null
    // at this point.
    return new FacebookLoginStatusResponse(accessToken0, expiresIn0);
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(FacebookLoginStatusResponse)";
  }
}
