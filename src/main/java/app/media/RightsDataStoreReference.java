/*
 * Concrete reference to RightsStoreHolder's rightsDataStore property; its constructor arguments
 * match the values the parent already fixes.
 */
package app.media;

import app.prefs.RightsStoreHolder;

public final class RightsDataStoreReference extends RightsDataStoreProperty {
    public RightsDataStoreReference() {
        super(CallableReference.NoReceiver.instance, RightsStoreHolder.class, "rightsDataStore", "getRightsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
    }
}
