/*
 * Converts APIParution objects to and from JSON with Moshi. hasToc may be left out, and it then
 * takes the constructor's default value. fromJson collects properties into locals and records in
 * an int mask whether hasToc was read. If it was, the public constructor is called directly; if
 * not, a defaults constructor is looked up by reflection, cached in constructorRef, and invoked
 * with the mask. toJson writes every property through the getters. Any failure inside fromJson
 * leaves through rethrow.
 */
package com.telsanex.bliss.network.model;

import java.time.LocalDate;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class APIParutionJsonAdapter extends JsonAdapter<APIParution> {
  /**
   * The position of each name is its case number in fromJson. "hasToc" is at index 12, which is
   * also the bit that case clears in the mask and the slot it fills in args.
   */
  private final Options options = Options.of("id", "title", "titleUUID", "cover", "numParution",
      "numParutionInt", "nbPages", "ratio", "availableForSale", "dateParution", "brand", "theme",
      "hasToc", "lastUpload", "metadata");

  private final JsonAdapter<String> stringAdapter;

  private final JsonAdapter<Integer> intAdapter;

  private final JsonAdapter<Float> nullableFloatAdapter;

  private final JsonAdapter<Boolean> booleanAdapter;

  private final JsonAdapter<LocalDate> localDateAdapter;

  private final JsonAdapter<String> nullableStringAdapter;

  private final JsonAdapter<APIMetadata> nullableAPIMetadataAdapter;


  /**
   * Cached reflective constructor. It is volatile so that a lookup made by one thread is visible
   * to the others. If two threads race, both look it up and store equivalent Constructor objects.
   */
  private volatile Constructor<APIParution> constructorRef;

  public APIParutionJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    EmptySet localEmptySet = EmptySet.INSTANCE;
    // Shared by id, title, titleUUID, cover and lastUpload, all of which fromJson treats as
    // required.
    stringAdapter = moshi.adapter(String.class, localEmptySet, "id");
    intAdapter = moshi.adapter(Integer.TYPE, localEmptySet, "numParution");
    nullableFloatAdapter = moshi.adapter(Float.class, localEmptySet, "ratio");
    booleanAdapter = moshi.adapter(Boolean.TYPE, localEmptySet, "availableForSale");
    localDateAdapter = moshi.adapter(LocalDate.class, localEmptySet, "dateParution");
    nullableStringAdapter = moshi.adapter(String.class, localEmptySet, "brand");
    nullableAPIMetadataAdapter = moshi.adapter(APIMetadata.class, localEmptySet, "metadata");
  }

  /**
   * The whole body sits inside try so that reflection's checked exceptions, and Moshi's data
   * exceptions, leave through rethrow unwrapped.
   */
  @Override
  public final APIParution fromJson(JsonReader reader) throws IOException {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String id = null;
      String title = null;
      String titleUUID = null;
      String cover = null;
      Integer numParution = null;
      Integer numParutionInt = null;
      Integer nbPages = null;
      Float ratio = null;
      Boolean availableForSale = null;
      LocalDate dateParution = null;
      String brand = null;
      String theme = null;
      // Starts as false rather than null. If the key is absent, bit 12 of the mask stays set, and
      // this placeholder is what the defaults constructor receives in args[12].
      Boolean hasToc = false;
      String lastUpload = null;
      APIMetadata metadata = null;
      // A cleared bit marks a defaulted parameter that was present in the JSON
      int mask = -1;
      while (reader.hasNext()) {
        switch (reader.selectName(options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            id = stringAdapter.fromJson(reader);
            if (id == null) {
              throw Util.unexpectedNull("id", "id", reader);
            }
            break;
          case 1:
            title = stringAdapter.fromJson(reader);
            if (title == null) {
              throw Util.unexpectedNull("title", "title", reader);
            }
            break;
          case 2:
            titleUUID = stringAdapter.fromJson(reader);
            if (titleUUID == null) {
              throw Util.unexpectedNull("titleUUID", "titleUUID", reader);
            }
            break;
          case 3:
            cover = stringAdapter.fromJson(reader);
            if (cover == null) {
              throw Util.unexpectedNull("cover", "cover", reader);
            }
            break;
          case 4:
            numParution = intAdapter.fromJson(reader);
            if (numParution == null) {
              throw Util.unexpectedNull("numParution",
                  "numParution", reader);
            }
            break;
          case 5:
            numParutionInt = intAdapter.fromJson(reader);
            if (numParutionInt == null) {
              throw Util.unexpectedNull("numParutionInt",
                  "numParutionInt", reader);
            }
            break;
          case 6:
            nbPages = intAdapter.fromJson(reader);
            if (nbPages == null) {
              throw Util.unexpectedNull("nbPages", "nbPages", reader);
            }
            break;
          case 7:
            ratio = nullableFloatAdapter.fromJson(reader);
            break;
          case 8:
            availableForSale = booleanAdapter.fromJson(reader);
            if (availableForSale == null) {
              throw Util.unexpectedNull("availableForSale",
                  "availableForSale", reader);
            }
            break;
          case 9:
            dateParution = localDateAdapter.fromJson(reader);
            if (dateParution == null) {
              throw Util.unexpectedNull("dateParution",
                  "dateParution", reader);
            }
            break;
          case 10:
            brand = nullableStringAdapter.fromJson(reader);
            break;
          case 11:
            theme = nullableStringAdapter.fromJson(reader);
            break;
          case 12:
            hasToc = booleanAdapter.fromJson(reader);
            if (hasToc == null) {
              throw Util.unexpectedNull("hasToc", "hasToc", reader);
            }
            // 0xFFFFEFFF is -1 with bit 12 (0x1000) cleared. Starting from -1, -1 & 0xFFFFEFFF
            // gives 0xFFFFEFFF, which marks hasToc, parameter 12, as supplied.
            mask = mask & 0xFFFFEFFF;
            break;
          case 13:
            lastUpload = stringAdapter.fromJson(reader);
            if (lastUpload == null) {
              throw Util.unexpectedNull("lastUpload", "lastUpload",
                  reader);
            }
            break;
          case 14:
            metadata = nullableAPIMetadataAdapter.fromJson(reader);
            break;
        }
      }
      reader.endObject();
      // The mask starts at -1 and only the hasToc case changes it, so this equality holds exactly
      // when hasToc was read. No parameter then needs its default, and the public constructor is
      // called directly.
      if (mask == 0xFFFFEFFF) {
        if (id == null) {
          throw Util.missingProperty("id", "id", reader);
        }
        if (title == null) {
          throw Util.missingProperty("title", "title", reader);
        }
        if (titleUUID == null) {
          throw Util.missingProperty("titleUUID", "titleUUID", reader);
        }
        if (cover == null) {
          throw Util.missingProperty("cover", "cover", reader);
        }
        if (numParution == null) {
          throw Util.missingProperty("numParution", "numParution", reader);
        }
        // Unboxed only after the null check, because unboxing null would throw
        // NullPointerException instead of the missing-property error.
        int intNumParution = numParution;
        if (numParutionInt == null) {
          throw Util.missingProperty("numParutionInt", "numParutionInt", reader);
        }
        int intNumParutionInt = numParutionInt;
        if (nbPages == null) {
          throw Util.missingProperty("nbPages", "nbPages", reader);
        }
        int intNbPages = nbPages;
        if (availableForSale == null) {
          throw Util.missingProperty("availableForSale",
              "availableForSale", reader);
        }
        boolean boolAvailableForSale = availableForSale;
        if (dateParution == null) {
          throw Util.missingProperty("dateParution",
              "dateParution", reader);
        }
        // hasToc is non-null here, since reaching this branch means it was read and checked in
        // case 12.
        boolean boolHasToc = hasToc;
        if (lastUpload == null) {
          throw Util.missingProperty("lastUpload", "lastUpload", reader);
        }
        return new APIParution(
            id,
            title,
            titleUUID,
            cover,
            intNumParution,
            intNumParutionInt,
            intNbPages,
            ratio,
            boolAvailableForSale,
            dateParution,
            brand,
            theme,
            boolHasToc,
            lastUpload,
            metadata
            );
      } else {
        // The volatile field is read once into a local, so the null test and the later use see the
        // same reference.
        Constructor< APIParution> localConstructor = constructorRef;
        if (localConstructor == null) {
          // The parameter list is the 15 property types, followed by an int mask and the marker
          // type. It must match the declared constructor exactly, or getDeclaredConstructor throws
          // NoSuchMethodException, which rethrow passes on.
          localConstructor =  APIParution.class.getDeclaredConstructor(
              String.class,
              String.class,
              String.class,
              String.class,
              Integer.TYPE,
              Integer.TYPE,
              Integer.TYPE,
              Float.class,
              Boolean.TYPE,
              LocalDate.class,
              String.class,
              String.class,
              Boolean.TYPE,
              String.class,
              APIMetadata.class,
              Integer.TYPE,
              Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = localConstructor;
          Intrinsics.checkNotNullExpressionValue(localConstructor, "APIParution::class.java.\u2026his.constructorRef = it }");
        }
        // 17 slots: the 15 properties at indexes 0 to 14, the mask at 15 and the marker at 16.
        Object[] args = new Object[17];
        if (id == null) {
          throw Util.missingProperty("id", "id", reader);
        }
        args[0] = id;
        if (title == null) {
          throw Util.missingProperty("title", "title", reader);
        }
        args[1] = title;
        if (titleUUID == null) {
          throw Util.missingProperty("titleUUID", "titleUUID", reader);
        }
        args[2] = titleUUID;
        if (cover == null) {
          throw Util.missingProperty("cover", "cover", reader);
        }
        args[3] = cover;
        if (numParution == null) {
          throw Util.missingProperty("numParution", "numParution", reader);
        }
        args[4] = numParution;
        if (numParutionInt == null) {
          throw Util.missingProperty("numParutionInt", "numParutionInt", reader);
        }
        args[5] = numParutionInt;
        if (nbPages == null) {
          throw Util.missingProperty("nbPages", "nbPages", reader);
        }
        args[6] = nbPages;
        // ratio, brand, theme and metadata are optional and stored as read, null included.
        args[7] = ratio;
        if (availableForSale == null) {
          throw Util.missingProperty("availableForSale",
              "availableForSale", reader);
        }
        args[8] = availableForSale;
        if (dateParution == null) {
          throw Util.missingProperty("dateParution",
              "dateParution", reader);
        }
        args[9] = dateParution;
        args[10] = brand;
        args[11] = theme;
        // On this path hasToc was never read, so args[12] holds the false placeholder while the
        // mask asks for the default.
        args[12] = hasToc;
        if (lastUpload == null) {
          throw Util.missingProperty("lastUpload", "lastUpload", reader);
        }
        args[13] = lastUpload;
        args[14] = metadata;
        // The mask is still -1 here, because only the hasToc case clears a bit, and reading it
        // sends control to the other branch.
        args[15] = mask;
        args[16] = null;
        // newInstance can throw reflection exceptions or wrap an exception thrown by the
        // constructor; these are caught below and rethrown as they are.
        Object localObject = localConstructor.newInstance(args);
        Intrinsics.checkNotNullExpressionValue(localObject, "localConstructor.newInst\u2026torMarker */ null\n      )");
        return (APIParution)localObject;
      }
    } catch (Throwable thrown) {
      // rethrow is declared to return RuntimeException, so this line compiles as a throw. It
      // actually throws the caught throwable itself, so a JsonDataException from missingProperty
      // reaches the caller still as a JsonDataException.
      throw rethrow(thrown);
    }
  }

  /**
   * Writes all 15 keys, read through the getters, under the same names that options reads. Null
   * optional values are written or dropped according to the writer's serializeNulls setting.
   */
  @Override
  public final void toJson(JsonWriter writer, 
      APIParution value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Null objects are refused; the adapter must be wrapped with nullSafe() to accept them.
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("id");
    stringAdapter.toJson(writer, value.getId());
    writer.name("title");
    stringAdapter.toJson(writer, value.getTitle());
    writer.name("titleUUID");
    stringAdapter.toJson(writer, value.getTitleUUID());
    writer.name("cover");
    stringAdapter.toJson(writer, value.getCover());
    writer.name("numParution");
    intAdapter.toJson(writer, value.getNumParution());
    writer.name("numParutionInt");
    intAdapter.toJson(writer, value.getNumParutionInt());
    writer.name("nbPages");
    intAdapter.toJson(writer, value.getNbPages());
    writer.name("ratio");
    nullableFloatAdapter.toJson(writer, value.getRatio());
    writer.name("availableForSale");
    booleanAdapter.toJson(writer, value.getAvailableForSale());
    writer.name("dateParution");
    localDateAdapter.toJson(writer, value.getDateParution());
    writer.name("brand");
    nullableStringAdapter.toJson(writer, value.getBrand());
    writer.name("theme");
    nullableStringAdapter.toJson(writer, value.getTheme());
    writer.name("hasToc");
    booleanAdapter.toJson(writer, value.getHasToc());
    writer.name("lastUpload");
    stringAdapter.toJson(writer, value.getLastUpload());
    writer.name("metadata");
    nullableAPIMetadataAdapter.toJson(writer, value.getMetadata());
    writer.endObject();
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(APIParution)";
  }

  // Rethrows any throwable, checked reflection exceptions included, unchanged
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so nothing is checked or wrapped. A checked exception
    // escapes even though the method declares none that the caller must handle.
    throw (T) thrown;
  }
}
