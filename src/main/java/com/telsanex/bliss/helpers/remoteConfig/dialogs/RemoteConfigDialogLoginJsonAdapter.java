/*
 * Reads and writes RemoteConfigDialogLogin as a JSON object with the keys title and button, both
 * handled by one shared String adapter from Moshi. toJson always writes both keys, title first.
 * fromJson reads them in any order, skips unknown keys and passes null for any key that is absent.
 */
package com.telsanex.bliss.helpers.remoteConfig.dialogs;

import java.io.IOException;

import java.util.Set;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigDialogLoginJsonAdapter extends JsonAdapter {
   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      RemoteConfigDialogLogin value_ = (RemoteConfigDialogLogin)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null top-level value is rejected; callers that need null must wrap this adapter with
      // nullSafe().
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("title");
         this.nullableStringAdapter.toJson(writer, value_.title);
         writer.name("button");
         this.nullableStringAdapter.toJson(writer, value_.button);
         writer.endObject();
      }
   }

   public RemoteConfigDialogLoginJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      Set emptySet = EmptySet.INSTANCE;
      // One adapter is fetched and shared by both keys.
      this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "title");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      String title;
      String button;
      // The labelled block and the outer while(true) each run once; the break after endObject ends
      // both.
      label26: {
         title = null;
         button = null;
         reader.beginObject();

         while(true) {
            int index;
            while(reader.hasNext()) {
               index = reader.selectName(this.options);
               // An unlisted key gives -1, and its name and value are skipped to keep the reader
               // aligned.
               if (index != -1) {
                  switch(index) {
                  case 0:
                     // A JSON null is stored as is, and a repeated key keeps its last value.
                     title = this.nullableStringAdapter.fromJson(reader);
                     break;
                  case 1:
                     button = this.nullableStringAdapter.fromJson(reader);
                  }
               } else {
                  reader.skipName();
                  reader.skipValue();
               }
            }

            reader.endObject();
            break label26;
         }
      }

      // Absent keys reach the constructor as null.
      return new RemoteConfigDialogLogin(title, button);
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(RemoteConfigDialogLogin)";
   }
   
   /**
    * Index 0 is title and 1 is button, matching the cases in fromJson.
    */
   private final JsonReader.Options options = JsonReader.Options.of("title", "button");
   private final JsonAdapter<String> nullableStringAdapter;
}
