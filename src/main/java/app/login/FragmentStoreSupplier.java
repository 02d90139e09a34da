/*
 * Zero-argument function returning a ViewModelStore; it reads it from requireActivity(), so view
 * models created through it are held by the activity.
 */
package app.login;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

public final class FragmentStoreSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final Fragment $this_activityViewModels;

   public FragmentStoreSupplier(Fragment fragment) {
      super(0);
      this.$this_activityViewModels = fragment;
   }

   /**
    * requireActivity() throws IllegalStateException when the fragment is not attached to an
    * activity.
    */
   @Override
   public final Object invoke() {
      ViewModelStore viewModelStore = this.$this_activityViewModels.requireActivity().getViewModelStore();
      return viewModelStore;
   }
}
