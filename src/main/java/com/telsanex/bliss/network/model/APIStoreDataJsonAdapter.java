/*
 * Reads and writes APIStoreData as a JSON object whose only key is "brands", delegating the list
 * to an adapter for List<APIStoreBrand> obtained from Moshi. Each brand in the list is then
 * handled by whatever adapter Moshi supplies for APIStoreBrand. Unknown keys are skipped, and a
 * null or absent "brands" fails the read.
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

public final class APIStoreDataJsonAdapter extends JsonAdapter {

   private final JsonReader.Options options;

   private final JsonAdapter<List<APIStoreBrand>> listOfAPIStoreBrandAdapter;

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      APIStoreData data = (APIStoreData) value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null value is rejected before anything is written.
      Objects.requireNonNull(data, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("brands");
      listOfAPIStoreBrandAdapter.toJson(writer, data.brands);
      writer.endObject();
   }

   public APIStoreDataJsonAdapter(Moshi moshi) {
      super();
      // Index 0 is the only match selectName can return here; any other key returns -1.
      this.options = JsonReader.Options.of("brands");
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      listOfAPIStoreBrandAdapter = moshi.adapter(Types.newParameterizedType(List.class, APIStoreBrand.class), EmptySet.INSTANCE, "brands");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      List<APIStoreBrand> brands = null;
      reader.beginObject();
      while (reader.hasNext()) {
         switch (reader.selectName(options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            // There is no break, but this is the last case, so control leaves the switch just as
            // it would with one.
            case 0:
               brands = listOfAPIStoreBrandAdapter.fromJson(reader);
               // An explicit "brands": null fails immediately as an unexpected null.
               if (brands == null) {
                  throw Util.unexpectedNull("brands", "brands", reader);
               }
         }
      }

      reader.endObject();
      // Reached only after the whole object is read; an object with no "brands" key fails here as
      // a missing property.
      if (brands == null) {
         throw Util.missingProperty("brands", "brands", reader);
      } else {
         return new APIStoreData(brands);
      }
   }


   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(APIStoreData)";
   }
}
