/*
 * Immutable pair of nullable strings, title and button, with value semantics. equals compares both
 * with the null-safe areEqual, hashCode combines them as title hash * 31 + button hash, and
 * toString prints both.
 */
package com.telsanex.bliss.helpers.remoteConfig.dialogs;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)				
public final class RemoteConfigDialogLogin {
	public final String title;
	public final String button;

   @Override
   public final String toString() {
      String title = this.title;
      String button = this.button;
      return "RemoteConfigDialogLogin(title=" + title + ", button=" + button + ")";
   }

   public RemoteConfigDialogLogin(String title, String button) {
      this.title = title;
      this.button = button;
   }

   @Override
   public final boolean equals(Object o) {
      // Identity gives true at once; null or any other type gives false.
      if(this == o) {
         return true;
      } else if(!(o instanceof RemoteConfigDialogLogin)) {
         return false;
      } else {
         RemoteConfigDialogLogin other = (RemoteConfigDialogLogin)o;
         if(!Intrinsics.areEqual(this.title, other.title)) {
            return false;
         } else if(!Intrinsics.areEqual(this.button, other.button)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int buttonHash = 0;
      // A null field counts as 0. With a null title and button "a", the result is 0 * 31 + 97 =
      // 97.
      int titleHash = this.title != null?this.title.hashCode():0;
      int shifted = titleHash * 31;
      if(this.button != null) {
         buttonHash = this.button.hashCode();
      }
      return shifted + buttonHash;
   }
}
