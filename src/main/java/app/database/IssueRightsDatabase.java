/*
 * Extends TransacterImpl over the given driver. It exposes that driver and a copy-on-write
 * listener list that starts empty. The database argument passes AppUtils.checkParameterNotNull but
 * is not stored.
 */
package app.database;

import app.diagnostics.AppUtils;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.db.SqlDriver;

import java.util.concurrent.CopyOnWriteArrayList;

public final class IssueRightsDatabase extends com.squareup.sqldelight.TransacterImpl {

    public final SqlDriver driver;
    public final CopyOnWriteArrayList listeners;

    public IssueRightsDatabase(IssueDatabase database, SqlDriver driver) {
        super(driver);
        AppUtils.checkParameterNotNull(database, "database");
        this.driver = driver;
        new CopyOnWriteArrayList();
        this.listeners = new CopyOnWriteArrayList();
        new CopyOnWriteArrayList();
    }
}
