/*
 * Maps JSON strings to OffsetDateTime and back with the ISO offset date-time format, and passes a
 * JSON null through as a Java null in both directions.
 */
package com.telsanex.bliss.network.parsing;

import java.io.IOException;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

public final class OffsetDateTimeParser extends JsonAdapter {
   /**
    * One formatter serves both directions, so written text always parses back; DateTimeFormatter
    * is immutable, so a single instance serves every call.
    */
   private final DateTimeFormatter databaseFormat = DateTimeFormatter.ISO_OFFSET_DATE_TIME;

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      OffsetDateTime time;
      // the null token
      if (reader.peek() == JsonReader.Token.NULL) {
         reader.nextNull();
         time = null;
      } else {
         String text = reader.nextString();
         // Text without an offset throws DateTimeParseException, and the offset is kept exactly as
         // given rather than converted to another zone.
         time = OffsetDateTime.parse(text, databaseFormat);
      }

      return time;
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      OffsetDateTime time = (OffsetDateTime)value;
      if (time == null) {
         writer.nullValue();
      } else {
         // The output keeps the value's own offset, written as +02:00 for example, or as Z for
         // UTC.
         String text = time.format(databaseFormat);
         writer.value(text);
      }
   }
}
