/*
 * Value holding a device name and a lastSeen string, with equality, hashing and text built from
 * both fields; the @Json annotations bind the name parameter to the JSON key deviceName.
 */
package com.telsanex.bliss.network.model;

import java.util.Objects;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = true
)
public final class APIDevice {
   public final String name;
   public final String lastSeen;

   /**
    * Builds a new instance from the arguments alone; nothing is taken from this object.
    */
   public final APIDevice copy(@Json(name = "deviceName") String name, String lastSeen) {
      return new APIDevice(name, lastSeen);
   }

   public APIDevice(@Json(name = "deviceName") String name, String lastSeen) {
      super();
      this.name = name;
      this.lastSeen = lastSeen;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (!(o instanceof APIDevice)) {
            return false;
         }

         APIDevice device = (APIDevice)o;
         if (!Objects.equals(this.name, device.name)) {
            return false;
         }

         if (!Objects.equals(this.lastSeen, device.lastSeen)) {
            return false;
         }
      }

      return true;
   }

   /**
    * Combines the hashes as name * 31 + lastSeen, over the same two fields that equals compares.
    */
   @Override
   public final int hashCode() {
      return this.name.hashCode() * 31 + this.lastSeen.hashCode();
   }

   @Override
   public final String toString() {
      return "APIDevice(name=" + this.name + ", lastSeen=" + this.lastSeen + ")";
   }
}
