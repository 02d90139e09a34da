/*
 * Property reference fixed to the rightsDataStore getter of RightsStoreHolder, which takes a
 * Context and returns a DataStore.
 */
package app.media;

import java.util.Objects;

import app.prefs.RightsStoreHolder;

public abstract class RightsDataStoreProperty extends PropertyReferenceBase2 implements jp.f_2 {
    @Override
    public final jp.f_2.a_2 c() {
        return ((jp.f_2) getUnderlying()).c();
    }

    @Override
    public final jp.a_2 d() {
        Objects.requireNonNull(Reflection.factory);
        return this;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is not used; the call goes to the underlying property's c() with no
        // arguments.
        return ((RightsDataStoreReference) this).c().call();
    }

    /**
     * All five constructor parameters are ignored: the super call always passes the fixed
     * receiver, owner, name, signature and flag 1.
     */
    public RightsDataStoreProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(CallableReference.NoReceiver.instance, RightsStoreHolder.class, "rightsDataStore", "getRightsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
    }
}
