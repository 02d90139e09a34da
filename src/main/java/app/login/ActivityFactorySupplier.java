/*
 * Zero-argument function returning the hosting activity's default ViewModelProvider.Factory, which
 * builds the view model when the store has none yet.
 */
package app.login;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class ActivityFactorySupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final Fragment $this_activityViewModels;

   public ActivityFactorySupplier(Fragment fragment) {
      super(0);
      this.$this_activityViewModels = fragment;
   }

   /**
    * requireActivity() throws IllegalStateException when the fragment is not attached to an
    * activity.
    */
   @Override
   public final Object invoke() {
      ViewModelProvider.Factory factory = this.$this_activityViewModels.requireActivity().getDefaultViewModelProviderFactory();
      return factory;
   }
}
