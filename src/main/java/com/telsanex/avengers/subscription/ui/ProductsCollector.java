package com.telsanex.avengers.subscription.ui;

import com.android.billingclient.api.Purchase;

import functions.p_2;

import java.util.ArrayList;
import java.util.List;

import chunk.transfer.a1_2;

import ro.n_2;

import so.l_2;

import vo.d_2;

import xo.e_2;
import xo.i_2;

/**
 * A suspend lambda that takes one emitted list of purchases and returns the products of all of
 * them.
 */
@e_2(c = "com.telsanex.avengers.subscription.ui.SubscriptionsViewModel$subscription$1", f = "SubscriptionsViewModel.kt", l = {}, m = "invokeSuspend")
public final class ProductsCollector extends i_2 implements p_2 {
    public Object purchases;

    public ProductsCollector(d_2<? super ProductsCollector> continuation) {
        super(2, (d_2) continuation);
    }

    @Override
    public final d_2<n_2> o(Object obj, d_2<?> continuation) {
        // Each call copies the input into a new instance, so the purchases field is never shared
        // between emissions.
        ProductsCollector productsCollector = new ProductsCollector((d_2) continuation);
        productsCollector.purchases = obj;
        return (d_2<n_2>) (d_2) productsCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        d_2 continuation = (d_2) obj2;
        // The direct invoke path also makes a new instance, for the same reason.
        ProductsCollector productsCollector = new ProductsCollector(continuation);
        productsCollector.purchases = list;
        return productsCollector.u(n_2.a);
    }

    @Override
    public final Object u(Object obj) {
        a1_2.r(obj);
        // Flattens the products of every purchase into one list.
        Iterable purchaseList = (List) this.purchases;
        ArrayList products = new ArrayList<>();
        // An empty purchase list gives an empty product list.
        for (Purchase purchase : (Iterable<Purchase>) purchaseList) {
            l_2.F(products, purchase.b());
        }
        return products;
    }
}
