/*
 * Helpers that attach a lifecycle-bound observer to a LiveData and remove it from inside its own
 * callback, either after the first value or after the first value that a predicate accepts.
 */
package lifecycle.ext;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.diagnostics.AppUtils;
import functions.UnaryFunction;

public final class LiveDataExtensions {
    /* Delivers the first value to the observer, then stops observing. */
    public static final <T> void observeOnce(LiveData<T> liveData, LifecycleOwner lifecycleOwner, Observer<T> observer) {
        AppUtils.checkParameterNotNull(liveData, "<this>");
        AppUtils.checkParameterNotNull(lifecycleOwner, "lifecycleOwner");
        liveData.observe(lifecycleOwner, new Observer<T>() {
            @Override
            public final void onChanged(T value) {
                observer.onChanged(value);
                // Removal follows delivery, so the observer gets exactly one value; this refers to
                // the anonymous wrapper, which is the observer that was registered.
                liveData.removeObserver(this);
            }
        });
    }

    /* Delivers values to the observer until the condition holds for one of them. */
    public static final <T> void observeUntil(LiveData<T> liveData, LifecycleOwner lifecycleOwner, UnaryFunction<? super T, Boolean> stopObservingWhen, Observer<T> observer) {
        AppUtils.checkParameterNotNull(liveData, "<this>");
        AppUtils.checkParameterNotNull(lifecycleOwner, "lifecycleOwner");
        AppUtils.checkParameterNotNull(stopObservingWhen, "stopObservingWhen");
        liveData.observe(lifecycleOwner, new Observer<T>() {
            @Override
            public final void onChanged(T value) {
                // The value is delivered before the check, so the value that meets the condition
                // still reaches the observer; if the condition never holds, observation lasts as
                // long as the owner's lifecycle.
                observer.onChanged(value);
                if ((Boolean) stopObservingWhen.invoke(value)) {
                    liveData.removeObserver(this);
                }
            }
        });
    }
}
