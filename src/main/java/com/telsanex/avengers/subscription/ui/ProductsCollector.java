/*
 * Maps one emission of the purchase list to the product identifiers of all its purchases, as the
 * suspend function of a flow map step. Each call makes a fresh instance that holds that emission's
 * list, so no state is shared between emissions.
 */
package com.telsanex.avengers.subscription.ui;

import com.android.billingclient.api.Purchase;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.telsanex.avengers.subscription.ui.SubscriptionsViewModel$subscription$1", f = "SubscriptionsViewModel.kt", l = {}, m = "invokeSuspend")
public final class ProductsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds this invocation's purchase list; create or invoke sets it before invokeSuspend reads
    // it.
    public Object purchases;

    public ProductsCollector(Continuation<? super ProductsCollector> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ProductsCollector productsCollector = new ProductsCollector((Continuation) continuation);
        productsCollector.purchases = obj;
        return (Continuation<Unit>) (Continuation) productsCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        Continuation continuation = (Continuation) obj2;
        // A new instance per call keeps each emission's list separate, and its result is returned
        // at once because the body never suspends.
        ProductsCollector productsCollector = new ProductsCollector(continuation);
        productsCollector.purchases = list;
        return productsCollector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure.
        ResultKt.throwOnFailure(obj);
        // Flattens the products of every purchase into one list.
        Iterable purchaseList = (List) this.purchases;
        ArrayList products = new ArrayList<>();
        // Example: purchases with products [a] and [b, c] give [a, b, c]; duplicates are kept, and
        // an empty purchase list gives an empty list.
        for (Purchase purchase : (Iterable<Purchase>) purchaseList) {
            CollectionsKt.addAll(products, purchase.getProducts());
        }
        return products;
    }
}
