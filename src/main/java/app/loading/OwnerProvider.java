package app.loading;

import androidx.lifecycle.f1_2;

import functions.NullaryFunction;
import app.media.LambdaImpl;

public final class OwnerProvider extends LambdaImpl implements NullaryFunction {
   public final NullaryFunction fragmentProvider;

   public OwnerProvider(NullaryFunction fragmentProvider) {
      super(0);
      this.fragmentProvider = fragmentProvider;
   }

   @Override
   public final Object invoke() {
      // Throws ClassCastException if the provider returns an object that is not an f1_2.
      return (f1_2)this.fragmentProvider.invoke();
   }
}
