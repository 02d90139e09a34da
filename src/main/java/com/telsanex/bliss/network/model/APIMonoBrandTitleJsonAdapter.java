/*
 * Converts between a JSON object and APIMonoBrandTitle with Moshi, mapping the JSON key titreUUID
 * to id and the key excluded to the labels value. fromJson reads keys in any order into locals and
 * rejects an explicit null or an absent key for id, name and tags. It then builds the object
 * through one of two constructors, depending on whether position appeared. An int bitmask records
 * that choice, and the reflective constructor used on the defaults path is cached in a volatile
 * field shared by later calls. toJson writes all five keys in a fixed order.
 */
package com.telsanex.bliss.network.model;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

/**
 * JsonAdapter for {@link APIMonoBrandTitle}.
 */
public final class APIMonoBrandTitleJsonAdapter extends JsonAdapter<APIMonoBrandTitle> {
  /**
   * Key order here fixes the indices that selectName returns, so it must stay aligned with the
   * switch cases in fromJson.
   */
  private final JsonReader.Options options;

  private final JsonAdapter<String> stringAdapter;

  private final JsonAdapter<Integer> nullableIntAdapter;

  private final JsonAdapter<List<APITitleTag>> listOfAPITitleTagAdapter;

  private final JsonAdapter<List<String>> nullableListOfStringAdapter;

  /**
   * Looked up lazily on the first input that lacks position. It is volatile so a reference stored
   * by one thread is seen by others, and a race only repeats the same lookup.
   */
  private volatile Constructor<APIMonoBrandTitle> constructorRef;

  public APIMonoBrandTitleJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    this.options = JsonReader.Options.of("titreUUID", "name", "position", "tags", "excluded");
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    this.nullableIntAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "position");
    this.listOfAPITitleTagAdapter = moshi.adapter(Types.newParameterizedType(List.class, APITitleTag.class), EmptySet.INSTANCE, "tags");
    this.nullableListOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "excluded");
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(" + "APIMonoBrandTitle" + ")";
  }

  @Override
  public APIMonoBrandTitle fromJson(JsonReader reader) throws IOException {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      String id = null;
      String name = null;
      Integer position = null;
      List<APITitleTag> tags = null;
      List<String> excluded = null;

      reader.beginObject();
      // All bits start set. A set bit marks a constructor parameter that should take its default,
      // and only bit 2 (position) is ever cleared.
      int mask = -1;
      while (reader.hasNext()) {
        // A key that appears twice is read twice, and the later value wins.
        switch (reader.selectName(this.options)) {
          case 0:
            id = this.stringAdapter.fromJson(reader);
            if (id == null) {
              throw Util.unexpectedNull("id", "titreUUID", reader);
            }
            break;
          case 1:
            name = this.stringAdapter.fromJson(reader);
            if (name == null) {
              throw Util.unexpectedNull("name", "name", reader);
            }
            break;
          case 2:
            position = this.nullableIntAdapter.fromJson(reader);
            // Cleared even when the JSON value is null, so an explicit null position is passed
            // through rather than replaced by the default.
            mask = mask & (~0x4);
            break;
          case 3:
            tags = this.listOfAPITitleTagAdapter.fromJson(reader);
            if (tags == null) {
              throw Util.unexpectedNull("tags", "tags", reader);
            }
            break;
          case 4:
            excluded = this.nullableListOfStringAdapter.fromJson(reader);
            break;
          case -1:
            // Unknown name, skip it.
            reader.skipName();
            reader.skipValue();
            break;
        }
      }
      reader.endObject();
      // -1 with bit 2 cleared is 0xfffffffb, so this branch runs only when position was present.
      // For example, an input without position leaves mask at -1 and falls through to the defaults
      // constructor.
      if (mask == 0xfffffffb) {
        // All parameters with defaults are set, invoke the constructor directly
        if (id == null) {
          throw Util.missingProperty("id", "titreUUID", reader);
        }
        if (name == null) {
          throw Util.missingProperty("name", "name", reader);
        }
        if (tags == null) {
          throw Util.missingProperty("tags", "tags", reader);
        }
        return new APIMonoBrandTitle(id, name, position, tags, excluded);
      }
      // Reflectively invoke the synthetic defaults constructor
      Constructor<APIMonoBrandTitle> localConstructor = this.constructorRef;
      if (localConstructor == null) {
        // The parameter types must match the declared constructor exactly, or
        // getDeclaredConstructor throws NoSuchMethodException.
        this.constructorRef = localConstructor = APIMonoBrandTitle.class.getDeclaredConstructor(String.class, String.class, Integer.class, List.class, List.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
        Intrinsics.checkNotNullExpressionValue(localConstructor, "APIMonoBrandTitle::class\u2026his.constructorRef = it }");
      }
      // Slots 0-4 hold the values in declaration order, slot 5 holds the mask and slot 6 the null
      // marker. Position's slot holds null here and is ignored because its mask bit is set.
      Object[] objArray = new Object[7];
      if (id == null) {
        throw Util.missingProperty("id", "titreUUID", reader);
      }
      objArray[0] = id;
      if (name == null) {
        throw Util.missingProperty("name", "name", reader);
      }
      objArray[1] = name;
      objArray[2] = position;
      if (tags == null) {
        throw Util.missingProperty("tags", "tags", reader);
      }
      objArray[3] = tags;
      objArray[4] = excluded;
      objArray[5] = mask;
      objArray[6] = null;
      APIMonoBrandTitle newInstance = localConstructor.newInstance(objArray);
      Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
      return newInstance;
    } catch (Throwable error) {
      throw sneakyThrow(error);
    }
  }

  @Override
  public void toJson(JsonWriter writer, APIMonoBrandTitle v) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(v, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("titreUUID");
    this.stringAdapter.toJson(writer, v.getId());
    writer.name("name");
    this.stringAdapter.toJson(writer, v.getName());
    writer.name("position");
    this.nullableIntAdapter.toJson(writer, v.getPosition());
    writer.name("tags");
    this.listOfAPITitleTagAdapter.toJson(writer, v.getTags());
    writer.name("excluded");
    // The labels value is written under the key excluded, mirroring how fromJson reads it.
    this.nullableListOfStringAdapter.toJson(writer, v.getLabels());
    writer.endObject();
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
