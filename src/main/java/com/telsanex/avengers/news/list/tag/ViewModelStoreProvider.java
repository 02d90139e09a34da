package com.telsanex.avengers.news.list.tag;

import app.media.k_2;

import lifecycle.ViewModelStores;

import ro.e_2;

public final class ViewModelStoreProvider extends k_2 implements cp.a_2 {
    public final e_2 lazy;

    public ViewModelStoreProvider(e_2 lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        // The owner lazy is resolved only when this provider is invoked, so the store is read no
        // earlier.
        return ViewModelStores.getViewModelStore(lazy, "owner.viewModelStore");
    }
}
