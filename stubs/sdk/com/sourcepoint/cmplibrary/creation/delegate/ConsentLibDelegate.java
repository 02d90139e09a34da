// Stand-in for the Sourcepoint consent SDK (cmplibrary; not served by any registry): the lazy holder of the
// consent library (com.sourcepoint.cmplibrary.creation.delegate.ConsentLibDelegate): the library is
// built from the app's builder block on first use.
package com.sourcepoint.cmplibrary.creation.delegate;

import com.sourcepoint.cmplibrary.SpConsentLib;
import com.sourcepoint.cmplibrary.creation.SpCmpBuilder;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public final class ConsentLibDelegate implements Lazy<SpConsentLib> {
    private final Function1<? super SpCmpBuilder, ?> lib;
    private SpConsentLib value;

    public ConsentLibDelegate(Function1<? super SpCmpBuilder, ?> lib) {
        this.lib = lib;
    }

    @Override
    public synchronized SpConsentLib getValue() {
        if (value == null) {
            SpCmpBuilder builder = new SpCmpBuilder();
            lib.invoke(builder);
            value = builder.build();
        }
        return value;
    }

    @Override
    public synchronized boolean isInitialized() {
        return value != null;
    }
}
