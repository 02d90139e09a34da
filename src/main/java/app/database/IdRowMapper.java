/*
 * Reads issue id, article id and headline from columns 0 to 2 of a cursor row and passes them to
 * the caller's three-argument mapper; queryMapped uses it so that callers choose the result type.
 */
package app.database;

import app.diagnostics.AppUtils;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import com.squareup.sqldelight.db.SqlCursor;

public final class IdRowMapper extends Lambda implements Function1 {
    public final Function3 mapper;

    public IdRowMapper(Function3 mapper) {
        super(1);
        this.mapper = mapper;
    }

    @Override
    public final Object invoke(Object arg) {
        SqlCursor cursor = (SqlCursor) arg;
        AppUtils.checkParameterNotNull(cursor, "cursor");
        Function3 rowMapper = this.mapper;
        String idIssue = cursor.getString(0);
        AppUtils.checkNotNull(idIssue);
        String idArticle = cursor.getString(1);
        AppUtils.checkNotNull(idArticle);
        // The headline must be non-null; a row stored with the '' fallback from insertFavorite
        // still passes this check.
        String headline = cursor.getString(2);
        AppUtils.checkNotNull(headline);
        return rowMapper.invoke(idIssue, idArticle, headline);
    }
}
