/*
 * Supplies the CreationExtras used to create the fragment's view model, read from the lazily
 * resolved store owner.
 */
package app.loading;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
   public final kotlin.Lazy lazyOwner;

   public CreationExtrasProvider(kotlin.Lazy lazyOwner) {
      super(0);
      this.lazyOwner = lazyOwner;
   }

   @Override
   public final Object invoke() {
      // Reading the lazy value resolves the owner on first use, and later calls reuse that same
      // owner.
      ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
      // An owner that is not a HasDefaultViewModelProviderFactory, or one returning null extras, falls back to the default extras
      // constant.
      HasDefaultViewModelProviderFactory defaultsOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
      CreationExtras extras = defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : null;
      return extras != null ? extras : CreationExtras.Empty.INSTANCE;
   }
}
