/*
 * Reads and writes APIStoreBrand as a JSON object with the keys id, name, description, type, logo,
 * position and titres. The four strings and the titres list must be present and non-null, while
 * logo and position may be null. fromJson uses a bitmask to record whether "position" appeared. If
 * it did, the public seven-argument constructor is called. If not, a constructor that also takes
 * the mask and a marker argument is called through reflection so that its default for position is
 * used. That constructor is looked up once and cached, and any throwable is rethrown unchecked
 * through sneakyThrow.
 */
package com.telsanex.bliss.network.model;

import java.io.IOException;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

public final class APIStoreBrandJsonAdapter extends JsonAdapter {

   private final JsonReader.Options options;

   private final JsonAdapter<String> stringAdapter;

   private final JsonAdapter<String> nullableStringAdapter;

   private final JsonAdapter<Integer> nullableIntAdapter;

   private final JsonAdapter<List<String>> listOfStringAdapter;

   /**
    * Null until the first read without "position"; volatile so that a constructor stored by one
    * thread is visible to others.
    */
   private volatile Constructor<APIStoreBrand> constructorRef;

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      APIStoreBrand brand = (APIStoreBrand) value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      Objects.requireNonNull(brand, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("id");
      stringAdapter.toJson(writer, brand.getId());
      writer.name("name");
      stringAdapter.toJson(writer, brand.getName());
      writer.name("description");
      stringAdapter.toJson(writer, brand.getDescription());
      writer.name("type");
      stringAdapter.toJson(writer, brand.getType());
      writer.name("logo");
      nullableStringAdapter.toJson(writer, brand.getLogo());
      writer.name("position");
      // position goes through the nullable boxed adapter, so a null position is handed to it
      // instead of being rejected.
      nullableIntAdapter.toJson(writer, brand.getPosition());
      writer.name("titres");
      listOfStringAdapter.toJson(writer, brand.getTitleUUIDs());
      writer.endObject();
   }

