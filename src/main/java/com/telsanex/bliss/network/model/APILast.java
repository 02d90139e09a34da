/*
 * Value pairing a list of APIItem, bound to the JSON key lastParution by the @Json annotation on
 * the constructor parameter, with an APILastData. It provides copy, equals, hashCode and toString
 * over both fields.
 */
package com.telsanex.bliss.network.model;

import java.util.List;
import java.util.Objects;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = true
)
public final class APILast {
   public final List<APIItem> issueIds;
   public final APILastData data;

   /**
    * Builds a new instance from the arguments alone; nothing is taken from this object.
    */
   public final APILast copy(@Json(name = "lastParution") List<APIItem> issueIds, APILastData data) {
      return new APILast(issueIds, data);
   }

   public APILast(@Json(name = "lastParution") List<APIItem> issueIds, APILastData data) {
      super();
      this.issueIds = issueIds;
      this.data = data;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (!(o instanceof APILast)) {
            return false;
         }

         APILast last = (APILast)o;
         if (!Objects.equals(this.issueIds, last.issueIds)) {
            return false;
         }

         if (!Objects.equals(this.data, last.data)) {
            return false;
         }
      }

      return true;
   }

   /**
    * The hash is the issueIds hash * 31 + the data hash, over the same two fields that equals
    * compares.
    */
   @Override
   public final int hashCode() {
      return this.issueIds.hashCode() * 31 + this.data.hashCode();
   }

   @Override
   public final String toString() {
      return "APILast(issueIds=" + this.issueIds + ", data=" + this.data + ")";
   }
}
