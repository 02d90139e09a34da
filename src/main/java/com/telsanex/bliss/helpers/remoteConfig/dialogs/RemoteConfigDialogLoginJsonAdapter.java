package com.telsanex.bliss.helpers.remoteConfig.dialogs;

import java.util.Set;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

/**
 * Moshi adapter for RemoteConfigDialogLogin. Title and button share one string adapter.
 */
public final class RemoteConfigDialogLoginJsonAdapter extends JsonAdapter {
   @Override
   public final void toJson(JsonWriter writer, Object value) {
      RemoteConfigDialogLogin value_ = (RemoteConfigDialogLogin)value;
      Intrinsics.l(writer, "writer");
      // A null value is refused. Wrap this adapter with nullSafe() to allow it.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.b();
         writer.h("title");
         this.nullableStringAdapter.toJson(writer, value_.title);
         writer.h("button");
         this.nullableStringAdapter.toJson(writer, value_.button);
         writer.f();
      }
   }

   public RemoteConfigDialogLoginJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.l(moshi, "moshi");
      Set emptySet = EmptySet.INSTANCE;
      // Registered under the name "title", although it also reads button.
      this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "title");
   }

   @Override
   public final Object fromJson(JsonReader reader) {
      Intrinsics.l(reader, "reader");
      String title;
      String button;
      // The outer loop runs only once and always ends at the break after the fields are read.
      label26: {
         title = null;
         button = null;
         reader.b();

         while(true) {
            int index;
            while(reader.hasNext()) {
               index = reader.h(this.options);
               if (index != -1) {
                  // 0 is title and 1 is button, matching the order in options.
                  switch(index) {
                  case 0:
                     title = this.nullableStringAdapter.fromJson(reader);
                     break;
                  case 1:
                     button = this.nullableStringAdapter.fromJson(reader);
                  }
               } else {
                  reader.i();
                  reader.X();
               }
            }

            reader.e();
            break label26;
         }
      }

      // Absent keys leave null. A repeated key keeps its last value.
      return new RemoteConfigDialogLogin(title, button);
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(RemoteConfigDialogLogin)";
   }
   
   private final JsonReader.Options options = JsonReader.Options.of("title", "button");
   private final JsonAdapter<String> nullableStringAdapter;
}
