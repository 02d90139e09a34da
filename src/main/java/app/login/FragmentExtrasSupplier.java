/*
 * Zero-argument function returning CreationExtras; it reads them from requireActivity(), so it
 * yields the hosting activity's defaults, not the fragment's own.
 */
package app.login;

import androidx.fragment.app.Fragment;

public final class FragmentExtrasSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final Fragment $this_activityViewModels;

   public FragmentExtrasSupplier(Fragment fragment) {
      super(0);
      this.$this_activityViewModels = fragment;
   }

   /**
    * requireActivity() throws IllegalStateException when the fragment is not attached to an
    * activity.
    */
   @Override
   public final Object invoke() {
      androidx.lifecycle.viewmodel.CreationExtras creationExtras = this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
      return creationExtras;
   }
}
