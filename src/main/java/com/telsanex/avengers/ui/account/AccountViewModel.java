/*
 * Wraps the account helper's logged-in flow and user-state flow as LiveData, built once in the
 * constructor, so fragments can observe them with their view lifecycle and share one instance per
 * scope.
 */
package com.telsanex.avengers.ui.account;


import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.account.jobs.AccountHelper;
import app.diagnostics.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AccountViewModel extends ViewModel {
    public final AccountHelper userHelper;
    public final LiveData userInfo;
    public final LiveData userStatus;

    public AccountViewModel(AccountHelper accountHelper) {
        AppUtils.checkParameterNotNull(accountHelper, "userHelper");
        this.userHelper = accountHelper;
        this.userInfo = FlowLiveDataConversions.asLiveData(accountHelper.getLoggedInFlow());
        this.userStatus = FlowLiveDataConversions.asLiveData(accountHelper.getUserStateFlow());
    }
}
