/*
 * Gives the hosting activity's default CreationExtras on demand, so a fragment's ViewModelLazy
 * builds its view model with the activity's extras; requireActivity throws IllegalStateException
 * if the fragment is detached.
 */
package app.login;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentExtrasProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   public FragmentExtrasProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
   }
}
