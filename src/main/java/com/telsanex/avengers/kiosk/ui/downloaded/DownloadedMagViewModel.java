/*
 * Exposes the issues returned by the repository query selectForSync, each mapped with
 * IssueStatsMapper, as the items LiveData list that the downloaded-issues fragment observes.
 */
package com.telsanex.avengers.kiosk.ui.downloaded;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.squareup.sqldelight.runtime.coroutines.FlowQuery;
import app.issue2.IssueRepository;
import app.issue2.IssueStatsMapper;
import app.media.FlowExtensionsKt;
import app.sync.DataRepository;
import com.telsanex.bliss.helpers.IssueHelper;

public final class DownloadedMagViewModel extends ViewModel {
    public final IssueHelper issueHelper;
    public final LiveData items;

    public DownloadedMagViewModel(DataRepository blissDB, IssueHelper issueHelper) {
        super();
        this.issueHelper = issueHelper;
        IssueRepository issueRepository = blissDB.articleStore;
        // The query becomes a flow through FlowQuery.toFlow, which emits again whenever the query
        // is notified of changes, then a flow of lists, then LiveData.
        this.items = (LiveData) FlowExtensionsKt.asLiveData(FlowQuery.mapToList(FlowQuery.toFlow(issueRepository.database.getRepositories().selectForSync(new IssueStatsMapper(issueRepository)))));
    }
}
