/*
 * Returns the hosting activity's default view model factory when invoked; paired with the fragment
 * store provider, it makes the fragment's view model the activity's shared instance.
 */
package app.login;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentFactoryProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   public FragmentFactoryProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
   }
}
