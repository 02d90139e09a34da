/*
 * Looks up the rights for the reader's issue in viewModelScope and publishes the result through
 * rightsResult: Flagged while the request runs, then Value or Enabled.
 */
package app.reader

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.options.Option
import com.telsanex.bliss.network.model.APIParutionElisa

fun ReaderViewModel.fetchRights() {
  viewModelScope.launch {
    rightsResult.value = Option.Flagged.INSTANCE as Option<APIParutionElisa>
    // A missing token, a failed response, a null body or a thrown exception each becomes a
    // failure, which maps to Option.Enabled; a valid body is handed to mapper.handleParution
    // first.
    val parutions = runCatching {
      val token = requireNotNull(issueHelper.getFetchIssueToken(issue)) { "no token" }
      val response = apiService.getParutionByToken(token.token)
      requireNotNull(response.takeIf { it.isSuccessful }?.body()?.also {
        mapper.handleParution(it)
      }) { "no token" }
    }
    rightsResult.value = parutions.fold(
      onFailure = { Option.Enabled.INSTANCE as Option<APIParutionElisa> },
      onSuccess = { Option.Value(it) },
    )
  }
}
