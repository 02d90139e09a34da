package com.telsanex.avengers.news.list.tag;

import androidx.lifecycle.ViewModelStoreOwner;

import app.media.k_2;

public final class ViewModelOwnerProvider extends k_2 implements cp.a_2 {
    public final cp.a_2 provider;

    public ViewModelOwnerProvider(cp.a_2 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        // Throws ClassCastException if the provided object is not a ViewModelStoreOwner.
        return (ViewModelStoreOwner) provider.invoke();
    }
}
