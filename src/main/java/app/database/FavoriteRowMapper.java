package app.database;

import app.diagnostics.AppUtils;
import app.media.LambdaImpl;
import app.sync.SelectFavoriteArticlesToSync;
import functions.TernaryFunction;

/**
 * Builds SelectFavoriteArticlesToSync from id_issue, id_article, favorite_state. The third
 * argument may be any Number and is converted with longValue.
 */
public final class FavoriteRowMapper extends LambdaImpl implements TernaryFunction {
    public static final FavoriteRowMapper INSTANCE = new FavoriteRowMapper();

    public FavoriteRowMapper() {
        super(3);
    }

    @Override
    public final Object apply2(Object first, Object second, Object third) {
        String id_issue = (String) first;
        String id_article = (String) second;
        long favorite_state = ((Number) third).longValue();
        AppUtils.checkParameterNotNull(id_issue, "id_issue");
        AppUtils.checkParameterNotNull(id_article, "id_article");
        return new SelectFavoriteArticlesToSync(id_issue, id_article, favorite_state);
    }

}
