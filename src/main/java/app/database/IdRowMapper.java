package app.database;

import app.diagnostics.AppUtils;
import app.media.LambdaImpl;
import functions.TernaryFunction;
import functions.UnaryFunction;
import sql.Cursor2;

/**
 * Maps columns 0 to 2 as id_issue, id_article, headline and hands them to the caller's mapper.
 * Each value passes AppUtils.checkNotNull first.
 */
public final class IdRowMapper extends LambdaImpl implements UnaryFunction {
    public final TernaryFunction mapper;

    public IdRowMapper(TernaryFunction mapper) {
        super(1);
        this.mapper = mapper;
    }

    @Override
    public final Object invoke(Object arg) {
        Cursor2 cursor = (Cursor2) arg;
        AppUtils.checkParameterNotNull(cursor, "cursor");
        TernaryFunction rowMapper = this.mapper;
        String idIssue = cursor.getString(0);
        AppUtils.checkNotNull(idIssue);
        String idArticle = cursor.getString(1);
        AppUtils.checkNotNull(idArticle);
        String headline = cursor.getString(2);
        AppUtils.checkNotNull(headline);
        return rowMapper.apply2(idIssue, idArticle, headline);
    }
}
