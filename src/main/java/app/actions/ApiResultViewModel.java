/*
 * View model that registers itself as FeedbackSender's result callback and, in its constructor,
 * requests a form for the site derived from FeedbackSender.appId. Successes and errors both go
 * into the same mutableResults holder, which is also published as results. An error message is
 * first wrapped in a new Exception.
 */
package app.actions;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.z0_2;

import api.callbacks.FeedbackSender;
import api.callbacks.ResultCallback;
import api.callbacks.ResultCallbackAdapter;

import app.utils.RestServiceHolder;

import com.telsanex.contact.data.models.APIResult;
import com.telsanex.contact.data.network.RestInterface;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import ro.i_2;

import site.SiteNames;

public final class ApiResultViewModel extends z0_2 implements ResultCallback {
    public final i0_2<i_2<APIResult>> mutableResults;
    public final i0_2<i_2<APIResult>> results;

    public ApiResultViewModel() {
        i0_2<i_2<APIResult>> liveData = new i0_2<>();
        this.mutableResults = liveData;
        this.results = liveData;
        // Any earlier registration is cleared before this instance is stored, and this happens
        // before the request is sent.
        Reference resultCallback = FeedbackSender.resultCallback;
        if (resultCallback != null) {
            resultCallback.clear();
        }
        FeedbackSender.resultCallback = new WeakReference<>(this);
        if (FeedbackSender.restService == null) {
            rd.c_2.C("restService");
            throw null;
        }
        // An appId of 0 counts as unset, so construction stops here with an exception, as it does
        // at the null checks on either side.
        int appId = FeedbackSender.appId;
        if (appId == 0) {
            rd.c_2.C("appId");
            throw null;
        }
        ResultCallbackAdapter resultCallbackAdapter = new ResultCallbackAdapter();
        RestInterface service = RestServiceHolder.service;
        if (service == null) {
            rd.c_2.C("service");
            throw null;
        }
        service.getForm(SiteNames.siteName(appId)).E(resultCallbackAdapter);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        Reference resultCallback = FeedbackSender.resultCallback;
        // Clears only its own registration; if a newer instance has replaced it, that registration
        // is left in place.
        if (resultCallback != null && resultCallback.get() == this) {
            resultCallback.clear();
        }
    }

    @Override
    public final void onError(String str) {
        this.mutableResults.k(new i_2<>(pb.a1_2.e(new Exception(str))));
    }

    @Override
    public final void onResult(APIResult aPIResult) {
        this.mutableResults.k(new i_2<>(aPIResult));
    }
}
