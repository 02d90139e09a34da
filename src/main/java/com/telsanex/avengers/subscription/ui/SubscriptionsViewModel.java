/*
 * Exposes the user's subscribed product identifiers and a product list for the subscription
 * screen. Subscriptions come from the billing helper's flow mapped through ProductsCollector.
 * Products start flagged, and a coroutine in the view model scope loads them on construction.
 */
package com.telsanex.avengers.subscription.ui;

import kotlinx.coroutines.flow.FlowKt;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;

import app.network.StoreApi;

import com.telsanex.bliss.billing.InAppHelper;
import com.telsanex.bliss.network.model.APIProduct;

import common.LoadProductsCoroutine;

import androidx.lifecycle.FlowLiveDataConversions;

import java.util.List;

import androidx.lifecycle.ViewModelKt;

import app.options.Option;

public final class SubscriptionsViewModel extends ViewModel {
    public final LiveData subscription;
    public final StoreApi apiService;
    public final MutableLiveData<Option<List<APIProduct>>> products;
    public final MutableLiveData tmpProducts;

    public SubscriptionsViewModel(StoreApi apiService, InAppHelper inAppHelper) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiService, "apiService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inAppHelper, "inAppHelper");
        // asLiveData collects the flow only while the LiveData has active observers.
        this.subscription = FlowLiveDataConversions.asLiveData(FlowKt.map(inAppHelper.getSubscriptionsFlow(), new ProductsCollector(null)));

        this.apiService = apiService;
        // Starts as Option.Flagged before any load result arrives.
        this.products = new MutableLiveData<>(Option.Flagged.INSTANCE);
        // tmpProducts refers to the same object as products, so a value set on one is seen through
        // the other.
        this.tmpProducts = products;

        // Launched last, so apiService and products are assigned before LoadProductsCoroutine
        // receives this view model; viewModelScope cancels it when the view model is cleared.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadProductsCoroutine(this, null));
    }
}
