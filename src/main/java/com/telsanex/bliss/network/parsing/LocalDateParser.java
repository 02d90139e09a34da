package com.telsanex.bliss.network.parsing;

import j$.time.LocalDate;
import j$.time.format.DateTimeFormatter;

import qm.l_2;
import qm.o_2;
import qm.t_2;

/**
 * Maps between LocalDate and an ISO local date string. A JSON null reads as null, and null writes
 * as JSON null.
 */
public final class LocalDateParser extends l_2 {
   @Override
   public final Object b(o_2 reader) {
      LocalDate date;
      // 9 is the null token
      if (reader.Q0() == 9) {
         reader.E0();
         date = null;
      } else {
         String text = reader.S();
         // Any other token must be a string in ISO date form, or parsing throws.
         date = LocalDate.parse(text);
      }

      return date;
   }

   @Override
   public final void e(t_2 writer, Object value) {
      LocalDate date = (LocalDate)value;
      if (date == null) {
         writer.i();
      } else {
         String text = date.format(DateTimeFormatter.ISO_LOCAL_DATE);
         writer.E(text);
      }
   }
}
