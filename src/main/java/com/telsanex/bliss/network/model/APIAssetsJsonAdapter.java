/*
 * Converts between a JSON object and APIAssets. fromJson matches keys against the two-entry
 * options table and decodes urlImages as a list of APIPage and eddZip as a string. Neither key is
 * required, so an empty object {} produces APIAssets(null, null) and parsing never fails for a
 * missing key. toJson always writes both keys, passing nulls to the nullable adapters.
 */
package com.telsanex.bliss.network.model;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.collections.EmptySet;

public final class APIAssetsJsonAdapter extends JsonAdapter {
   private final JsonReader.Options options;
   /**
    * Requested as the parameterized type List<APIPage>, so each element is decoded by the APIPage
    * adapter that Moshi resolves.
    */
   private final JsonAdapter<List<APIPage>> nullableListOfAPIPageAdapter;
   private final JsonAdapter<String> nullableStringAdapter;

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      List<APIPage> urlImages = null;
      String eddZip = null;

      while(reader.hasNext()) {
         // The index is a position in options: 0 urlImages, 1 eddZip, or -1 for an unknown key.
         int index = reader.selectName(this.options);
         switch(index) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            urlImages = this.nullableListOfAPIPageAdapter.fromJson(reader);
            break;
         case 1:
            // Last case, so there is no break. If a key repeats, its later value replaces the
            // earlier one.
            eddZip = this.nullableStringAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      // No presence checks are made here, because both constructor arguments may be null.
      return new APIAssets(urlImages, eddZip);
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      APIAssets assets = (APIAssets) value;
      // A null value is rejected. Use nullSafe() to write a nullable APIAssets.
      if (assets == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("urlImages");
         this.nullableListOfAPIPageAdapter.toJson(writer, assets.urlImages);
         writer.name("eddZip");
         this.nullableStringAdapter.toJson(writer, assets.eddZip);
         writer.endObject();
      }
   }

   public APIAssetsJsonAdapter(Moshi moshi) {
      super();
      this.options = JsonReader.Options.of(new String[]{"urlImages", "eddZip"});
      this.nullableListOfAPIPageAdapter = moshi.adapter(Types.newParameterizedType(List.class, APIPage.class), (Set) EmptySet.INSTANCE, "urlImages");
      this.nullableStringAdapter = moshi.adapter(String.class, (Set) EmptySet.INSTANCE, "eddZip");
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("GeneratedJsonAdapter(");
      builder.append("APIAssets");
      builder.append(')');
      return builder.toString();
   }
}
