/*
 * Converts TokenUserSignUp to and from a JSON object with the token strings "jwt" and
 * "jwtRefresh", a nested SessionInfo under "_user" and a LegalUserInfo under "_legal". The
 * constructor fetches String, SessionInfo and LegalUserInfo adapters from Moshi, and the nested
 * objects go through whatever adapters Moshi resolves for those types. Reading tracks only the two
 * nested keys in a bit mask. When both appear, the public constructor builds the result; otherwise
 * a reflective constructor taking the mask is found, cached and used.
 */
package com.torvito.android.api.pojo;

import java.io.IOException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.util.Objects;
import java.util.Set;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

/**
 * ADAPTER
 */
public final class TokenUserSignUpJsonAdapter extends JsonAdapter {
  /**
   * The switch indices follow this order: 0 for jwt, 1 for jwtRefresh, 2 for _user and 3 for
   * _legal.
   */
  private final JsonReader
      .Options options = JsonReader.Options.of("jwt", "jwtRefresh", "_user", "_legal");

  private final JsonAdapter<String>
      nullableStringAdapter;

  private final JsonAdapter<SessionInfo>
      nullableSessionInfoAdapter;

  private final JsonAdapter<LegalUserInfo>
      nullableLegalUserInfoAdapter;

  @Override
  public final void toJson(final JsonWriter writer, final Object value) throws IOException {
    TokenUserSignUp TokenUserSignUp = (TokenUserSignUp) value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(TokenUserSignUp,
      "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("jwt");
    this.nullableStringAdapter.toJson(writer, TokenUserSignUp.jwt);
    writer.name("jwtRefresh");
    this.nullableStringAdapter.toJson(writer, TokenUserSignUp.jwtRefresh);
    writer.name("_user");
    // The session info and legal info are read through getters, while the two tokens are read
    // directly as fields.
    this.nullableSessionInfoAdapter.toJson(writer, TokenUserSignUp.getUser());
    writer.name("_legal");
    this.nullableLegalUserInfoAdapter.toJson(writer, TokenUserSignUp.getLegal());
    writer.endObject();
  }

  /**
   * CONSTRUCTOR
   */
  public TokenUserSignUpJsonAdapter(final Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    Set<? extends Annotation> localSet = EmptySet.INSTANCE;

    JsonAdapter<String>
        nullableStringAdapter = moshi.adapter(String.class, localSet, "accessToken");
    this.nullableStringAdapter = nullableStringAdapter;

    JsonAdapter<SessionInfo>
        nullableSessionInfoAdapter = moshi.adapter(SessionInfo.class, localSet, "sessionInfo");
    this.nullableSessionInfoAdapter = nullableSessionInfoAdapter;

    JsonAdapter<LegalUserInfo>
        nullableLegalUserInfoAdapter = moshi.adapter(LegalUserInfo.class, localSet, "legals");

    this.nullableLegalUserInfoAdapter = nullableLegalUserInfoAdapter;
  }

  @Override
  public final Object fromJson(final JsonReader reader) throws IOException {
    try {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // Bits 2 and 3 stand for _user and _legal. Bits 0 and 1 are never cleared, because the token
    // keys do not touch the mask.
    int mask = -1;
    String jwt = null;
    String jwtRefresh = null;
    SessionInfo sessionInfo = null;
    LegalUserInfo legalsInfo = null;
    while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
            case -1:
                reader.skipName();
                reader.skipValue();
                break;
            case 0:
                // A token key may be absent or null without changing the mask.
                jwt = this.nullableStringAdapter.fromJson(reader);
              break;
            case 1:
                jwtRefresh = this.nullableStringAdapter.fromJson(reader);
              break;
            case 2:
                sessionInfo = this.nullableSessionInfoAdapter.fromJson(reader);
              mask &= -5;
              break;
            case 3:
                legalsInfo = this.nullableLegalUserInfoAdapter.fromJson(reader);
              mask &= -9;
              break;
          default:
            break;
        }
    }

    reader.endObject();
    TokenUserSignUp localUser;
    // -1 with bits 2 and 3 cleared is -13. Example: when only "_user" is present, -1 & -5 = -5, so
    // the reflective branch runs with bit 3 still set for the missing legal info.
    if (mask == -13) {
      localUser = new TokenUserSignUp(jwt, jwtRefresh, sessionInfo, legalsInfo);
    } else {
        Constructor<TokenUserSignUp> constructorRef = this.constructorRef;
        Object localObject;
        if (constructorRef == null) {
          // The lookup lists the four property types, then the int mask, then Moshi's marker type.
          constructorRef = TokenUserSignUp.class.getDeclaredConstructor(
              String.class, String.class, SessionInfo.class, LegalUserInfo.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = constructorRef;
          Intrinsics.checkNotNullExpressionValue(constructorRef, "TokenUserSignUp::class.j…his.constructorRef = it }");
        }

        // The final null is passed for the marker parameter.
        localObject = constructorRef.newInstance(jwt, jwtRefresh, sessionInfo, legalsInfo, mask,
          null);

        Intrinsics.checkNotNullExpressionValue(localObject, "localConstructor.newInst…torMarker */ null\n      )");

        localUser = (TokenUserSignUp) localObject;
    }
    return (Object) localUser;
    } catch (Throwable thrown) {
      // Any failure, including a checked reflection exception, propagates as the original
      // throwable.
      throw sneakyRethrow(thrown);
    }
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(TokenUserSignUp)";
  }

  /**
   * Rethrows checked reflection exceptions without declaring them.
   */
  private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Stays null until the first read that lacks _user or _legal.
   */
  private volatile Constructor<TokenUserSignUp> constructorRef;
}
