/*
 * Holds the database component it is constructed with.
 */
package app.store;

import app.component.AppComponent;

/**
 * Built by DataRepository on the bliss.db component, which keeps no reference to it; like the
 * other stores it refuses a null database.
 */
public final class StoreInitializer {
    public final AppComponent database;

    public StoreInitializer(AppComponent database) {
        // On a null database this fails at once with the Kotlin null-parameter exception.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
    }
}
