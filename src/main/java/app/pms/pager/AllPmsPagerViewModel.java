/*
 * Exposes the issue records for one year from the local database as LiveData. The constructor
 * builds the year query once. FlowQuery.toFlow turns it into a Flow that emits again when the
 * query's tables change, and mapToList turns each emission into a list of rows mapped by
 * IssueDetailMapper. The Flow is then converted to LiveData, so observers get a new list after
 * each change.
 */
package app.pms.pager;

import androidx.lifecycle.LiveData;

import app.media.FlowExtensionsKt;
import app.network.StoreApi;
import app.repository.BaseRepository;
import app.sync.DataRepository;
import app.issue2.IssueDetailMapper;
import app.issue2.IssueRepository;
import com.squareup.sqldelight.runtime.coroutines.FlowQuery;
import app.diagnostics.AppUtils;

import java.util.Objects;

public final class AllPmsPagerViewModel extends BaseRepository {
    public final LiveData pagesState;

    /**
     * Creates the view model for a year supplied at runtime; PmsPagerFragment's FactoryProducer
     * wraps it in AllPmsPagerViewModelFactory.
     */
    public interface Factory {
        public AllPmsPagerViewModel create(String year);
    }

    public AllPmsPagerViewModel(String year, StoreApi prismaApi, DataRepository dataRepository) {
        super(prismaApi);
        IssueRepository issueRepository;
        AppUtils.checkParameterNotNull(year, "year");
        AppUtils.checkParameterNotNull(prismaApi, "apiService");
        AppUtils.checkParameterNotNull(dataRepository, "dbService");
        issueRepository = dataRepository.articleStore;
        // Throws NullPointerException when the data repository has no articleStore.
        Objects.requireNonNull(issueRepository);
        this.pagesState = (LiveData) FlowExtensionsKt.asLiveData(FlowQuery.mapToList(FlowQuery.toFlow(issueRepository.database.getRepositories().selectWith(year, new IssueDetailMapper(issueRepository)))));
    }
}
