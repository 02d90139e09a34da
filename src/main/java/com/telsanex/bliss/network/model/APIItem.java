/*
 * Value wrapping a single id string, with equals, hashCode and toString all based on that id.
 */
package com.telsanex.bliss.network.model;

import java.util.Objects;

import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = true
)
public final class APIItem {
   public final String id;

   public APIItem(String id) {
      super();
      this.id = id;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (!(o instanceof APIItem)) {
            return false;
         }

         APIItem item = (APIItem)o;
         if (!Objects.equals(this.id, item.id)) {
            return false;
         }
      }

      return true;
   }

   /**
    * Uses the id's own hash, which agrees with equals comparing only the id.
    */
   @Override
   public final int hashCode() {
      return this.id.hashCode();
   }

   @Override
   public final String toString() {
      return "APIItem(id=" + this.id + ")";
   }
}
