/*
 * Zero-argument function returning the hosting activity's ViewModelStore, so view models created
 * through it are held by that activity.
 */
package app.login;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

public final class ActivityStoreSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final Fragment $this_activityViewModels;

   public ActivityStoreSupplier(Fragment fragment) {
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
