/*
 * Provider whose value comes from a delegate that starts as a placeholder, and get() reads the
 * current delegate. addListener calls a listener at once if the delegate is no longer
 * EmptyProvider.INSTANCE; otherwise it chains the listener onto the pending one under a lock.
 */
package app.delegate;

import chain.ChainedListener;
import provider.DeferredProvider;
import provider.ProviderResult;

public final class DelegatingProvider<T> implements ProviderResult<T>, DeferredProvider<T> {

    public volatile ProviderResult<T> delegate;
    public DeferredProvider.DeferredProviderListener<T> listener;
    public static final int NOT_SET = 0;

    public DelegatingProvider(DeferredProvider.DeferredProviderListener<T> listener, ProviderResult<T> delegatePlaceholder) {
        this.listener = listener;
        delegate = delegatePlaceholder;
    }


    @SuppressWarnings("unchecked")
    @Override
    public final void addListener(DeferredProviderListener<T> listener) {
        // This is an unlocked fast path on the volatile field. The check is repeated inside the
        // lock so that a delegate set in between is not missed.
        ProviderResult<T> current = delegate;
        EmptyProvider empty = EmptyProvider.INSTANCE;
        if (current != empty) {
            listener.onResolved(current);
            return;
        }
        ProviderResult<T> resolved = null;
        synchronized (this) {
            current = delegate;
            if (current != empty) {
                resolved = current;
            } else {
                // Not resolved yet: chain the new listener behind the pending ones.
                this.listener = new ChainedListener(this.listener, listener);
            }
        }
        // The listener is invoked outside the lock.
        if (resolved != null) {
            listener.onResolved(resolved);
        }
    }

    @Override
    public final T get() {
        return delegate.get();
    }
}
