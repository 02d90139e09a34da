/*
 * Converts APISearchResults to and from a JSON object with the keys "total", "articles" and
 * "aggregation" using Moshi. The constructor gets one delegate adapter per field from the Moshi
 * instance, and toJson and fromJson pass each field through its delegate in the same key order.
 * Only "total" must be present and non-null when reading; both lists may be absent or null and
 * then reach the constructor as null.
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

public final class APISearchResultsJsonAdapter extends JsonAdapter {

   private final JsonReader.Options options;

   private final JsonAdapter<Integer> intAdapter;

   private final JsonAdapter<List<APIArticleSearch>> nullableListOfAPIArticleSearchAdapter;

   private final JsonAdapter<List<APIAggregated>> nullableListOfAPIAggregatedAdapter;

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      APISearchResults results = (APISearchResults) value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      // Writing a null result fails here with a NullPointerException, so callers that need to emit
      // null must use the nullSafe() wrapper the message names.
      Objects.requireNonNull(results, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("total");
      intAdapter.toJson(writer, results.total);
      writer.name("articles");
      nullableListOfAPIArticleSearchAdapter.toJson(writer, results.articles);
      writer.name("aggregation");
      nullableListOfAPIAggregatedAdapter.toJson(writer, results.aggregated);
      writer.endObject();
   }

   public APISearchResultsJsonAdapter(Moshi moshi) {
      super();
      // The position of each name here is the index that selectName returns, so 0 is total, 1 is
      // articles and 2 is aggregation; the switch in fromJson depends on this order.
      this.options = JsonReader.Options.of("total", "articles", "aggregation");
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      Class<Integer> type = Integer.TYPE;
      EmptySet emptySet = EmptySet.INSTANCE;
      // Integer.TYPE asks Moshi for the primitive int adapter; the last argument is only the field
      // name Moshi puts in error messages.
      intAdapter = moshi.adapter(type, emptySet, "total");
      nullableListOfAPIArticleSearchAdapter = moshi.adapter(Types.newParameterizedType(List.class, APIArticleSearch.class), emptySet, "articles");
      // The field name passed is "aggregated" while the JSON key is "aggregation"; only the key in
      // options decides what is read and written.
      nullableListOfAPIAggregatedAdapter = moshi.adapter(Types.newParameterizedType(List.class, APIAggregated.class), emptySet, "aggregated");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      Integer total = null;
      List<APIArticleSearch> articles = null;
      List<APIAggregated> aggregated = null;
      reader.beginObject();
      while (reader.hasNext()) {
         switch (reader.selectName(options)) {
            // A key that matches none of the options is skipped together with its value, so extra
            // keys in the payload are ignored.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               total = intAdapter.fromJson(reader);
               // An explicit "total": null fails at once with an unexpected-null error, unlike an
               // absent key, which is only caught after the loop.
               if (total == null) {
                  throw Util.unexpectedNull("total", "total", reader);
               }
               break;
            case 1:
               articles = nullableListOfAPIArticleSearchAdapter.fromJson(reader);
               break;
            case 2:
               aggregated = nullableListOfAPIAggregatedAdapter.fromJson(reader);
               break;
         }
      }
      reader.endObject();
      // The check runs after endObject, so the keys may arrive in any order; an object with no
      // "total" key fails here as a missing property.
      if (total == null) {
         throw Util.missingProperty("total", "total", reader);
      } else {
         return new APISearchResults(total, articles, aggregated);
      }
   }


   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(APISearchResults)";
   }
}
