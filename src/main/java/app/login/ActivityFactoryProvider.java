/*
 * Returns the activity's default view model factory when invoked, as the factory producer for
 * BaseLoginActivity's ViewModelLazy, which calls it only when the view model is first requested.
 */
package app.login;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityFactoryProvider extends Lambda implements Function0 {
   public final ComponentActivity activity;

   public ActivityFactoryProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      return this.activity.getDefaultViewModelProviderFactory();
   }
}
