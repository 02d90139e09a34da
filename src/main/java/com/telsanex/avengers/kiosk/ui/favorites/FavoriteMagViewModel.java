package com.telsanex.avengers.kiosk.ui.favorites;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.flow.Flows;
import app.issue2.IssueRepository;
import app.issue2.IssueStatsWithFlagsMapper;
import app.media.FlowExtensionsKt;
import app.sync.DataRepository;

public final class FavoriteMagViewModel extends ViewModel {
    public final LiveData favorites;

    public FavoriteMagViewModel(DataRepository blissDB) {
        super();
        IssueRepository issueRepository = blissDB.issueRepository;
        // Same chain as the downloaded list, but it uses the favorite-issues query and a mapper
        // that also carries flags.
        this.favorites = (LiveData) FlowExtensionsKt.asLiveData(Flows.shareLatest(Flows.cacheResult(issueRepository.database.issueQueries().favoriteIssues(new IssueStatsWithFlagsMapper(issueRepository)))));
    }
}
