package com.telsanex.avengers.kiosk.ui.userlist;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h_2;

import app.media.b0;

import flow.Flows;

import intrinsics.Intrinsics;

import app.issue2.IssueRepository;
import app.issue2.IssueSummaryWithTitleMapper;

import app.sync.DataRepository;

/**
 * Exposes the issue list with titles; the repository flow is mapped, repeated equal values are
 * dropped, and one upstream is shared by all collectors.
 */
public final class UserListViewModel extends ViewModel {
    public final h_2 state;

    public UserListViewModel(DataRepository dataService) {
        Intrinsics.checkNotNullParameter(dataService, "dataService");
        IssueRepository store = dataService.articleStore;
        this.state = (h_2) b0.a(Flows.share(Flows.distinct(store.dao.observeIssues().map(new IssueSummaryWithTitleMapper(store)))));
    }
}
