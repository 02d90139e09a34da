/*
 * Resolves the hosting activity's ViewModelStore, not the fragment's, so SignupFragment's
 * LoginViewModel is shared with the activity and with other fragments using that store; the
 * fragment must be attached.
 */
package app.login;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentStoreProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   public FragmentStoreProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment.requireActivity().getViewModelStore();
   }
}
