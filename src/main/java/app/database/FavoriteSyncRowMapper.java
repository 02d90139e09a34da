/*
 * Turns one row of the unsynced-favorites query into a call to a three-argument mapper, reading
 * columns 0, 1 and 2 as issue id, article id and favorite state. Each column is checked for null
 * before use, so a null column fails the read and never reaches the mapper.
 */
package app.database;

import app.diagnostics.AppUtils;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import com.squareup.sqldelight.db.SqlCursor;

public  final class FavoriteSyncRowMapper extends Lambda implements Function1 {
    public final Function3<String, String, Long, Object> mapper;

    public FavoriteSyncRowMapper(final Function3<? super String, ? super String, ? super Long, Object> mapper) {
        super(1);
        this.mapper = (Function3<String, String, Long, Object>)mapper;
    }

    @Override
    public final Object invoke(Object arg) {
        SqlCursor cursor = (SqlCursor) arg;
        AppUtils.checkParameterNotNull(cursor, "cursor");
        Function3<String, String, Long, Object> rowMapper = this.mapper;
        String idIssue = cursor.getString(0);
        AppUtils.checkNotNull(idIssue);
        String idArticle = cursor.getString(1);
        AppUtils.checkNotNull(idArticle);
        // Column 2 is read as a Long because getAll's select returns favorite_state there.
        Long favoriteState = cursor.getLong(2);
        AppUtils.checkNotNull(favoriteState);
        return rowMapper.invoke(idIssue, idArticle, favoriteState);
    }
}
