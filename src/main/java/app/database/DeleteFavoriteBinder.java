/*
 * Binds an issue id and then an article id to placeholders 1 and 2. FavoriteQueries uses it for
 * the delete by key and also for insertFavorite, whose statement reuses ?1 and ?2.
 */
package app.database;

import app.diagnostics.AppUtils;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.squareup.sqldelight.db.SqlPreparedStatement;

public final class DeleteFavoriteBinder extends Lambda implements Function1 {
    public final String id_issue;
    public final String id_article;

    public final void invoke(SqlPreparedStatement it) {
        AppUtils.checkParameterNotNull(it, "$this$execute");
        it.bindString(1, this.id_issue);
        it.bindString(2, this.id_article);
    }

    public DeleteFavoriteBinder(String id_issue, String id_article) {
        super(1);
        this.id_issue = id_issue;
        this.id_article = id_article;
    }

    @Override
    public final Object invoke(Object arg) {
        // Generic entry point for SQLDelight: it casts the argument, binds, and returns Unit.
        this.invoke((SqlPreparedStatement)arg);
        return Unit.INSTANCE;
    }
}
