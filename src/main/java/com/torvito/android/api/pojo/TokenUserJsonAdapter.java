/*
 * Converts TokenUser to and from a JSON object with the string keys "jwt" and "jwtRefresh", using
 * a single nullable String adapter from Moshi for both. Reading has no required keys and keeps no
 * mask. A missing or null value leaves the matching constructor argument null, and the public
 * constructor builds the result every time.
 */
package com.torvito.android.api.pojo;

import java.io.IOException;

import java.lang.annotation.Annotation;
import java.util.Objects;
import java.util.Set;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

/**
 * ADAPTER
 */
public final class TokenUserJsonAdapter extends JsonAdapter {
  /**
   * Index 0 is jwt and index 1 is jwtRefresh in the switch below.
   */
  private final JsonReader
      .Options options = JsonReader.Options.of("jwt", "jwtRefresh");

  private final JsonAdapter<String>
      nullableStringAdapter;

  @Override
  public final void toJson(final JsonWriter writer, final Object value) throws IOException {
     TokenUser TokenUser = (TokenUser) value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Only the TokenUser itself must be non-null; its token fields may be written as JSON null.
    Objects.requireNonNull(TokenUser,
      "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("jwt");
    this.nullableStringAdapter.toJson(writer, TokenUser.jwt);
    writer.name("jwtRefresh");
    this.nullableStringAdapter.toJson(writer, TokenUser.jwtRefresh);
    writer.endObject();
  }

  /**
   * CONSTRUCTOR
   */
  public TokenUserJsonAdapter(final Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    Set<? extends Annotation> localSet = EmptySet.INSTANCE;

    JsonAdapter<String>
        nullableStringAdapter = moshi.adapter(String.class, localSet, "accessToken");
    this.nullableStringAdapter = nullableStringAdapter;
  }

  @Override
  public final Object fromJson(final JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String jwt = null;
    String jwtRefresh = null;
    while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
            case -1:
                // Unknown keys are skipped whole, first the name and then the value.
                reader.skipName();
                reader.skipValue();
                break;
            case 0:
                jwt = this.nullableStringAdapter.fromJson(reader);
              break;
            case 1:
                jwtRefresh = this.nullableStringAdapter.fromJson(reader);
              break;
          default:
            break;
        }
    }

    reader.endObject();
    // Example: {"jwt":"a"} yields a TokenUser with jwt "a" and jwtRefresh null.
    return new TokenUser(jwt, jwtRefresh);
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(TokenUser)";
  }
}
