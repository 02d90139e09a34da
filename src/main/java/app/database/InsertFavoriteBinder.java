/*
 * Binds all seven columns of one article_favorite row for FavoriteQueries.insert, in that
 * statement's column order. The booleans are bound as integers 1 or 0. The generic invoke forwards
 * to the typed one and returns Unit for SQLDelight.
 */
package app.database;

import app.diagnostics.AppUtils;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.squareup.sqldelight.db.SqlPreparedStatement;

public final class InsertFavoriteBinder extends Lambda implements Function1 {
    public final String id_issue;
    public final String id_article;
    public final String headline;
    public final boolean favorite;
    public final long favorite_state;
    public final boolean favorite_synced;
    public final long last_modified;

    public final void invoke(SqlPreparedStatement it) {
        AppUtils.checkParameterNotNull(it, "$this$execute");
        it.bindString(1, this.id_issue);
        it.bindString(2, this.id_article);
        it.bindString(3, this.headline);
        // Example: favorite true binds 1 at index 4, and favorite_synced false binds 0 at index 6,
        // which is the value getAll selects as unsynced.
        it.bindLong(4, (long)(this.favorite ? 1 : 0));
        it.bindLong(5, this.favorite_state);
        it.bindLong(6, (long)(this.favorite_synced ? 1 : 0));
        it.bindLong(7, this.last_modified);
    }

    public InsertFavoriteBinder(String id_issue, String id_article, String headline, boolean favorite, long favorite_state, boolean favorite_synced, long last_modified) {
        super(1);
        this.id_issue = id_issue;
        this.id_article = id_article;
        this.headline = headline;
        this.favorite = favorite;
        this.favorite_state = favorite_state;
        this.favorite_synced = favorite_synced;
        this.last_modified = last_modified;
    }

    @Override
    public final Object invoke(Object arg) {
        this.invoke((SqlPreparedStatement)arg);
        return Unit.INSTANCE;
    }
}
