package app.loading;

import functions.NullaryFunction;
import app.media.LambdaImpl;
import app.newsletters.ViewModelStoreHelper;

public final class ViewModelStoreProvider extends LambdaImpl implements NullaryFunction {
   public final ro.e_2 lazyOwner;

   public ViewModelStoreProvider(ro.e_2 lazyOwner) {
      super(0);
      this.lazyOwner = lazyOwner;
   }

   @Override
   public final Object invoke() {
      // Reads the store through the shared lazy owner, so the store and the extras use one owner.
      return ViewModelStoreHelper.getViewModelStore2(this.lazyOwner, "owner.viewModelStore");
   }
}
