/*
 * Resolves the view model store by passing the lazy owner and the label "owner.viewModelStore" to
 * ViewModelStoreHelper.getViewModelStore2.
 */
package app.loading;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.newsletters.ViewModelStoreHelper;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
   public final kotlin.Lazy lazyOwner;

   public ViewModelStoreProvider(kotlin.Lazy lazyOwner) {
      super(0);
      this.lazyOwner = lazyOwner;
   }

   @Override
   public final Object invoke() {
      return ViewModelStoreHelper.getViewModelStore2(this.lazyOwner, "owner.viewModelStore");
   }
}
