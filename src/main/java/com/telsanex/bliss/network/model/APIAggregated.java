/*
 * Immutable value holding one title's aggregated search result: its name, its id, a count and an
 * optional list of APIParutionSearch entries. APIAggregatedJsonAdapter reads and writes it using
 * the JSON names given by the @Json annotations. Equality and hashing both cover all four fields.
 */
package com.telsanex.bliss.network.model;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
   generateAdapter = true
)
public final class APIAggregated {
   public final String titleName;
   public final String titleId;
   public final int count;
   public final List<APIParutionSearch> parutions;

   public APIAggregated(@Json(name = "title") String titleName, @Json(name = "titleUUID") String titleId, int count, @Json(name = "parutions") List<APIParutionSearch> parutions) {
      this.titleName = titleName;
      this.titleId = titleId;
      this.count = count;
      this.parutions = parutions;
   }

   /**
    * Returns a new instance and leaves this one unchanged, so every field has to be passed,
    * including the ones that stay the same.
    */
   public final APIAggregated copy(@Json(name = "title") String titleName, @Json(name = "titleUUID") String titleId, int count, @Json(name = "parutions") List<APIParutionSearch> parutions) {
      return new APIAggregated(titleName, titleId, count, parutions);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof APIAggregated) {
            APIAggregated aggregated = (APIAggregated)other;
            // Intrinsics.areEqual treats two nulls as equal, so two instances that both have null
            // parutions still compare equal.
            if (Intrinsics.areEqual(this.titleName, aggregated.titleName) && Intrinsics.areEqual(this.titleId, aggregated.titleId) && this.count == aggregated.count && Intrinsics.areEqual(this.parutions, aggregated.parutions)) {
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
      // Each field is folded in as result = (result + field hash) * 31. With count 3 and null
      // parutions the result is ((h(titleName)*31 + h(titleId))*31 + 3)*31 + 0.
      int result = this.titleName.hashCode() * 31;
      result = (result + this.titleId.hashCode()) * 31;
      result = (result + this.count) * 31;
      // parutions is the only field checked for null here, which matches the adapter letting it be
      // absent or null.
      List<APIParutionSearch> parutions = this.parutions;
      return result + (parutions == null ? 0 : parutions.hashCode());
   }

   @Override
   public final String toString() {
      return "APIAggregated(titleName=" + this.titleName + ", titleId=" + this.titleId + ", count=" + this.count + ", parutions=" + this.parutions + ")";
   }
}
