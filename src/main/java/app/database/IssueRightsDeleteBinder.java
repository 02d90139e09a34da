package app.database;

import app.diagnostics.AppUtils;
import app.media.LambdaImpl;
import functions.UnaryFunction;
import core.Unit;
import drivers.SqlStatementBinder;

/**
 * Binds the issue id to parameter 1 of the delete by issue.
 */
public final class IssueRightsDeleteBinder extends LambdaImpl implements UnaryFunction {

    public final String issueId;

    public IssueRightsDeleteBinder(String issueId) {
        super(1);
        this.issueId = issueId;
    }

    @Override
    public Object invoke(Object statement) {
        SqlStatementBinder $this$execute = (SqlStatementBinder) statement;
        AppUtils.checkParameterNotNull($this$execute, "$this$execute");
        $this$execute.bindString(1, this.issueId);
        return Unit.INSTANCE;
    }
}
