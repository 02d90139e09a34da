package app.database;

import app.diagnostics.AppUtils;
import app.media.LambdaImpl;
import functions.UnaryFunction;
import lang.Unit;
import sql.SqlStatementBinder;

/**
 * Binds in VALUES order: brand_id, title_id, last_modified. This differs from
 * BrandTitleUpdateBinder, so the two cannot be swapped.
 */
public final class BrandTitleInsertBinder extends LambdaImpl implements UnaryFunction {
    public final String brand_id;
    public final String title_id;
    public final long last_modified;

    public final void invoke(SqlStatementBinder it) {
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
        this.invoke((SqlStatementBinder)arg);
        return Unit.INSTANCE;
    }
}
