/*
 * Converts an APIReceiptsBody to and from a JSON object with five members. Each member's value
 * goes to a Moshi adapter that the constructor builds once for that member's declared type.
 * Reading matches member names by their position in the options table and keeps the last value
 * seen for each name. The body is built only after the object closes: androidReceipts must be
 * present and non-null, while the other four may be absent or null. Writing emits all five names
 * in a fixed order and hands each value, null included, to its delegate adapter.
 */
package com.telsanex.bliss.network.model.body;

import java.io.IOException;

import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

public final class APIReceiptsBodyJsonAdapter extends JsonAdapter {
   /**
    * Adapter for the one required member; fromJson rejects any null it returns, while the four
    * adapters below may yield null freely.
    */
   private final JsonAdapter listOfAPIReceiptAdapter;
   private final JsonAdapter nullableAPIPrismashopDataAdapter;
   private final JsonAdapter nullableMapOfStringStringAdapter;
   private final JsonAdapter nullableListOfStringAdapter;
   private final JsonAdapter nullableStringAdapter;
   private final JsonReader.Options options;

   public APIReceiptsBodyJsonAdapter(Moshi moshi) {
         // The position of each name here is the index the switch in fromJson matches, so reordering
         // names means renumbering the cases.
         options = JsonReader.Options.of("androidReceipts", "prismashop", "pmc", "free", "signature");
         ParameterizedType receipts = Types.newParameterizedType(List.class, APIReceipt.class);
         // The final argument names the property in Moshi's error messages, and the empty set
         // means the type is looked up with no qualifier annotations.
         JsonAdapter adapterReceipts = moshi.adapter(receipts, EmptySet.INSTANCE, "androidReceipts");
         listOfAPIReceiptAdapter = adapterReceipts;

         nullableAPIPrismashopDataAdapter = moshi.adapter(APIPrismashopData.class, EmptySet.INSTANCE, "prismashop");

         JsonAdapter mapOfStringStringAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class), EmptySet.INSTANCE, "pmc");
         nullableMapOfStringStringAdapter = mapOfStringStringAdapter;

         JsonAdapter listOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "free");
         JsonAdapter stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "signature");
         nullableListOfStringAdapter = listOfStringAdapter;
         nullableStringAdapter = stringAdapter;
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // Locals start null so that a member missing from the input can be detected after the loop;
      // a repeated name simply overwrites the earlier value.
      List androidReceipts = null;
      APIPrismashopData prismashop = null;
      Map pmc = null;
      List free = null;
      String signature = null;


      while(reader.hasNext()) {
         // selectName returns the position of the matched name in options, or -1 when the name is
         // not among them.
         int index = reader.selectName(options);
         switch(index) {
         case -1:
            // unknown name: skip it together with its value
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            androidReceipts = (List)listOfAPIReceiptAdapter.fromJson(reader);
            // An explicit JSON null for androidReceipts fails here at once, which is a different
            // error from the member being absent, caught after the loop.
            if (androidReceipts == null) {
               throw Util.unexpectedNull("androidReceipts", "androidReceipts", reader);
            }
            break;
         case 1:
            // Optional members: a JSON null or an absent member leaves the local null, and it is
            // passed to the constructor as is.
            prismashop = (APIPrismashopData)nullableAPIPrismashopDataAdapter.fromJson(reader);
            break;
         case 2:
            pmc = (Map)nullableMapOfStringStringAdapter.fromJson(reader);
            break;
         case 3:
            free = (List)nullableListOfStringAdapter.fromJson(reader);
            break;
         case 4:
            signature = (String)nullableStringAdapter.fromJson(reader);
            break;
         default:
            break;
         }
      }

      reader.endObject();
      // For example, {"pmc":{}} reaches this point with androidReceipts still null and raises
      // missingProperty, while {"androidReceipts":[]} passes and yields a body whose other four
      // fields are null.
      if (androidReceipts == null) {
         throw Util.missingProperty("androidReceipts", "androidReceipts", reader);
      } else {
         return new APIReceiptsBody(androidReceipts, prismashop, pmc, free, signature);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object object) throws IOException {
      APIReceiptsBody value = (APIReceiptsBody) object;
      // The adapter rejects a null body itself, so callers that must write null need the nullSafe
      // wrapper the message names.
      Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      // Every name is written even when its value is null, so the output always has the same five
      // keys in this order.
      writer.name("androidReceipts");
      listOfAPIReceiptAdapter.toJson(writer, value.androidReceipts);
      writer.name("prismashop");
      nullableAPIPrismashopDataAdapter.toJson(writer, value.prismashop);
      writer.name("pmc");
      nullableMapOfStringStringAdapter.toJson(writer, value.pmc);
      writer.name("free");
      nullableListOfStringAdapter.toJson(writer, value.free);
      writer.name("signature");
      nullableStringAdapter.toJson(writer, value.signature);
      writer.endObject();
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(APIReceiptsBody)";
   }
}
