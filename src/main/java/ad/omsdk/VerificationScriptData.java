package ad.omsdk;

import android.support.v4.media.c_2;

import graphql.request.StringBuilders;

import app.utils.HashUtils;

public final class VerificationScriptData {
   public final String url;
   public final String vendorKey;
   public final String parameters;

   public VerificationScriptData(String url, String vendorKey, String parameters) {
      this.url = url;
      this.vendorKey = vendorKey;
      this.parameters = parameters;
   }

   @Override
   public final String toString() {
      return StringBuilders.appendAndBuild(c_2.a("VerificationScriptData(url=").append(this.url).append(", vendorKey=").append(this.vendorKey)
            .append(", parameters="), this.parameters, ')');
   }

   @Override
   public final int hashCode() {
      // Dereferences url and parameters directly, so both must be non-null; equals and hashCode
      // compare the same three fields.
      int hash = this.url.hashCode() * 31;
      int combined = HashUtils.combineHash(this.vendorKey, hash, 31);
      return this.parameters.hashCode() + combined;
   }

   @Override
   public final boolean equals(Object other) {
      // Identical references are equal without comparing fields.
      if (this != other) {
         if (other instanceof VerificationScriptData) {
            VerificationScriptData that = (VerificationScriptData)other;
            if (rd.c_2.d(this.url, that.url) && rd.c_2.d(this.vendorKey, that.vendorKey) && rd.c_2.d(this.parameters, that.parameters)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
