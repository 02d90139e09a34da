/*
 * Reads and writes FacebookCodeResponse as a JSON object with the snake_case keys code, user_code,
 * verification_uri, expires_in and interval, mapped to camelCase constructor parameters. All five
 * are required. An explicit null throws during the read loop, while an absent key throws only
 * after the whole object is consumed. The two integers are read boxed so that a missing key shows
 * up as null, then unboxed for the constructor.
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

public final class FacebookCodeResponseJsonAdapter extends JsonAdapter<FacebookCodeResponse> {
  /**
   * The case labels in fromJson are positions in this list, so the key order here must match the
   * switch.
   */
  private final JsonReader.Options options = JsonReader.Options.of("code", "user_code",
      "verification_uri", "expires_in", "interval");

  private final JsonAdapter<String> stringAdapter;

  private final JsonAdapter<Integer> intAdapter;

  @Override
  public void toJson(JsonWriter writer, FacebookCodeResponse value_) throws IOException {
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("code");
    stringAdapter.toJson(writer, value_.code);
    writer.name("user_code");
    stringAdapter.toJson(writer, value_.userCode);
    writer.name("verification_uri");
    stringAdapter.toJson(writer, value_.verificationUri);
    writer.name("expires_in");
    intAdapter.toJson(writer, value_.expiresIn);
    writer.name("interval");
    intAdapter.toJson(writer, value_.interval);
    writer.endObject();
  }

  public FacebookCodeResponseJsonAdapter(Moshi moshi) {
    super();
    stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "code");
    // Integer.TYPE asks Moshi for its adapter for primitive int, shared by expires_in and
    // interval.
    intAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "expires_in");
  }

  @Override
  public FacebookCodeResponse fromJson(JsonReader reader) throws IOException {
    // Null until the interval key is read, like the other locals, even though it is declared
    // before beginObject.
    Integer interval = null;
    reader.beginObject();
    String code0 = null;
    String userCode0 = null;
    String verificationUri = null;
    Integer expiresIn = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        // An unmatched name is still pending after selectName, so it must be skipped before its
        // value.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          code0 = stringAdapter.fromJson(reader);
          if (code0 == null) {
            throw Util.unexpectedNull("code", "code", reader);
          }
          break;
        case 1:
          userCode0 = stringAdapter.fromJson(reader);
          if (userCode0 == null) {
            throw Util.unexpectedNull("user_code", "user_code", reader);
          }
          break;
        case 2:
          verificationUri = stringAdapter.fromJson(reader);
          if (verificationUri == null) {
            throw Util.unexpectedNull("verification_uri", "verification_uri", reader);
          }
          break;
        case 3:
          expiresIn = intAdapter.fromJson(reader);
          if (expiresIn == null) {
            throw Util.unexpectedNull("expires_in", "expires_in", reader);
          }
          break;
        case 4:
          interval = intAdapter.fromJson(reader);
          if (interval == null) {
            throw Util.unexpectedNull("interval", "interval", reader);
          }
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // Checks run in constructor order, so only the first missing key is reported; for
    // {"code":"c","user_code":"u"} the error names verification_uri.
    if (code0 == null) {
      throw Util.missingProperty("code", "code", reader);
    }
    if (userCode0 == null) {
      throw Util.missingProperty("user_code", "user_code", reader);
    }
    if (verificationUri == null) {
      throw Util.missingProperty("verification_uri", "verification_uri", reader);
    }
    if (expiresIn == null) {
      throw Util.missingProperty("expires_in", "expires_in", reader);
    }
    // Unboxing comes after the null check; reversing them would turn a missing key into a
    // NullPointerException instead of Moshi's descriptive error.
    int expiresInValue = expiresIn;
    if (interval == null) {
      throw Util.missingProperty("interval", "interval", reader);
    }
    int intervalValue = interval;
    return new FacebookCodeResponse(code0, userCode0, verificationUri, expiresInValue, intervalValue);
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(FacebookCodeResponse)";
  }
}
