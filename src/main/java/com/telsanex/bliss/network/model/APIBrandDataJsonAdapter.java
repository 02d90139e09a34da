/*
 * Converts between a JSON object and APIBrandData. fromJson reads the parutions array as
 * List<APIParution> and the titres array as List<APITitleInfo>, ignoring any other key. An
 * explicit null throws inside the loop, and an absent key throws after it. toJson writes the two
 * keys in a fixed order with the same list adapters.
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
import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class APIBrandDataJsonAdapter extends JsonAdapter {
   private final JsonReader.Options options;
   /**
    * Unlike the nullable list adapters in the other models, a null result from these two is
    * treated as an error in fromJson.
    */
   private final JsonAdapter<List<APIParution>> listOfAPIParutionAdapter;
   private final JsonAdapter<List<APITitleInfo>> listOfAPITitleInfoAdapter;

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      List<APIParution> parutions = null;
      List<APITitleInfo> titles = null;

      while(reader.hasNext()) {
         // selectName gives 0 for parutions, 1 for titres and -1 for anything else, following the
         // order of options.
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            parutions = this.listOfAPIParutionAdapter.fromJson(reader);
            // An explicit JSON null for parutions fails here with unexpectedNull, before titres is
            // read.
            if (parutions == null) {
               throw Util.unexpectedNull("parutions", "parutions", reader);
            }
            break;
         case 1:
            titles = this.listOfAPITitleInfoAdapter.fromJson(reader);
            if (titles == null) {
               // The error names titres, the JSON key, alongside the property name titles.
               throw Util.unexpectedNull("titles", "titres", reader);
            }
         }
      }

      reader.endObject();
      // parutions is checked before titles, so when both are missing only parutions is reported.
      if (parutions == null) {
         throw Util.missingProperty("parutions", "parutions", reader);
      } else if (titles == null) {
         throw Util.missingProperty("titles", "titres", reader);
      } else {
         return new APIBrandData(parutions, titles);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      APIBrandData data = (APIBrandData) value;
      // A null value is rejected. Wrap the adapter with nullSafe() to write a nullable
      // APIBrandData.
      if (data == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("parutions");
         this.listOfAPIParutionAdapter.toJson(writer, data.parutions);
         writer.name("titres");
         this.listOfAPITitleInfoAdapter.toJson(writer, data.titles);
         writer.endObject();
      }
   }

   public APIBrandDataJsonAdapter(Moshi moshi) {
      super();
      // The order here fixes the case numbers in fromJson, so inserting a key shifts every index
      // after it.
      this.options = JsonReader.Options.of(new String[]{"parutions", "titres"});
      this.listOfAPIParutionAdapter = moshi.adapter(Types.newParameterizedType(List.class, APIParution.class), (Set) EmptySet.INSTANCE, "parutions");
      this.listOfAPITitleInfoAdapter = moshi.adapter(Types.newParameterizedType(List.class, APITitleInfo.class), (Set) EmptySet.INSTANCE, "titles");
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("GeneratedJsonAdapter(");
      builder.append("APIBrandData");
      builder.append(')');
      return builder.toString();
   }
}
