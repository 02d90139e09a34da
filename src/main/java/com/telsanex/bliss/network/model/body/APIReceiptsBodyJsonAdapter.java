package com.telsanex.bliss.network.model.body;

import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import qm.a0_2;
import qm.l_2;
import qm.o_2;
import qm.t_2;
import qm.x_2;

import so.s;

/**
 * Reads and writes APIReceiptsBody as a JSON object. Only androidReceipts is required; the other
 * four fields may be absent or null.
 */
public final class APIReceiptsBodyJsonAdapter extends l_2 {
   private final l_2 listOfAPIReceiptAdapter;
   private final l_2 nullableAPIPrismashopDataAdapter;
   private final l_2 nullableMapOfStringStringAdapter;
   private final l_2 nullableListOfStringAdapter;
   private final l_2 nullableStringAdapter;
   private final o_2.a_2 options;

   public APIReceiptsBodyJsonAdapter(x_2 moshi) {
         // The position of each name here is the index the switch in b matches, so reordering
         // names means renumbering the cases.
         options = o_2.a_2.a("androidReceipts", "prismashop", "pmc", "free", "signature");
         ParameterizedType receipts = a0_2.e(List.class, APIReceipt.class);
         l_2 adapterReceipts = moshi.c(receipts, s.a, "androidReceipts");
         listOfAPIReceiptAdapter = adapterReceipts;

         nullableAPIPrismashopDataAdapter = moshi.c(APIPrismashopData.class, s.a, "prismashop");

         l_2 mapOfStringStringAdapter = moshi.c(a0_2.e(Map.class, String.class, String.class), s.a, "pmc");
         nullableMapOfStringStringAdapter = mapOfStringStringAdapter;

         l_2 listOfStringAdapter = moshi.c(a0_2.e(List.class, String.class), s.a, "free");
         l_2 stringAdapter = moshi.c(String.class, s.a, "signature");
         nullableListOfStringAdapter = listOfStringAdapter;
         nullableStringAdapter = stringAdapter;
   }

   @Override
   public final Object b(o_2 reader) {
      reader.b();
      List androidReceipts = null;
      APIPrismashopData prismashop = null;
      Map pmc = null;
      List free = null;
      String signature = null;


      // If a name appears twice, the later value replaces the earlier one.
      while(reader.hasNext()) {
         int index = reader.h(options);
         switch(index) {
         case -1:
            // unknown name: skip it together with its value
            reader.i();
            reader.X();
            break;
         case 0:
            androidReceipts = (List)listOfAPIReceiptAdapter.b(reader);
            // An explicit null for androidReceipts fails right away, without reading the rest of
            // the object.
            if (androidReceipts == null) {
               throw rm.a_2.k("androidReceipts", "androidReceipts", reader);
            }
            break;
         case 1:
            prismashop = (APIPrismashopData)nullableAPIPrismashopDataAdapter.b(reader);
            break;
         case 2:
            pmc = (Map)nullableMapOfStringStringAdapter.b(reader);
            break;
         case 3:
            free = (List)nullableListOfStringAdapter.b(reader);
            break;
         case 4:
            signature = (String)nullableStringAdapter.b(reader);
            break;
         default:
            break;
         }
      }

      reader.e();
      // Reached when androidReceipts never appeared. A missing key and a null value raise
      // different errors.
      if (androidReceipts == null) {
         throw rm.a_2.e("androidReceipts", "androidReceipts", reader);
      } else {
         return new APIReceiptsBody(androidReceipts, prismashop, pmc, free, signature);
      }
   }

   @Override
   public final void e(t_2 writer, Object object) {
      APIReceiptsBody value = (APIReceiptsBody) object;
      // Only the body itself must be non-null. Its nullable fields go to their adapters as they
      // are.
      Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      // All five names are always written, in the same order as options.
      writer.b();
      writer.h("androidReceipts");
      listOfAPIReceiptAdapter.e(writer, value.androidReceipts);
      writer.h("prismashop");
      nullableAPIPrismashopDataAdapter.e(writer, value.prismashop);
      writer.h("pmc");
      nullableMapOfStringStringAdapter.e(writer, value.pmc);
      writer.h("free");
      nullableListOfStringAdapter.e(writer, value.free);
      writer.h("signature");
      nullableStringAdapter.e(writer, value.signature);
      writer.f();
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(APIReceiptsBody)";
   }
}
