package app.newsletters;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreOwnerProvider extends dp.k_2 implements cp.a_2 {

    public final cp.a_2 ownerProducer;

    public ViewModelStoreOwnerProvider(cp.a_2 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        // Casts the producer's result, so it must return a ViewModelStoreOwner or this throws.
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
