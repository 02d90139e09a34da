/*
 * Adapts a no-argument provider into one whose result is cast to ViewModelStoreOwner, so a result
 * of any other type throws ClassCastException when invoked.
 */
package com.telsanex.avengers.news.list.tag;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public ViewModelOwnerProvider(Function0 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) provider.invoke();
    }
}
