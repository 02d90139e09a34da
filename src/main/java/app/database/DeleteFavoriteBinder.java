package app.database;

import app.diagnostics.AppUtils;
import app.media.LambdaImpl;
import functions.UnaryFunction;
import lang.Unit;
import sql.SqlStatementBinder;

/**
 * Binds id_issue then id_article, matching the WHERE clause order of the delete.
 */
public final class DeleteFavoriteBinder extends LambdaImpl implements UnaryFunction {
    public final String id_issue;
    public final String id_article;

    public final void invoke(SqlStatementBinder it) {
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
        this.invoke((SqlStatementBinder)arg);
        return Unit.INSTANCE;
    }
}
