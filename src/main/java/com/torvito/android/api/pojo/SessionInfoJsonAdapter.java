/*
 * Reads and writes SessionInfo as a JSON object with the keys "id", "isSignup" and
 * "hasPMSAccount", which hold the session id, rememberMe and active values. One nullable String
 * adapter and one nullable Boolean adapter, both fetched in the constructor, serve every field.
 * While reading, a bit mask records which keys appeared. When all three appear, the public
 * constructor is called. Otherwise a reflective constructor that also takes the mask is looked up,
 * cached in constructorRef and invoked.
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
 * ADAPTER OF SESSION INFO
 */
public final class SessionInfoJsonAdapter extends JsonAdapter {
  private final JsonReader
      .Options options = JsonReader.Options.of("id", "isSignup", "hasPMSAccount");

  private final JsonAdapter<String>
      nullableStringAdapter;

  /**
   * One Boolean adapter serves both Boolean keys.
   */
  private final JsonAdapter<Boolean>
      nullableBooleanAdapter;

  @Override
  public final void toJson(final JsonWriter writer, final Object value) throws IOException {
    SessionInfo localSessionInfo = (SessionInfo) value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(localSessionInfo,
      "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("id");
    this.nullableStringAdapter.toJson(writer, localSessionInfo.getSessionId());
    writer.name("isSignup");
    // rememberMe is written under "isSignup", and active is written under "hasPMSAccount" below.
    this.nullableBooleanAdapter.toJson(writer, localSessionInfo.getRememberMe());
    writer.name("hasPMSAccount");
    this.nullableBooleanAdapter.toJson(writer, localSessionInfo.getActive());
    writer.endObject();
  }

  /**
   * CONSTRUCTOR
   */
  public SessionInfoJsonAdapter(final Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    Set<? extends Annotation> localSet = EmptySet.INSTANCE;

    JsonAdapter<String>
        nullableStringAdapter = moshi.adapter(String.class, localSet, "id");
    this.nullableStringAdapter = nullableStringAdapter;

    JsonAdapter<Boolean>
        nullableBooleanAdapter = moshi.adapter(Boolean.class, localSet, "isSignup");
    this.nullableBooleanAdapter = nullableBooleanAdapter;
  }

  @Override
  public final Object fromJson(final JsonReader reader) throws IOException {
    try {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // All bits start set, and each known key clears its own bit: bit 0 for id, bit 1 for isSignup
    // and bit 2 for hasPMSAccount.
    int mask = -1;
    String sessionId = null;
    Boolean rememberMe = null;
    Boolean active = null;
    while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
            case -1:
                reader.skipName();
                reader.skipValue();
                break;
            case 0:
                // A JSON null is accepted here, and the key still counts as present because the
                // bit is cleared either way.
                sessionId = this.nullableStringAdapter.fromJson(reader);
                mask &= -2;
                break;
            case 1:
                rememberMe = this.nullableBooleanAdapter.fromJson(reader);
                mask &= -3;
                break;
            case 2:
                active = this.nullableBooleanAdapter.fromJson(reader);
                mask &= -5;
                break;
          default:
            break;
        }
    }

    reader.endObject();
    SessionInfo localUser;
    // -1 with bits 0, 1 and 2 cleared is -8, so this branch runs only when every key was seen.
    // Example: JSON with only "id" gives -1 & -2 = -2, which sends control to the reflective
    // branch with bits 1 and 2 still set for the two absent Booleans.
    if (mask == -8) {
      localUser = new SessionInfo(sessionId, rememberMe, active);
    } else {
        // The volatile field is copied into a local so it is read once per call. Two concurrent
        // first calls may each do the lookup and store the same constructor.
        Constructor<SessionInfo> constructorRef = this.constructorRef;
        Object localObject;
        if (constructorRef == null) {
            constructorRef = SessionInfo.class
                    .getDeclaredConstructor(String.class, Boolean.class, Boolean.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
            this.constructorRef = constructorRef;
            Intrinsics.checkNotNullExpressionValue(constructorRef, "SessionInfo::class.java.…his.constructorRef = it }");
        }
            // The trailing null is passed for the marker parameter, after the mask that flags the
            // absent keys.
            localObject = constructorRef.newInstance(sessionId, rememberMe, active, mask, null);
            Intrinsics.checkNotNullExpressionValue(localObject, "localConstructor.newInst…torMarker */ null\n      )");
        localUser = (SessionInfo) localObject;
    }
    return localUser;
    } catch (Throwable thrown) {
      // The original throwable is rethrown unwrapped, including checked reflection exceptions that
      // fromJson does not declare.
      throw sneakyRethrow(thrown);
    }
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(SessionInfo)";
  }

  /**
   * Rethrows checked reflection exceptions without declaring them.
   */
  private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Caches the reflective constructor; it stays null until the first read that lacks one of the
   * three keys.
   */
  private volatile Constructor<SessionInfo> constructorRef;
}
