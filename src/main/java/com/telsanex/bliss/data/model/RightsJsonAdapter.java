/*
 * Converts a Rights record to and from a JSON object with the keys signature, lastRefreshTimestamp
 * and refreshErrorCode, using Moshi. The constructor gets one String adapter and one long adapter
 * from the given Moshi, and toJson and fromJson hand each value to them. fromJson records in a bit
 * mask which keys arrived. When all three arrived it calls the plain constructor; otherwise it
 * calls a reflective constructor that fills the missing values from Rights' own defaults. That
 * reflective constructor is looked up once and then kept in constructorRef.
 */
package com.telsanex.bliss.data.model;

import java.io.IOException;

import java.lang.reflect.Constructor;
import java.util.Set;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class RightsJsonAdapter extends JsonAdapter {
   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      Rights value_ = (Rights)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null top-level value is rejected rather than written as JSON null; callers that need
      // null must wrap this adapter with nullSafe().
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // All three keys are written in this fixed order, even when signature or refreshErrorCode
         // is null.
         writer.beginObject();
         writer.name("signature");
         this.nullableStringAdapter.toJson(writer, value_.getSignature());
         writer.name("lastRefreshTimestamp");
         this.longAdapter.toJson(writer, value_.getLastRefreshTimestamp());
         writer.name("refreshErrorCode");
         this.nullableStringAdapter.toJson(writer, value_.getRefreshErrorCode());
         writer.endObject();
      }
   }

   public RightsJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      Set emptySet = EmptySet.INSTANCE;
      // This one String adapter is used for refreshErrorCode as well as signature.
      this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "signature");
      this.longAdapter = moshi.adapter(Long.TYPE, emptySet, "lastRefreshTimestamp");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         String refreshErrorCode = null;
         // Placeholder zero that only reaches the constructor on the defaults path, where bit 1
         // still set means the timestamp key was absent.
         Long lastRefreshTimestamp = (long)0;
         // Bits still set mark properties absent from the JSON, for the defaults constructor
         int mask = -1;
         String signature = null;
         reader.beginObject();

         while(reader.hasNext()) {
            // selectName gives the key's position in options (0, 1 or 2), or -1 for a key not
            // listed there.
            int index = reader.selectName(this.options);
            if (index != -1) {
               switch(index) {
               case 0:
                  signature = this.nullableStringAdapter.fromJson(reader);
                  // Each case clears its own bit: -2 clears bit 0, -3 clears bit 1 and -5 clears
                  // bit 2. A repeated key clears the same bit again, and its last value wins.
                  mask &= -2;
                  break;
               case 1:
                  lastRefreshTimestamp = this.longAdapter.fromJson(reader);
                  // The timestamp is a primitive long, so an explicit JSON null is turned into a
                  // JsonDataException that names the property instead of being stored.
                  if (lastRefreshTimestamp == null) {
                     throw Util.unexpectedNull("lastRefreshTimestamp", "lastRefreshTimestamp", reader);
                  }

                  mask &= -3;
                  break;
               case 2:
                  refreshErrorCode = this.nullableStringAdapter.fromJson(reader);
                  mask &= -5;
               }
            } else {
               // Unknown keys are consumed together with their values so that the reader stays on
               // the next key.
               reader.skipName();
               reader.skipValue();
            }
         }

         reader.endObject();
         Rights result;
         // -8 is ...11111000 in binary: the three low bits are cleared, so every key was present.
         // For example, JSON holding only signature leaves mask at -2 and takes the defaults path.
         if (mask == -8) {
            result = new Rights(signature, lastRefreshTimestamp, refreshErrorCode);
         } else {
            Constructor<Rights> localConstructor;
            if ((localConstructor = this.constructorRef) == null) {
               // The lookup happens on first need and the result is cached in the volatile field,
               // so later calls skip the reflective search.
               localConstructor = Rights.class.getDeclaredConstructor(String.class, Long.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
               Intrinsics.checkNotNullExpressionValue(localConstructor, "Rights::class.java.getDe\u2026his.constructorRef = it }");
            }

            // The mask is passed as it stands, so each set bit asks for that property's default;
            // the trailing null fills the marker parameter.
            Object instance = localConstructor.newInstance(signature, lastRefreshTimestamp, refreshErrorCode, mask, null);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            result = (Rights)instance;
         }

         return result;
      } catch (Throwable thrown) {
         // Every failure, including IOException and JsonDataException from the reader, leaves
         // through here without being wrapped in another exception.
         throw rethrow(thrown);
      }
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(Rights)";
   }

   // Rethrows checked reflection exceptions unchanged.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   private final JsonReader.Options options = JsonReader.Options.of("signature", "lastRefreshTimestamp", "refreshErrorCode");
   private volatile Constructor<Rights> constructorRef;
	final private JsonAdapter<String> nullableStringAdapter;
	final private JsonAdapter<Long> longAdapter;
}
