/*
 * Delivers the first value that passes predicate to observer, then stops observing; values that
 * fail are dropped.
 */
package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes this LiveData for owner until a value satisfies predicate: that value is handed to
 * observer once, then the observation stops.
 */
fun <T> LiveData<T>.observeUntil(owner: LifecycleOwner, predicate: (T) -> Boolean, observer: Observer<in T>) {
  observe(owner, object : Observer<T> {
    override fun onChanged(value: T) {
      if (predicate(value)) {
        // Removing the wrapper before delivering means a value set from inside observer is never
        // handed to it a second time.
        removeObserver(this)
        observer.onChanged(value)
      }
    }
  })
}
