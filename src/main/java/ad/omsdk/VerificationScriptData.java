/*
 * Immutable value of a script URL, vendor key and parameter string, with equals, hashCode and
 * toString covering all three fields.
 */
package ad.omsdk;

import java.util.Objects;

import util.HashUtils;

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
      return new StringBuilder("VerificationScriptData(url=").append(this.url).append(", vendorKey=").append(this.vendorKey)
            .append(", parameters=").append(this.parameters).append(')').toString();
   }

   @Override
   public final int hashCode() {
      // url and parameters must be non-null here, since their hashCode is called directly, whereas
      // equals accepts nulls through Objects.equals.
      int hash = this.url.hashCode() * 31;
      int combined = HashUtils.combineHash(this.vendorKey, hash, 31);
      // parameters is added without a further multiply, so its hash only shifts the combined value
      // of the first two fields.
      return this.parameters.hashCode() + combined;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof VerificationScriptData) {
            VerificationScriptData that = (VerificationScriptData)other;
            if (Objects.equals(this.url, that.url) && Objects.equals(this.vendorKey, that.vendorKey) && Objects.equals(this.parameters, that.parameters)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
