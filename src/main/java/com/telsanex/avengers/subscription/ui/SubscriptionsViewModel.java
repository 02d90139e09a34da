package com.telsanex.avengers.subscription.ui;

import app.utils.i1_2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h_2;

import api.ApiService;

import com.telsanex.bliss.billing.InAppHelper;
import com.telsanex.bliss.network.model.APIProduct;

import common.LoadProductsCoroutine;

import app.media.b0;

import java.util.List;

import ob.s;

import resource.Resource;

public final class SubscriptionsViewModel extends ViewModel {
    public final h_2 subscription;
    public final ApiService apiService;
    public final MutableLiveData<Resource<List<APIProduct>>> products;
    public final MutableLiveData tmpProducts;

    public SubscriptionsViewModel(ApiService apiService, InAppHelper inAppHelper) {
        super();
        rd.c_2.l(apiService, "apiService");
        rd.c_2.l(inAppHelper, "inAppHelper");
        // Every list of purchases emitted by the subscriptions flow is mapped to the flat list of
        // their products.
        this.subscription = (h_2) b0.a(i1_2.p(inAppHelper.subscriptionsFlow, new ProductsCollector(null)));

        this.apiService = apiService;
        // Products start as Loading, and that state stays until the load coroutine sets a result.
        this.products = new MutableLiveData<>(Resource.Loading.INSTANCE);
        // This refers to the same LiveData instance as products, not a copy.
        this.tmpProducts = products;

        // Loading starts as soon as the view model is constructed.
        oh.c_2.i(s.c(this), null, 0, new LoadProductsCoroutine(this, null), 3);
    }
}
