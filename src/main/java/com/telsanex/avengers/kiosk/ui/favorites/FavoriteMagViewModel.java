/*
 * Exposes the issues returned by the repository query selectWithDetails, mapped with
 * IssueStatsWithFlagsMapper, as the favorites LiveData list.
 */
package com.telsanex.avengers.kiosk.ui.favorites;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.squareup.sqldelight.runtime.coroutines.FlowQuery;
import app.issue2.IssueRepository;
import app.issue2.IssueStatsWithFlagsMapper;
import app.media.FlowExtensionsKt;
import app.sync.DataRepository;

public final class FavoriteMagViewModel extends ViewModel {
    public final LiveData favorites;

    public FavoriteMagViewModel(DataRepository blissDB) {
        super();
        IssueRepository issueRepository = blissDB.articleStore;
        // The query is turned into a flow that re-emits on query change notifications, then into
        // lists, then into LiveData.
        this.favorites = (LiveData) FlowExtensionsKt.asLiveData(FlowQuery.mapToList(FlowQuery.toFlow(issueRepository.database.getRepositories().selectWithDetails(new IssueStatsWithFlagsMapper(issueRepository)))));
    }
}
