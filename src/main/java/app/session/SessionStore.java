/*
 * Holds the database component it is given at construction.
 */
package app.session;

import app.component.AppComponent;

/**
 * The store DataRepository keeps as sessionStore: like the other stores of bliss.db it works on the
 * database component it is built with, and refuses a null one.
 */
public final class SessionStore {
    public final AppComponent database;

    public SessionStore(AppComponent database) {
        // On a null database this throws the Kotlin null-parameter exception, before any field is
        // set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
    }
}
