package app.livedata;

import androidx.collection.ArraySet;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import app.diagnostics.AppUtils;

import app.diagnostics.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import java.util.Iterator;

public final class ObserverLiveData<T> extends MediatorLiveData<T> {
    /**
     * Wrappers are kept here so that k can flag them all and j can find a wrapper from the
     * observer inside it.
     */
    public final ArraySet<ObserverWrapper<? super T>> observers = new ArraySet<>(0);

    public static final class ObserverWrapper<T> implements Observer<T> {
        public final Observer<T> observer;
        public boolean dirty;

        public ObserverWrapper(Observer<T> observer) {
            AppUtils.checkArgumentNotNull(observer, "observer");
            this.observer = observer;
        }

        // Forwards a value only once after it has been marked pending
        @Override
        public final void onChanged(T t) {
            if (dirty) {
                dirty = false;
                observer.onChanged(t);
            }
        }
    }

    // Marks every wrapper pending before dispatching the new value
    @Override
    public final void setValue(T newValue) {

        // Flags are set before super.k, so every wrapper is already pending when the value is
        // passed on.
        for (Object observer : observers) {
            ((ObserverWrapper) observer).dirty = true;
        }

        super.setValue(newValue);
    }

    // Sets the value on the main thread and delivers it to every observer
    public final void publish(T value) {
        setValue(value);
    }

    // Posts the value from any thread; it reaches setValue on the main thread
    public final void replace(T value) {
        postValue(value);
    }

    @Override
    public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
        AppUtils.checkArgumentNotNull(owner, "owner");
        AppUtils.checkArgumentNotNull(observer, "observer");
        // Each registration gets a fresh wrapper, so the same observer registered twice is wrapped
        // twice. A new wrapper starts with dirty false and forwards nothing until the next k.
        ObserverWrapper wrapper = new ObserverWrapper<>(observer);
        observers.add(wrapper);
        super.observe(owner, wrapper);
    }

    @Override
    public final void observeForever(Observer<? super T> observer) {
        AppUtils.checkArgumentNotNull(observer, "observer");
        ObserverWrapper wrapper = new ObserverWrapper<>(observer);
        observers.add(wrapper);
        super.observeForever(wrapper);
    }

    // Removes either the given wrapper itself or the wrapper around the given observer
    @Override
    public final void removeObserver(Observer<? super T> observer) {
        AppUtils.checkArgumentNotNull(observer, "observer");

        ArraySet observers1 = this.observers;
        if (observers1 == null) throw new NullPointerException("null cannot be cast to non-null type kotlin.collections.MutableCollection<T>");

        if (TypeIntrinsics.asMutableCollection(observers1).remove(observer)) {
            super.removeObserver(observer);
            return;
        }

        // Only the first wrapper whose observer matches is removed; if nothing matches, the call
        // does nothing.
        Iterator it = observers1.iterator();
        while (it.hasNext()) {
            ObserverWrapper wrapper = (ObserverWrapper) it.next();
            if (AppUtils.equalsNullSafe(wrapper.observer, observer)) {
                it.remove();
                super.removeObserver(wrapper);
                return;
            }
        }
    }
}
