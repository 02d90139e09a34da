/*
 * Reads and writes APISection as a JSON object with ten keys. One string adapter serves all seven
 * string fields, one boolean adapter serves the two flags, and a list adapter handles "parutions".
 * fromJson stores each value in a local as it is read, so keys may arrive in any order, and
 * unknown keys are skipped. After the object closes it checks the required fields in declaration
 * order and only then calls the constructor. Every key except "parutions" must be present and
 * non-null: an explicit null fails during the loop as an unexpected null, and an absent key fails
 * afterwards as a missing property.
 */
package com.telsanex.bliss.network.model;

import java.io.IOException;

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

public final class APISectionJsonAdapter extends JsonAdapter {

   private final JsonReader.Options options;

   private final JsonAdapter<String> stringAdapter;

   private final JsonAdapter<Boolean> booleanAdapter;

   private final JsonAdapter<List<APIItem>> nullableListOfAPIItemAdapter;

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      APISection section = (APISection) value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null section is rejected here; toJson then writes each name and hands the value to its
      // adapter, so "parutions" is written even when the list is null.
      Objects.requireNonNull(section, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("titre");
      stringAdapter.toJson(writer, section.title);
      writer.name("description");
      stringAdapter.toJson(writer, section.description);
      writer.name("active");
      booleanAdapter.toJson(writer, section.active);
      writer.name("from");
      stringAdapter.toJson(writer, section.from);
      writer.name("to");
      stringAdapter.toJson(writer, section.to);
      writer.name("mostPopular");
      booleanAdapter.toJson(writer, section.mostPopular);
      writer.name("image");
      stringAdapter.toJson(writer, section.image);
      writer.name("deeplink");
      stringAdapter.toJson(writer, section.deeplink);
      writer.name("hexa");
      stringAdapter.toJson(writer, section.colorHex);
      writer.name("parutions");
      nullableListOfAPIItemAdapter.toJson(writer, section.parutionsIds);
      writer.endObject();
   }

   public APISectionJsonAdapter(Moshi moshi) {
      super();
      // Index order drives the switch below: 0 is "titre", 8 is "hexa" and 9 is "parutions", the
      // three keys whose names differ from the Java fields.
      this.options = JsonReader.Options.of("titre", "description", "active", "from", "to", "mostPopular", "image", "deeplink", "hexa", "parutions");
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      Class<String> type = String.class;
      EmptySet emptySet = EmptySet.INSTANCE;
      // The field name "title" is only what Moshi reports in errors; the same adapter is reused
      // for description, from, to, image, deeplink and colorHex.
      stringAdapter = moshi.adapter(type, emptySet, "title");
      // Boolean.TYPE requests the adapter for the primitive boolean.
      booleanAdapter = moshi.adapter(Boolean.TYPE, emptySet, "active");
      nullableListOfAPIItemAdapter = moshi.adapter(Types.newParameterizedType(List.class, APIItem.class), emptySet, "parutionsIds");
   }

   @Override
   public final Object fromJson(JsonReader reader2) throws IOException {
      Intrinsics.checkNotNullParameter(reader2, "reader");
      String title = null;
      String description = null;
      // The flags are boxed so that null can mean the key has not been seen yet, which a primitive
      // false could not express.
      Boolean active = null;
      String from = null;
      String to = null;
      Boolean mostPopular = null;
      String image = null;
      String deeplink = null;
      String colorHex = null;
      List<APIItem> parutionsIds = null;
      reader2.beginObject();
      while (reader2.hasNext()) {
         switch (reader2.selectName(options)) {
            // Unknown keys are consumed with their values so the loop can move on to the next
            // name.
            case -1:
               reader2.skipName();
               reader2.skipValue();
               break;
            case 0:
               title = stringAdapter.fromJson(reader2);
               if (title == null) {
                  // The error carries both the Java name and the JSON key, so "titre": null is
                  // reported as property title at JSON name titre.
                  throw Util.unexpectedNull("title", "titre", reader2);
               }
               break;
            case 1:
               description = stringAdapter.fromJson(reader2);
               if (description == null) {
                  throw Util.unexpectedNull("description", "description", reader2);
               }
               break;
            case 2:
               active = booleanAdapter.fromJson(reader2);
               if (active == null) {
                  throw Util.unexpectedNull("active", "active", reader2);
               }
               break;
            case 3:
               from = stringAdapter.fromJson(reader2);
               if (from == null) {
                  throw Util.unexpectedNull("from", "from", reader2);
               }
               break;
            case 4:
               to = stringAdapter.fromJson(reader2);
               if (to == null) {
                  throw Util.unexpectedNull("to", "to", reader2);
               }
               break;
            case 5:
               mostPopular = booleanAdapter.fromJson(reader2);
               if (mostPopular == null) {
                  throw Util.unexpectedNull("mostPopular", "mostPopular", reader2);
               }
               break;
            case 6:
               image = stringAdapter.fromJson(reader2);
               if (image == null) {
                  throw Util.unexpectedNull("image", "image", reader2);
               }
               break;
            case 7:
               deeplink = stringAdapter.fromJson(reader2);
               if (deeplink == null) {
                  throw Util.unexpectedNull("deeplink", "deeplink", reader2);
               }
               break;
            case 8:
               colorHex = stringAdapter.fromJson(reader2);
               if (colorHex == null) {
                  throw Util.unexpectedNull("colorHex", "hexa", reader2);
               }
               break;
            case 9:
                // No null check: "parutions" may be null or absent, and the constructor accepts a
                // null list.
                parutionsIds = nullableListOfAPIItemAdapter.fromJson(reader2);
                break;
         }
      }
      reader2.endObject();
      // These checks run in declaration order, so when several keys are missing only the first of
      // them, here title, is reported.
      if (title == null) {
         throw Util.missingProperty("title", "titre", reader2);
      }

      if (description == null) {
         throw Util.missingProperty("description", "description", reader2);
      }

      if (active == null) {
         throw Util.missingProperty("active", "active", reader2);
      }

      // Unboxing comes after the null check because unboxing a null Boolean would throw a
      // NullPointerException instead of the missing-property error.
      boolean activeBoolean = active;
      if (from == null) {
         throw Util.missingProperty("from", "from", reader2);
      }

      if (to == null) {
         throw Util.missingProperty("to", "to", reader2);
      }

      if (mostPopular == null) {
         throw Util.missingProperty("mostPopular", "mostPopular", reader2);
      }

      boolean mostPopularBoolean = mostPopular;
      if (image == null) {
         throw Util.missingProperty("image", "image", reader2);
      }

      if (deeplink == null) {
         throw Util.missingProperty("deeplink", "deeplink", reader2);
      }

      if (colorHex == null) {
         throw Util.missingProperty("colorHex", "hexa", reader2);
      }

      return new APISection(title, description, activeBoolean, from, to, mostPopularBoolean, image, deeplink, colorHex, parutionsIds);
   }


   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(APISection)";
   }
}
