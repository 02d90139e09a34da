/*
 * Creates a PageTracker for the "userlist" page using the context captured at construction.
 * UserListFragment wraps it in a lazy value when it attaches.
 */
package com.telsanex.avengers.ui.kiosk.userlist;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import tracking.PageTracker;

import kotlin.jvm.internal.Lambda;
public final class UserListStore extends Lambda implements Function0 {
   public final Context context;

   @Override
   public final Object invoke() {
      Context context = this.context;
      return new PageTracker("userlist", context);
   }

   public UserListStore(Context context) {
      super(0);
      this.context = context;
   }
}
