package app.loading;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
   public final Function0 fragmentProvider;

   public OwnerProvider(Function0 fragmentProvider) {
      super(0);
      this.fragmentProvider = fragmentProvider;
   }

   @Override
   public final Object invoke() {
      // Throws ClassCastException if the provider returns an object that is not a ViewModelStoreOwner.
      return (ViewModelStoreOwner)this.fragmentProvider.invoke();
   }
}
