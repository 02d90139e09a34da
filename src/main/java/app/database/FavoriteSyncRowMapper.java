package app.database;

import app.diagnostics.AppUtils;
import app.media.LambdaImpl;
import functions.TernaryFunction;
import functions.UnaryFunction;
import sql.Cursor2;

/**
 * Reads id_issue, id_article, favorite_state by position from getAll's SELECT list. That list and
 * these indices must change together.
 */
public  final class FavoriteSyncRowMapper extends LambdaImpl implements UnaryFunction {
    public final TernaryFunction<String, String, Long, Object> mapper;

    public FavoriteSyncRowMapper(final TernaryFunction<? super String, ? super String, ? super Long, Object> mapper) {
        super(1);
        this.mapper = (TernaryFunction<String, String, Long, Object>)mapper;
    }

    @Override
    public final Object invoke(Object arg) {
        Cursor2 cursor = (Cursor2) arg;
        AppUtils.checkParameterNotNull(cursor, "cursor");
        TernaryFunction<String, String, Long, Object> rowMapper = this.mapper;
        String idIssue = cursor.getString(0);
        AppUtils.checkNotNull(idIssue);
        String idArticle = cursor.getString(1);
        AppUtils.checkNotNull(idArticle);
        Long favoriteState = cursor.getLong(2);
        AppUtils.checkNotNull(favoriteState);
        // favorite_state arrives as a Long; FavoriteRowMapper accepts it through Number.
        return rowMapper.apply2(idIssue, idArticle, favoriteState);
    }
}