   public APIStoreBrandJsonAdapter(Moshi moshi) {
      super();
      this.options = JsonReader.Options.of("id", "name", "description", "type", "logo", "position", "titres");
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      Class<String> type = String.class;
      EmptySet emptySet = EmptySet.INSTANCE;
      stringAdapter = moshi.adapter(type, emptySet, "id");
      nullableStringAdapter = moshi.adapter(String.class, emptySet, "logo");
      // Integer.class is the boxed type, unlike the primitive Integer.TYPE, so Moshi's adapter for
      // it can read and write null.
      nullableIntAdapter = moshi.adapter(Integer.class, emptySet, "position");
      listOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), emptySet, "titleUUIDs");
   }

   @Override
   public final Object fromJson(JsonReader reader2) throws IOException {
      // The whole body is wrapped so that the checked exceptions from the reflective lookup and
      // newInstance reach the caller unchanged through sneakyThrow.
      try {
         Intrinsics.checkNotNullParameter(reader2, "reader");
         String id = null;
         String name = null;
         String description = null;
         String type = null;
         String logo = null;
         Integer position = null;
         List<String> titleUUIDs = null;
         reader2.beginObject();
         // bit 5 cleared when "position" is present; otherwise the defaults constructor is used
         int mask0 = -1;
         while (reader2.hasNext()) {
            switch (reader2.selectName(options)) {
               case -1:
                  reader2.skipName();
                  reader2.skipValue();
                  break;
               case 0:
                  id = stringAdapter.fromJson(reader2);
                  if (id == null) {
                     throw Util.unexpectedNull("id", "id", reader2);
                  }
                  break;
               case 1:
                  name = stringAdapter.fromJson(reader2);
                  if (name == null) {
                     throw Util.unexpectedNull("name", "name", reader2);
                  }
                  break;
               case 2:
                  description = stringAdapter.fromJson(reader2);
                  if (description == null) {
                     throw Util.unexpectedNull("description", "description", reader2);
                  }
                  break;
               case 3:
                  type = stringAdapter.fromJson(reader2);
                  if (type == null) {
                     throw Util.unexpectedNull("type", "type", reader2);
                  }
                  break;
               case 4:
                  logo = nullableStringAdapter.fromJson(reader2);
                  break;
               case 5:
                  position = nullableIntAdapter.fromJson(reader2);
                  // ~0x20 clears bit 5 (value 32): -1 & ~32 = -33. The bit is cleared even when
                  // the value is null, so an explicit "position": null is passed on as null and
                  // does not trigger the default.
                  mask0 &= ~0x20;
                  break;
               case 6:
                  titleUUIDs = listOfStringAdapter.fromJson(reader2);
                  if (titleUUIDs == null) {
                     throw Util.unexpectedNull("titleUUIDs", "titres", reader2);
                  }
                  break;
            }
         }
         reader2.endObject();
         // No other bit is ever cleared, so mask0 is either -1 (position absent) or -33 (position
         // present); -33 takes the direct constructor path.
         if (mask0 == -33) {
            if (id == null) {
               throw Util.missingProperty("id", "id", reader2);
            }

            if (name == null) {
               throw Util.missingProperty("name", "name", reader2);
            }

            if (description == null) {
               throw Util.missingProperty("description", "description", reader2);
            }

            if (type == null) {
               throw Util.missingProperty("type", "type", reader2);
            }

            if (titleUUIDs == null) {
               throw Util.missingProperty("titleUUIDs", "titres", reader2);
            } else {
               return new APIStoreBrand(id, name, description, type, logo, position, titleUUIDs);
            }
         } else {
            // The volatile field is read once into a local so that the null test and the later use
            // see the same value.
            Constructor<APIStoreBrand> localConstructor = constructorRef;
            if (localConstructor == null) {
               // The parameter types must match the target constructor exactly: the seven field
               // types, then the int mask, then the marker type; if they do not match,
               // getDeclaredConstructor throws NoSuchMethodException.
               localConstructor = APIStoreBrand.class
                  .getDeclaredConstructor(
                     String.class,
                     String.class,
                     String.class,
                     String.class,
                     String.class,
                     Integer.class,
                     List.class,
                     Integer.TYPE,
                     Util.DEFAULT_CONSTRUCTOR_MARKER
                  );
               constructorRef = localConstructor;
               Intrinsics.checkNotNullExpressionValue(localConstructor, "APIStoreBrand::class.jav\u2026his.constructorRef = it }");
            }

            // Nine slots: the seven field values at 0 to 6, the mask at 7 and the marker at 8.
            Object[] args = new Object[9];
            if (id == null) {
               throw Util.missingProperty("id", "id", reader2);
            } else {
               args[0] = id;
               if (name == null) {
                  throw Util.missingProperty("name", "name", reader2);
               } else {
                  args[1] = name;
                  if (description == null) {
                     throw Util.missingProperty("description", "description", reader2);
                  } else {
                     args[2] = description;
                     if (type == null) {
                        throw Util.missingProperty("type", "type", reader2);
                     } else {
                        args[3] = type;
                        args[4] = logo;
                        // position is always null on this path because the key was absent; the set
                        // bit 5 makes the constructor use its default instead.
                        args[5] = position;
                        if (titleUUIDs == null) {
                           throw Util.missingProperty("titleUUIDs", "titres", reader2);
                        } else {
                           args[6] = titleUUIDs;
                           // The mask is -1 here, so bit 5 is still set for the missing position.
                           args[7] = mask0;
                           // The marker slot is filled with null.
                           args[8] = null;
                           Object instance = localConstructor.newInstance(args);
                           Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                           return (APIStoreBrand) instance;
                        }
                     }
                  }
               }
            }
         }
      } catch (Throwable thrown) {
         // Rethrows the original throwable without wrapping, so the JsonDataException from a
         // missing property or an IOException from the reader reaches the caller as-is.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(APIStoreBrand)";
   }

   // Rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the same throwable object is thrown without the
      // compiler requiring a declaration for checked types.
      throw (T) thrown;
   }
}
