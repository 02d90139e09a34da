/*
 * Value holding whether devices are deletable, an optional dateNextDelete string and a map from
 * string keys to APIDevice, with equals, hashCode and toString over all three fields.
 */
package com.telsanex.bliss.network.model;

import java.util.Map;
import java.util.Objects;

import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = true
)
public final class APIDevices {
   public final boolean deletable;
   public final String dateNextDelete;
   public final Map<String, APIDevice> devices;

   public APIDevices(boolean deletable, String dateNextDelete, Map<String, APIDevice> devices) {
      super();
      this.deletable = deletable;
      this.dateNextDelete = dateNextDelete;
      this.devices = devices;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (!(o instanceof APIDevices)) {
            return false;
         }

         APIDevices other = (APIDevices)o;
         if (this.deletable != other.deletable) {
            return false;
         }

         if (!Objects.equals(this.dateNextDelete, other.dateNextDelete)) {
            return false;
         }

         if (!Objects.equals(this.devices, other.devices)) {
            return false;
         }
      }

      return true;
   }

   /**
    * Folds the fields as ((deletable ? 1 : 0) * 31 + dateHash) * 31 + the devices hash, where a
    * null dateNextDelete counts as 0. For deletable true, no date and an empty map, that gives (31
    * + 0) * 31 + 0 = 961.
    */
   @Override
   public final int hashCode() {
      int result = (this.deletable ? 1 : 0) * 31;
      String dateNextDelete = this.dateNextDelete;
      int dateHash;
      if (dateNextDelete == null) {
         dateHash = 0;
      } else {
         dateHash = dateNextDelete.hashCode();
      }

      result = (result + dateHash) * 31;
      return result + this.devices.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("APIDevices(deletable=");
      builder.append(this.deletable);
      builder.append(", dateNextDelete=");
      builder.append(this.dateNextDelete);
      builder.append(", devices=");
      builder.append(this.devices);
      builder.append(")");
      return builder.toString();
   }
}
