package com.telsanex.bliss.network.parsing;

import j$.time.OffsetDateTime;
import j$.time.format.DateTimeFormatter;

import qm.l_2;
import qm.o_2;
import qm.t_2;

/**
 * Handles null like LocalDateParser. Reading and writing share one formatter, so a value keeps its
 * offset on a round trip.
 */
public final class OffsetDateTimeParser extends l_2 {
   private final DateTimeFormatter databaseFormat = DateTimeFormatter.ISO_OFFSET_DATE_TIME;

   @Override
   public final Object b(o_2 reader) {
      OffsetDateTime time;
      // 9 is the null token
      if (reader.Q0() == 9) {
         reader.E0();
         time = null;
      } else {
         String text = reader.S();
         // A timestamp without an offset fails to parse here.
         time = OffsetDateTime.parse(text, databaseFormat);
      }

      return time;
   }

   @Override
   public final void e(t_2 writer, Object value) {
      OffsetDateTime time = (OffsetDateTime)value;
      if (time == null) {
         writer.i();
      } else {
         String text = time.format(databaseFormat);
         writer.E(text);
      }
   }
}
