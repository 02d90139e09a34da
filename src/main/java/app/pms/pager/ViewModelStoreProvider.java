/*
 * Returns the ViewModelStore of the owner held in the shared Lazy by delegating to
 * ViewModelStoreHelper. The pager view model is kept in that store, so it lives as long as the
 * owner.
 */
package app.pms.pager;

import kotlin.jvm.internal.Lambda;
import app.newsletters.ViewModelStoreHelper;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.getViewModelStore2(this.ownerLazy,
                "owner.viewModelStore");
    }
}
