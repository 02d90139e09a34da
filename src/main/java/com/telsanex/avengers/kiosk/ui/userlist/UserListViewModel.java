/*
 * Exposes the data service's filtered repository rows as LiveData. The article store's query is
 * mapped to summaries with titles, watched as a Flow that emits a fresh list whenever the query's
 * results change, and passed through distinctUntilChanged before conversion.
 */
package com.telsanex.avengers.kiosk.ui.userlist;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;

import app.media.FlowExtensionsKt;

import com.squareup.sqldelight.runtime.coroutines.FlowQuery;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.internal.Intrinsics;

import app.issue2.IssueRepository;
import app.issue2.IssueSummaryWithTitleMapper;

import app.sync.DataRepository;

public final class UserListViewModel extends ViewModel {
    public final LiveData state;

    public UserListViewModel(DataRepository dataService) {
        Intrinsics.checkNotNullParameter(dataService, "dataService");
        IssueRepository store = dataService.articleStore;
        // distinctUntilChanged drops a list equal to the previous one, so observers are not
        // re-notified when a table change leaves the filtered rows the same.
        this.state = FlowExtensionsKt.asLiveData(FlowKt.distinctUntilChanged(FlowQuery.mapToList(FlowQuery.toFlow(store.database.getRepositories().selectAllFiltered(new IssueSummaryWithTitleMapper(store))))));
    }
}
