/*
 * Supplies the ViewModelStore of the owner in the shared lazy, through ViewModelStoreHelper, which
 * rejects a null store with the message "owner.viewModelStore".
 */
package app.newsletters;

public final class ViewModelStoreProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final kotlin.Lazy ownerLazy;

    public ViewModelStoreProvider(kotlin.Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.getViewModelStore2(this.ownerLazy, "owner.viewModelStore");
    }
}
