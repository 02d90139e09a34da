/*
 * Writes section rows into SQLite through a SqlDelight driver and then notifies registered
 * listeners. updateSection runs one prepared INSERT OR REPLACE statement. The driver calls
 * SectionInsertBinder with that statement to fill its eleven placeholders. updateSection then
 * passes a SectionQuery to notifyQueries, which supplies the listeners to notify. The two
 * CopyOnWriteArrayList fields hold listeners, and the database field leads to the DAO whose lists
 * SectionQuery reads.
 */
package app.database;

import app.diagnostics.AppUtils;

import kotlin.jvm.internal.Lambda;
import app.sync.SectionUpdater;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;

import java.util.concurrent.CopyOnWriteArrayList;

public final class SectionDao extends com.squareup.sqldelight.TransacterImpl implements SectionUpdater {
    /**
     * These lists are copy-on-write, so a notification walks a snapshot and is not disturbed by
     * listeners added or removed during it.
     */
    public final CopyOnWriteArrayList queryListeners;
    public final CopyOnWriteArrayList changeListeners;

    /**
     * Only database is checked for null. The driver goes to TransacterImpl and is also kept in the
     * driver field, which updateSection uses.
     */
    public SectionDao(IssueDatabase database, SqlDriver sqlDriver) {
        super(sqlDriver);
        AppUtils.checkParameterNotNull(database, "database");
        this.database = database;
        this.driver = sqlDriver;
        this.queryListeners = new CopyOnWriteArrayList();
        this.changeListeners = new CopyOnWriteArrayList();
    }

    @Override
    public final void updateSection(
            String id,
            String title,
            String description,
            Boolean active,
            String activeFrom,
            String activeTo,
            boolean mostPopular,
            String image,
            String deeplink,
            String colorHex,
            long lastModified) {

        // Only id must be non-null. Every other text argument, and active, may be null and is
        // stored as SQL NULL. With INSERT OR REPLACE, if the new row collides with an existing row
        // on a uniqueness constraint of the table, SQLite deletes the old row before inserting.
        AppUtils.checkParameterNotNull(id, "id");
        // The number identifies the statement to the driver and is reused in notifyQueries. 11 is
        // the placeholder count and must match the binder's indexes 1 to 11.
        this.driver.execute(1578889769,
                "INSERT OR REPLACE INTO section(id, title, description, active, active_from, active_to, most_popular, image, deeplink, color_hex, last_modified) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 11,
                new SectionInsertBinder(id, title, description, active, activeFrom, activeTo, mostPopular, image, deeplink, colorHex, lastModified));
        // Same identifier as the statement above, so the listeners of the section queries are told about the change.
        notifyQueries(1578889769, new SectionQuery());
    }

    /**
     * Supplies the listeners for notifyQueries lazily. invoke reads database.titleDao when it is
     * called and returns that DAO's query listeners followed by its change listeners as one new
     * list.
     */
    private final class SectionQuery extends Lambda implements Function0 {
        SectionQuery() {
            super(0);
        }

        @Override
        public final Object invoke() {
            SectionDao dao = database.titleDao;
            return CollectionsKt.plus(
                    dao.queryListeners,
                    dao.changeListeners);
        }
    }

    public final IssueDatabase database;
    public final SqlDriver driver;

    /**
     * Captures the arguments of one updateSection call. When invoked with the prepared statement,
     * it binds them by position in the column order of the INSERT.
     */
    private static final class SectionInsertBinder extends Lambda implements Function1 {
        SectionInsertBinder(
                String id,
                String title,
                String description,
                Boolean active,
                String activeFrom,
                String activeTo,
                boolean mostPopular,
                String image,
                String deeplink,
                String colorHex,
                long lastModified) {

            super(1);
            this.id = id;
            this.title = title;
            this.description = description;
            this.active = active;
            this.activeFrom = activeFrom;
            this.activeTo = activeTo;
            this.mostPopular = mostPopular;
            this.image = image;
            this.deeplink = deeplink;
            this.colorHex = colorHex;
            this.lastModified = lastModified;
        }

        @Override
        public Object invoke(Object arg) {
            SqlPreparedStatement sqlStatementBinder = (SqlPreparedStatement) arg;
            AppUtils.checkParameterNotNull(sqlStatementBinder, "$this$execute");
            sqlStatementBinder.bindString(1, id);
            sqlStatementBinder.bindString(2, title);
            sqlStatementBinder.bindString(3, description);
            // active is a nullable Boolean stored as an integer: null binds NULL, true binds 1 and
            // false binds 0, so all three states survive in the column.
            Boolean activeValue = active;
            Long activeFlag = null;
            if (activeValue != null) {
                boolean booleanValue = activeValue.booleanValue();
                long flag = 1;
                if (!booleanValue) {
                    flag = 0;
                }
                activeFlag = Long.valueOf(flag);
            }
            sqlStatementBinder.bindLong(4, activeFlag);
            sqlStatementBinder.bindString(5, activeFrom);
            sqlStatementBinder.bindString(6, activeTo);
            // mostPopular is a primitive and cannot be null, so this column always gets 1 or 0.
            sqlStatementBinder.bindLong(7, mostPopular ? 1L : 0L);
            sqlStatementBinder.bindString(8, image);
            sqlStatementBinder.bindString(9, deeplink);
            sqlStatementBinder.bindString(10, colorHex);
            sqlStatementBinder.bindLong(11, lastModified);
            return Unit.INSTANCE;
        }

        private final String id;
        private final String title;
        private final String description;
        private final Boolean active;
        private final String activeFrom;
        private final String activeTo;
        private final boolean mostPopular;
        private final String image;
        private final String deeplink;
        private final String colorHex;
        private final long lastModified;
    }
}
