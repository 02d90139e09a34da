package com.torvito.android.api.pojo;

import java.lang.annotation.Annotation;
import java.util.Objects;
import java.util.Set;

import qm.JsonAdapter;
import qm.JsonReader;
import qm.JsonWriter;
import qm.Moshi;

import app.diagnostics.Intrinsics;

import so.EmptySet;

/**
 * ADAPTER
 */
public final class TokenUserJsonAdapter extends JsonAdapter {
  /**
   * Case numbers in fromJson follow this order: "jwt" is 0 and "jwtRefresh" is 1.
   */
  private final JsonReader
      .Options options = JsonReader.Options.of("jwt", "jwtRefresh");

  /**
   * jwt and jwtRefresh share this adapter when reading and writing.
   */
  private final JsonAdapter<String>
      nullableStringAdapter;

  @Override
  public final void toJson(final JsonWriter writer, final Object value) {
     TokenUser TokenUser = (TokenUser) value;
    Intrinsics.l(writer, "writer");
    Objects.requireNonNull(TokenUser,
      "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.b();
    writer.h("jwt");
    this.nullableStringAdapter.toJson(writer, TokenUser.jwt);
    writer.h("jwtRefresh");
    this.nullableStringAdapter.toJson(writer, TokenUser.jwtRefresh);
    writer.f();
  }

  /**
   * CONSTRUCTOR
   */
  public TokenUserJsonAdapter(final Moshi moshi) {
    super();
    Intrinsics.l(moshi, "moshi");
    Set<? extends Annotation> localSet = EmptySet.INSTANCE;

    JsonAdapter<String>
        nullableStringAdapter = moshi.adapter(String.class, localSet, "accessToken");
    this.nullableStringAdapter = nullableStringAdapter;
  }

  /**
   * Neither key is required. An absent or null entry leaves that field null, and nothing here
   * checks either token.
   */
  @Override
  public final Object fromJson(final JsonReader reader) {
    Intrinsics.l(reader, "reader");
    reader.b();
    String jwt = null;
    String jwtRefresh = null;
    while (reader.hasNext()) {
        switch (reader.h(this.options)) {
            case -1:
                reader.i();
                reader.X();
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

    reader.e();
    // There is no mask or cached constructor, so both values always go through the two-argument
    // constructor.
    return new TokenUser(jwt, jwtRefresh);
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(TokenUser)";
  }
}
