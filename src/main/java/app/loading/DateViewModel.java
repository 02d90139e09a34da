/*
 * Exposes the items matching an id and date as LiveData. A repository query filtered by both,
 * built with IssueSummaryWithTitleMapper, is turned into a flow of lists and then into LiveData.
 * Factory creates instances from id, date and name.
 */
package app.loading;

import androidx.lifecycle.LiveData;

import app.issue2.IssueRepository;
import app.issue2.IssueSummaryWithTitleMapper;
import com.squareup.sqldelight.runtime.coroutines.FlowQuery;
import app.network.ApiDbMapper;
import app.network.StoreApi;
import app.repository.BaseRepository;
import app.media.FlowExtensionsKt;
import app.sync.DataRepository;

public final class DateViewModel extends BaseRepository {
   public final LiveData items;

   public DateViewModel(String id, String date, String name, ApiDbMapper mapper, DataRepository blissDB, StoreApi apiService) {
      super(apiService);
      IssueRepository issueRepository = blissDB.articleStore;
      // toFlow emits again whenever the query is notified of a change, so observers get a fresh
      // list after each relevant write.
      this.items = FlowExtensionsKt.asLiveData(FlowQuery.mapToList(FlowQuery.toFlow(
              issueRepository.database.getRepositories().selectByFilter(id, date, new IssueSummaryWithTitleMapper(issueRepository)))));
   }

   public interface Factory {
      DateViewModel create(String id, String date, String name);
   }
}
