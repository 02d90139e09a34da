/*
 * Hands out the activity's own ViewModelStore on invoke, so the ViewModelLazy in BaseLoginActivity
 * keeps its PMCViewModel scoped to that activity and reused across configuration changes.
 */
package app.login;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreProvider extends Lambda implements Function0 {
   public final ComponentActivity activity;

   public ActivityStoreProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      return this.activity.getViewModelStore();
   }
}
