package com.telsanex.avengers.ui.account;

import androidx.lifecycle.h_2;
import androidx.lifecycle.z0_2;

import app.account.jobs.AccountHelper;
import app.diagnostics.AppUtils;
import app.media.FlowExtensionsKt;

/**
 * Exposes the account helper's user info and status flows as LiveData, built once when the view
 * model is created.
 */
public final class AccountViewModel extends z0_2 {
    public final AccountHelper userHelper;
    public final h_2 userInfo;
    public final h_2 userStatus;

    public AccountViewModel(AccountHelper accountHelper) {
        AppUtils.checkParameterNotNull(accountHelper, "userHelper");
        this.userHelper = accountHelper;
        this.userInfo = (h_2) FlowExtensionsKt.asLiveData(accountHelper.userInfo());
        this.userStatus = (h_2) FlowExtensionsKt.asLiveData(accountHelper.userStatus());
    }
}
