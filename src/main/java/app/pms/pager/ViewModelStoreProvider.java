package app.pms.pager;

import app.media.LambdaImpl;
import app.newsletters.ViewModelStoreHelper;
import app.values.LazyValue;
import functions.NullaryFunction;

/**
 * Resolves the owner lazily and returns its view model store, which holds the view model across
 * configuration changes.
 */
public final class ViewModelStoreProvider extends LambdaImpl implements NullaryFunction {
    public final LazyValue ownerLazy;

    public ViewModelStoreProvider(LazyValue lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.getViewModelStore(this.ownerLazy,
                "owner.viewModelStore");
    }
}
