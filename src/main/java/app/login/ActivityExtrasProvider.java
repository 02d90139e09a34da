/*
 * Supplies the activity's default CreationExtras on demand, as the extras producer that
 * BaseLoginActivity passes to its ViewModelLazy; each invoke reads them fresh from the held
 * activity.
 */
package app.login;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityExtrasProvider extends Lambda implements Function0 {
   public final ComponentActivity activity;

   public ActivityExtrasProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      return this.activity.getDefaultViewModelCreationExtras();
   }
}
