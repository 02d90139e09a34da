package app.loading;

import androidx.fragment.app.u0_2;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.q;

import functions.NullaryFunction;
import app.media.LambdaImpl;

public final class CreationExtrasProvider extends LambdaImpl implements NullaryFunction {
   public final ro.e_2 lazyOwner;

   public CreationExtrasProvider(ro.e_2 lazyOwner) {
      super(0);
      this.lazyOwner = lazyOwner;
   }

   @Override
   public final Object invoke() {
      f1_2 owner = u0_2.a(this.lazyOwner);
      // An owner that is not a q, or one returning null extras, falls back to the default extras
      // constant.
      q defaultsOwner = owner instanceof q ? (q)owner : null;
      p1.a_2 extras = defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : null;
      return extras != null ? extras : p1.a_2.a_3.b;
   }
}
