package app.livedata;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.j0_2;
import androidx.lifecycle.z_2;

import app.diagnostics.AppUtils;
import app.media.CollectionCasts;

import compact.CompactSet;
import compact.IndexedIterator;

import core.MissingValueException;

public final class ObserverLiveData<T> extends g0_2<T> {
    /**
     * Wrappers are kept here so that k can flag them all and j can find a wrapper from the
     * observer inside it.
     */
    public final CompactSet<ObserverWrapper<? super T>> observers = new CompactSet<>(0);

    public static final class ObserverWrapper<T> implements j0_2<T> {
        public final j0_2<T> observer;
        public boolean dirty;

        public ObserverWrapper(j0_2<T> observer) {
            AppUtils.checkArgumentNotNull(observer, "observer");
            this.observer = observer;
        }

        // Forwards a value only once after it has been marked pending
        @Override
        public final void d(T t) {
            if (dirty) {
                dirty = false;
                observer.d(t);
            }
        }
    }

    // Marks every wrapper pending before dispatching the new value
    @Override
    public final void k(T newValue) {

        // Flags are set before super.k, so every wrapper is already pending when the value is
        // passed on.
        for (Object observer : observers) {
            ((ObserverWrapper) observer).dirty = true;
        }

        super.k(newValue);
    }

    @Override
    public final void f(z_2 owner, j0_2<? super T> observer) {
        AppUtils.checkArgumentNotNull(owner, "owner");
        AppUtils.checkArgumentNotNull(observer, "observer");
        // Each registration gets a fresh wrapper, so the same observer registered twice is wrapped
        // twice. A new wrapper starts with dirty false and forwards nothing until the next k.
        ObserverWrapper wrapper = new ObserverWrapper<>(observer);
        observers.add(wrapper);
        super.f(owner, wrapper);
    }

    @Override
    public final void g(j0_2<? super T> observer) {
        AppUtils.checkArgumentNotNull(observer, "observer");
        ObserverWrapper wrapper = new ObserverWrapper<>(observer);
        observers.add(wrapper);
        super.g(wrapper);
    }

    // Removes either the given wrapper itself or the wrapper around the given observer
    @Override
    public final void j(j0_2<? super T> observer) {
        AppUtils.checkArgumentNotNull(observer, "observer");

        CompactSet observers1 = this.observers;
        if (observers1 == null) throw new MissingValueException();

        if (CollectionCasts.asMutableCollection(observers1).remove(observer)) {
            super.j(observer);
            return;
        }

        // Only the first wrapper whose observer matches is removed; if nothing matches, the call
        // does nothing.
        IndexedIterator it = observers1.new ElementIterator();
        while (it.hasNext()) {
            ObserverWrapper wrapper = (ObserverWrapper) it.next();
            if (AppUtils.equalsNullSafe(wrapper.observer, observer)) {
                it.remove();
                super.j(wrapper);
                return;
            }
        }
    }
}
