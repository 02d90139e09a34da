/*
 * Immutable pair of an optional list of APIPage entries, urlImages, and an optional string,
 * eddZip, read and written by APIAssetsJsonAdapter. Both fields may be null, and equality and
 * hashing allow for that.
 */
package com.telsanex.bliss.network.model;

import java.util.List;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
   generateAdapter = true
)
public final class APIAssets {
   public final List<APIPage> urlImages;
   public final String eddZip;

   public APIAssets(List<APIPage> urlImages, String eddZip) {
      this.urlImages = urlImages;
      this.eddZip = eddZip;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof APIAssets) {
            APIAssets assets = (APIAssets)other;
            // Intrinsics.areEqual counts null on both sides as equal, so two empty instances
            // compare equal.
            if (Intrinsics.areEqual(this.urlImages, assets.urlImages) && Intrinsics.areEqual(this.eddZip, assets.eddZip)) {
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
      List<APIPage> urlImages = this.urlImages;
      // A null field contributes 0. With both fields null the hash is 0, and otherwise it is
      // h(urlImages)*31 + h(eddZip).
      int result = (urlImages != null ? urlImages.hashCode() : 0) * 31;
      String eddZip = this.eddZip;
      return result + (eddZip != null ? eddZip.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "APIAssets(urlImages=" + this.urlImages + ", eddZip=" + this.eddZip + ")";
   }
}
