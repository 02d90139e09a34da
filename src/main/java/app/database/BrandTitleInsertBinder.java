/*
 * Binds one brand-title link to the three placeholders of the insert in
 * BrandTitleQueries.updateTitle. SQLDelight calls it through the generic invoke, which forwards to
 * the typed one and returns Unit.
 */
package app.database;

import app.diagnostics.AppUtils;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.squareup.sqldelight.db.SqlPreparedStatement;

public final class BrandTitleInsertBinder extends Lambda implements Function1 {
    public final String brand_id;
    public final String title_id;
    public final long last_modified;

    /**
     * The index order must match the insert's column list: brand_id, title_id, then last_modified.
     */
    public final void invoke(SqlPreparedStatement it) {
        AppUtils.checkParameterNotNull(it, "$this$execute");
        it.bindString(1, this.brand_id);
        it.bindString(2, this.title_id);
        it.bindLong(3, this.last_modified);
    }

    public BrandTitleInsertBinder(String brand_id, String title_id, long last_modified) {
        super(1);
        this.brand_id = brand_id;
        this.title_id = title_id;
        this.last_modified = last_modified;
    }

    @Override
    public final Object invoke(Object arg) {
        this.invoke((SqlPreparedStatement)arg);
        return Unit.INSTANCE;
    }
}
