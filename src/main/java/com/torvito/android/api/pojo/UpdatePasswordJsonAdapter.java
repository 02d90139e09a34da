/*
 * Converts UpdatePassword to and from a JSON object with the keys "message" and "actionToken".
 * They are written from getCurrentPassword and getNewPassword and read back into the same two
 * constructor positions. A single nullable String adapter from Moshi serves both keys. Only
 * "message" is tracked in the bit mask: when it appears, the two-argument constructor is used;
 * otherwise a reflective constructor taking the mask is looked up, cached in constructorRef and
 * called.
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
public final class UpdatePasswordJsonAdapter extends JsonAdapter {
  private final JsonReader
      .Options options = JsonReader.Options.of("message", "actionToken");

  private final JsonAdapter<String>
      nullableStringAdapter;

  @Override
  public final void toJson(final JsonWriter writer, final Object value) throws IOException {
    UpdatePassword UpdatePassword = (UpdatePassword) value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(UpdatePassword,
      "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("message");
    // The current password goes out under "message", and the new one goes out under "actionToken".
    this.nullableStringAdapter.toJson(writer, UpdatePassword.getCurrentPassword());
    writer.name("actionToken");
    this.nullableStringAdapter.toJson(writer, UpdatePassword.getNewPassword());
    writer.endObject();
  }

  /**
   * CONSTRUCTOR
   */
  public UpdatePasswordJsonAdapter(final Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    Set<? extends Annotation> localSet = EmptySet.INSTANCE;

    JsonAdapter<String>
        nullableStringAdapter = moshi.adapter(String.class, localSet, "message");
    this.nullableStringAdapter = nullableStringAdapter;
  }

  @Override
  public final Object fromJson(final JsonReader reader) throws IOException {
    try {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // Only bit 0, which stands for "message", is ever cleared.
    int mask = -1;

    String currentPassword = null;
    String newPassword = null;

    while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
            case -1:
                reader.skipName();
                reader.skipValue();
                break;
            case 0:
                currentPassword = this.nullableStringAdapter.fromJson(reader);
                mask &= -2;
                break;
            case 1:
                // Reading "actionToken" leaves the mask unchanged, so whether it appears never
                // affects which constructor is chosen.
                newPassword = this.nullableStringAdapter.fromJson(reader);
                break;
          default:
            break;
        }
    }

    reader.endObject();
      UpdatePassword localUser;
    // -1 with bit 0 cleared is -2. Example: {"actionToken":"x"} leaves the mask at -1, so the
    // reflective constructor receives -1 along with a null currentPassword.
    if (mask == -2) {
      localUser = new UpdatePassword(currentPassword, newPassword);
    } else {
        Constructor<UpdatePassword> constructorRef = this.constructorRef;
          Object localObject;
        if (constructorRef == null) {
          // The signature is both strings, then the int mask, then Moshi's marker type.
          constructorRef = UpdatePassword.class.getDeclaredConstructor(String.class, String.class,
              int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = constructorRef;
          Intrinsics.checkNotNullExpressionValue(constructorRef, "UpdatePassword::class.ja…his.constructorRef = it }");
        }

        localObject = constructorRef.newInstance(currentPassword, newPassword, mask, null);
        Intrinsics.checkNotNullExpressionValue(localObject, "localConstructor.newInst…torMarker */ null\n      )");

        localUser = (UpdatePassword) localObject;
    }
    return (Object) localUser;
    } catch (Throwable thrown) {
      // The original throwable escapes unwrapped.
      throw sneakyRethrow(thrown);
    }
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(UpdatePassword)";
  }

  /**
   * Rethrows checked reflection exceptions without declaring them.
   */
  private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Stays null until the first read without a "message" key.
   */
  private volatile Constructor<UpdatePassword> constructorRef;
}
