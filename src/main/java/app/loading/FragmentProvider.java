package app.loading;

import androidx.fragment.app.Fragment;

import functions.NullaryFunction;
import app.media.LambdaImpl;

/**
 * Returns the same fragment on every call. It is the source for the lazy owner.
 */
public final class FragmentProvider extends LambdaImpl implements NullaryFunction {
   public final Fragment fragment;

   public FragmentProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment;
   }
}
