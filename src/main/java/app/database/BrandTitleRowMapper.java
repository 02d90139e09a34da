/*
 * Reads brand id, title id and modification time from columns 0 to 2 of an asso_brand_title cursor
 * row and passes them to a three-argument mapper; selectArticles supplies BrandTitleMapper as that
 * mapper. Each column is null-checked first, so a null column fails the read before the mapper
 * runs.
 */
package app.database;

import app.diagnostics.AppUtils;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import com.squareup.sqldelight.db.SqlCursor;

public  final class BrandTitleRowMapper extends Lambda implements Function1 {
    public final Function3<String, String, Long, Object> mapper;

    public BrandTitleRowMapper(final Function3<? super String, ? super String, ? super Long, Object> mapper) {
        super(1);
        // The unchecked cast narrows the wildcard mapper to exact types so that it can be invoked
        // with the values read from the cursor.
        this.mapper = (Function3<String, String, Long, Object>)mapper;
    }

    @Override
    public final Object invoke(Object arg) {
        SqlCursor cursor = (SqlCursor) arg;
        AppUtils.checkParameterNotNull(cursor, "cursor");
        Function3<String, String, Long, Object> rowMapper = this.mapper;
        String brandId = cursor.getString(0);
        AppUtils.checkNotNull(brandId);
        String titleId = cursor.getString(1);
        AppUtils.checkNotNull(titleId);
        Long lastModified = cursor.getLong(2);
        AppUtils.checkNotNull(lastModified);
        return rowMapper.invoke(brandId, titleId, lastModified);
    }
}
