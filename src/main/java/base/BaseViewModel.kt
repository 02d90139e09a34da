/*
 * Gives view models a shared exception handler for the coroutines they launch; onCleared only
 * calls the parent.
 */
package base

import androidx.lifecycle.ViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * Base of the reader's view models: launchContext is the context their side jobs are launched
 * with, so a failing job is logged instead of crashing the app.
 */
open class BaseViewModel : ViewModel() {

  /**
   * The handler covers only jobs launched with this context, and Timber logs their throwable at
   * error level.
   */
  val launchContext: CoroutineContext = CoroutineExceptionHandler { _, throwable ->
    Timber.e(throwable, "view model job failed")
  }

  public override fun onCleared() {
    super.onCleared()
  }
}
