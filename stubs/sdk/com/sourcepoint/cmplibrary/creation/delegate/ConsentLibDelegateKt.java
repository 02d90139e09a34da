// Stand-in for the Sourcepoint consent SDK (cmplibrary; not served by any registry): the top-level
// spConsentLibLazy of ConsentLibDelegate.kt (com.sourcepoint.cmplibrary.creation.delegate).
package com.sourcepoint.cmplibrary.creation.delegate;

import com.sourcepoint.cmplibrary.SpConsentLib;
import com.sourcepoint.cmplibrary.creation.SpCmpBuilder;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public final class ConsentLibDelegateKt {
    private ConsentLibDelegateKt() {
    }

    public static Lazy<SpConsentLib> spConsentLibLazy(Function1<? super SpCmpBuilder, ?> dsl) {
        return new ConsentLibDelegate(dsl);
    }
}
