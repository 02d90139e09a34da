package app.pms.pager;

import androidx.lifecycle.ViewModelStoreOwner;

import app.media.LambdaImpl;
import functions.NullaryFunction;

/**
 * Casts the provided object to ViewModelStoreOwner; a non-owner fails here with ClassCastException
 * when resolved.
 */
public final class ViewModelOwnerProvider extends LambdaImpl implements NullaryFunction {
    public final NullaryFunction provider;

    public ViewModelOwnerProvider(NullaryFunction provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
