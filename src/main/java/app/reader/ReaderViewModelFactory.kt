/*
 * Adapts the assisted factory to ViewModelProvider.Factory and returns a ReaderViewModel for the
 * stored issue, whatever class is requested.
 */
package app.reader

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.issue3.Identifiable

@Suppress("UNCHECKED_CAST")
class ReaderViewModelFactory(
  private val assistedFactory: ReaderViewModel.ReaderViewModelAssistedFactory,
  private val issue: Identifiable
) : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return assistedFactory.create(issue) as T
  }
}
