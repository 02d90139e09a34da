package app.database;

import app.diagnostics.AppUtils;
import app.media.LambdaImpl;
import functions.UnaryFunction;
import core.Unit;
import drivers.SqlStatementBinder;

/**
 * Binds issueId, type and productId to parameters 1 to 3 to match the column list of the upsert.
 * Reordering either one breaks the mapping.
 */
public final class IssueRightsUpsertBinder extends LambdaImpl implements UnaryFunction {

    public final String issueId;
    public final String type;
    public final String productId;

    public IssueRightsUpsertBinder(String issueId, String type, String productId) {
        super(1);
        this.issueId = issueId;
        this.type = type;
        this.productId = productId;
    }

    @Override
    public Object invoke(Object statement) {
        SqlStatementBinder $this$execute = (SqlStatementBinder) statement;
        AppUtils.checkParameterNotNull($this$execute, "$this$execute");
        $this$execute.bindString(1, this.issueId);
        $this$execute.bindString(2, this.type);
        $this$execute.bindString(3, this.productId);
        return Unit.INSTANCE;
    }
}
