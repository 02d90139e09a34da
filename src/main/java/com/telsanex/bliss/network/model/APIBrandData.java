/*
 * Immutable pair of lists, the parutions and the title entries, where the titles arrive under the
 * JSON key titres. APIBrandDataJsonAdapter requires both lists to be present and non-null, which
 * equality and hashing rely on.
 */
package com.telsanex.bliss.network.model;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
   generateAdapter = true
)
public final class APIBrandData {
   public final List<APIParution> parutions;
   public final List<APITitleInfo> titles;

   public APIBrandData(List<APIParution> parutions, @Json(name = "titres") List<APITitleInfo> titles) {
      this.parutions = parutions;
      this.titles = titles;
   }

   /**
    * Returns a new instance built from both lists and leaves this one unchanged.
    */
   public final APIBrandData copy(List<APIParution> parutions, @Json(name = "titres") List<APITitleInfo> titles) {
      return new APIBrandData(parutions, titles);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof APIBrandData) {
            APIBrandData data = (APIBrandData)other;
            if (Intrinsics.areEqual(this.parutions, data.parutions) && Intrinsics.areEqual(this.titles, data.titles)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Neither list is null-checked because the adapter never builds an instance with a null
      // list. The hash is h(parutions)*31 + h(titles).
      int result = this.parutions.hashCode() * 31;
      return this.titles.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "APIBrandData(parutions=" + this.parutions + ", titles=" + this.titles + ")";
   }
}
