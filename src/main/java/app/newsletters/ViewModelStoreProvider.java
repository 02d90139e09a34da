package app.newsletters;

public final class ViewModelStoreProvider extends dp.k_2 implements cp.a_2 {

    public final ro.e_2 ownerLazy;

    public ViewModelStoreProvider(ro.e_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        // Reads the store from the lazily resolved owner each time it is asked.
        return ViewModelStoreHelper.getViewModelStore2(this.ownerLazy, "owner.viewModelStore");
    }
}
