/*
 * Binds the values of the update in updateTitle: the new modification time first, then the brand
 * and title ids that select the row.
 */
package app.database;

import app.diagnostics.AppUtils;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.squareup.sqldelight.db.SqlPreparedStatement;

public final class BrandTitleUpdateBinder extends Lambda implements Function1 {
    public final long last_modified;
    public final String brand_id;
    public final String title_id;

    public final void invoke(SqlPreparedStatement it) {
        AppUtils.checkParameterNotNull(it, "$this$execute");
        // The time comes first here but last in BrandTitleInsertBinder, because the UPDATE places
        // its SET value before the WHERE ids.
        it.bindLong(1, this.last_modified);
        it.bindString(2, this.brand_id);
        it.bindString(3, this.title_id);
    }

    public BrandTitleUpdateBinder(long last_modified, String brand_id, String title_id) {
        super(1);
        this.last_modified = last_modified;
        this.brand_id = brand_id;
        this.title_id = title_id;
    }

    @Override
    public final Object invoke(Object arg) {
        this.invoke((SqlPreparedStatement)arg);
        return Unit.INSTANCE;
    }
}
