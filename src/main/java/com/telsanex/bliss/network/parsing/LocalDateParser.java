/*
 * Maps JSON strings to LocalDate and back in the ISO year-month-day form, and passes a JSON null
 * through as a Java null in both directions.
 */
package com.telsanex.bliss.network.parsing;

import java.io.IOException;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

public final class LocalDateParser extends JsonAdapter {
   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      LocalDate date;
      // the null token
      if (reader.peek() == JsonReader.Token.NULL) {
         reader.nextNull();
         date = null;
      } else {
         String text = reader.nextString();
         // parse without a formatter uses ISO_LOCAL_DATE, the same format toJson writes, so values
         // round-trip; text of any other shape throws DateTimeParseException instead of giving
         // null.
         date = LocalDate.parse(text);
      }

      return date;
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      // A value that is not a LocalDate fails this cast with ClassCastException.
      LocalDate date = (LocalDate)value;
      if (date == null) {
         writer.nullValue();
      } else {
         String text = date.format(DateTimeFormatter.ISO_LOCAL_DATE);
         writer.value(text);
      }
   }
}
