package app.pms.pager;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.extras.ViewModelExtras;
import app.media.LambdaImpl;
import app.values.LazyValue;
import functions.NullaryFunction;

/**
 * Extras come from the owner's defaults when it provides them, otherwise empty extras, so the
 * factory never gets null. For a fragment owner this includes its arguments.
 */
public final class CreationExtrasProvider extends LambdaImpl implements NullaryFunction {
    public final LazyValue ownerLazy;

    public CreationExtrasProvider(LazyValue lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.a(this.ownerLazy);
        ViewModelExtras extras = null;
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        // Fall back to empty extras when the owner provides none
        return extras == null ? ViewModelExtras.Empty.INSTANCE : extras;
    }
}
