package app.loading;

import androidx.lifecycle.h_2;

import app.issue2.IssueRepository;
import articles.IssueRowMapper;
import flows.FlowUtils;
import app.network.ApiDbMapper;
import network.ApiService;
import app.repository.BaseRepository;
import app.media.FlowExtensionsKt;
import app.sync.DataRepository;

/**
 * The API service passes to BaseRepository; items come from the issue DAO.
 */
public final class DateViewModel extends BaseRepository {
   public final h_2 items;

   public DateViewModel(String id, String date, String name, ApiDbMapper mapper, DataRepository blissDB, ApiService apiService) {
      super(apiService);
      IssueRepository issueRepository = blissDB.articleStore;
      // Observes issues for this id and date, mapping each row through IssueRowMapper.
      this.items = (h_2) FlowExtensionsKt.asLiveData(FlowUtils.wrap(FlowUtils.adapt(
              issueRepository.database.issueDao().observeByDate(id, date, new IssueRowMapper(issueRepository)))));
   }

   /**
    * Creates a view model for one id, date and name.
    */
   public interface Factory {
      DateViewModel create(String id, String date, String name);
   }
}
