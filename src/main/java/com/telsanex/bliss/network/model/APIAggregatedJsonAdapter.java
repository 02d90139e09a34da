/*
 * Converts between a JSON object and APIAggregated. fromJson walks the object's keys and matches
 * each one against the options table built in the constructor. It decodes each value with that
 * field's adapter, then checks that title, titleUUID and count were all present before building
 * the object. toJson writes the four keys in a fixed order through the same adapters. The case
 * numbers in fromJson are positions in the options array, so the two must be changed together.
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

public final class APIAggregatedJsonAdapter extends JsonAdapter {
   /**
    * Key names in the order selectName reports them: 0 title, 1 titleUUID, 2 count, 3 parutions.
    */
   private final JsonReader.Options options;
   private final JsonAdapter<String> stringAdapter;
   private final JsonAdapter<Integer> intAdapter;
   private final JsonAdapter<List<APIParutionSearch>> nullableListOfAPIParutionSearchAdapter;

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // Locals start null. After the loop, a null required field means its key never appeared,
      // because an explicit JSON null for it already throws inside the loop.
      String titleName = null;
      String titleId = null;
      Integer count = null;
      List<APIParutionSearch> parutions = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         // selectName returns -1 for a key that is not in options. Both the name and its value are
         // skipped, so unknown keys are ignored.
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            titleName = this.stringAdapter.fromJson(reader);
            // An explicit JSON null for a required key fails here through unexpectedNull, which
            // names both the property and its JSON key.
            if (titleName == null) {
               throw Util.unexpectedNull("titleName", "title", reader);
            }
            break;
         case 1:
            titleId = this.stringAdapter.fromJson(reader);
            if (titleId == null) {
               throw Util.unexpectedNull("titleId", "titleUUID", reader);
            }
            break;
         case 2:
            count = this.intAdapter.fromJson(reader);
            if (count == null) {
               throw Util.unexpectedNull("count", "count", reader);
            }
            break;
         case 3:
            // parutions has no null check, so an explicit null leaves the list null. Here and in
            // every other case, a repeated key overwrites the earlier value.
            parutions = this.nullableListOfAPIParutionSearchAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      // Required properties are checked in the order title, titleUUID, count, so when several are
      // missing only the first is reported.
      if (titleName == null) {
         throw Util.missingProperty("titleName", "title", reader);
      } else if (titleId == null) {
         throw Util.missingProperty("titleId", "titleUUID", reader);
      } else if (count == null) {
         throw Util.missingProperty("count", "count", reader);
      } else {
         return new APIAggregated(titleName, titleId, count, parutions);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      APIAggregated aggregated = (APIAggregated) value;
      // A null value is rejected outright. Callers that need to write a nullable APIAggregated
      // must wrap this adapter with nullSafe().
      if (aggregated == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("title");
         this.stringAdapter.toJson(writer, aggregated.titleName);
         writer.name("titleUUID");
         this.stringAdapter.toJson(writer, aggregated.titleId);
         writer.name("count");
         // count is boxed to an Integer to go through the int adapter.
         this.intAdapter.toJson(writer, aggregated.count);
         writer.name("parutions");
         this.nullableListOfAPIParutionSearchAdapter.toJson(writer, aggregated.parutions);
         writer.endObject();
      }
   }

   public APIAggregatedJsonAdapter(Moshi moshi) {
      super();
      this.options = JsonReader.Options.of(new String[]{"title", "titleUUID", "count", "parutions"});
      // One string adapter serves both title and titleUUID. Non-null is enforced only by the
      // checks in fromJson, not by the adapter itself.
      this.stringAdapter = moshi.adapter(String.class, (Set) EmptySet.INSTANCE, "titleName");
      // Integer.TYPE asks Moshi for the primitive int adapter rather than a boxed one.
      this.intAdapter = moshi.adapter(Integer.TYPE, (Set) EmptySet.INSTANCE, "count");
      this.nullableListOfAPIParutionSearchAdapter = moshi.adapter(Types.newParameterizedType(List.class, APIParutionSearch.class), (Set) EmptySet.INSTANCE, "parutions");
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("GeneratedJsonAdapter(");
      builder.append("APIAggregated");
      builder.append(')');
      return builder.toString();
   }
}
