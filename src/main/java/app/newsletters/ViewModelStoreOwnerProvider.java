/*
 * Wraps an owner producer and casts what it returns to ViewModelStoreOwner. NewslettersFragment
 * puts it behind a lazy so it runs once, and a non-owner result fails with ClassCastException.
 */
package app.newsletters;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreOwnerProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final kotlin.jvm.functions.Function0 ownerProducer;

    public ViewModelStoreOwnerProvider(kotlin.jvm.functions.Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
