/*
 * Reads and writes RemoteConfigDialogLoginForSubscribed as a JSON object with the keys title,
 * description and button. All three values go through one String adapter that the constructor gets
 * from Moshi. toJson writes every key in a fixed order. fromJson accepts the keys in any order,
 * skips unknown ones and leaves absent ones null.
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

public final class RemoteConfigDialogLoginForSubscribedJsonAdapter extends JsonAdapter {
   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      RemoteConfigDialogLoginForSubscribed value_ = (RemoteConfigDialogLoginForSubscribed)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null top-level value is rejected; callers that need null must wrap this adapter with
      // nullSafe().
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("title");
         this.nullableStringAdapter.toJson(writer, value_.title);
         writer.name("description");
         this.nullableStringAdapter.toJson(writer, value_.description);
         writer.name("button");
         this.nullableStringAdapter.toJson(writer, value_.button);
         writer.endObject();
      }
   }

   public RemoteConfigDialogLoginForSubscribedJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      Set emptySet = EmptySet.INSTANCE;
      // This single adapter serves all three string keys.
      this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "title");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      String title;
      String description;
      String button;
      // The labelled block and the outer while(true) each run once: the inner hasNext loop reads
      // every key, and the break after endObject leaves both.
      label26: {
         title = null;
         description = null;
         button = null;
         reader.beginObject();

         while(true) {
            int index;
            while(reader.hasNext()) {
               index = reader.selectName(this.options);
               // -1 marks an unlisted key, whose name and value are skipped so that reading
               // resumes at the next key.
               if (index != -1) {
                  switch(index) {
                  case 0:
                     // No null check is made, so a JSON null is stored as null; a repeated key
                     // overwrites and the last one wins.
                     title = this.nullableStringAdapter.fromJson(reader);
                     break;
                  case 1:
                     description = this.nullableStringAdapter.fromJson(reader);
                     break;
                  case 2:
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

      // Fields whose keys never appeared are still null here.
      return new RemoteConfigDialogLoginForSubscribed(title, description, button);
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(RemoteConfigDialogLoginForSubscribed)";
   }

   private final JsonAdapter<String> nullableStringAdapter;
  /**
   * Positions 0, 1 and 2 are the case numbers in fromJson, so this order must match the switch.
   */
  private final JsonReader.Options options = JsonReader.Options.of("title", "description", "button");
}
