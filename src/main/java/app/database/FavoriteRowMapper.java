/*
 * Builds a SelectFavoriteArticlesToSync from an issue id, an article id and a favorite state.
 * FavoriteSyncRowMapper reads these from the cursor, and getAll uses the single shared instance.
 */
package app.database;

import app.diagnostics.AppUtils;

import kotlin.jvm.internal.Lambda;
import app.sync.SelectFavoriteArticlesToSync;
import kotlin.jvm.functions.Function3;

public final class FavoriteRowMapper extends Lambda implements Function3 {
    public static final FavoriteRowMapper INSTANCE = new FavoriteRowMapper();

    public FavoriteRowMapper() {
        super(3);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        String id_issue = (String) first;
        String id_article = (String) second;
        // The state may come in as any boxed number, so it is unboxed through Number.
        long favorite_state = ((Number) third).longValue();
        AppUtils.checkParameterNotNull(id_issue, "id_issue");
        AppUtils.checkParameterNotNull(id_article, "id_article");
        return new SelectFavoriteArticlesToSync(id_issue, id_article, favorite_state);
    }

}
