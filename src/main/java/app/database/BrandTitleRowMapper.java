package app.database;

import app.diagnostics.AppUtils;
import app.media.LambdaImpl;
import functions.TernaryFunction;
import functions.UnaryFunction;
import sql.Cursor2;

/**
 * Reads columns 0 to 2 of a SELECT * on asso_brand_title as brand_id, title_id, last_modified, so
 * this depends on the table's column order.
 */
public  final class BrandTitleRowMapper extends LambdaImpl implements UnaryFunction {
    public final TernaryFunction<String, String, Long, Object> mapper;

    public BrandTitleRowMapper(final TernaryFunction<? super String, ? super String, ? super Long, Object> mapper) {
        super(1);
        // The cast only narrows the wildcards. It holds because invoke passes exactly String,
        // String, Long.
        this.mapper = (TernaryFunction<String, String, Long, Object>)mapper;
    }

    @Override
    public final Object invoke(Object arg) {
        Cursor2 cursor = (Cursor2) arg;
        AppUtils.checkParameterNotNull(cursor, "cursor");
        TernaryFunction<String, String, Long, Object> rowMapper = this.mapper;
        String brandId = cursor.getString(0);
        AppUtils.checkNotNull(brandId);
        String titleId = cursor.getString(1);
        AppUtils.checkNotNull(titleId);
        Long lastModified = cursor.getLong(2);
        AppUtils.checkNotNull(lastModified);
        return rowMapper.apply2(brandId, titleId, lastModified);
    }
}
