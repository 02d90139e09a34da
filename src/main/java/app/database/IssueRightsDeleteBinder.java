/*
 * Binds the stored issue id to the single placeholder of the delete in
 * IssueRightsQueriesImpl.deleteByIssue, so that statement removes only rows for that issue. The id
 * is held from construction until the driver calls invoke.
 */
package app.database;

import app.diagnostics.AppUtils;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.squareup.sqldelight.db.SqlPreparedStatement;

public final class IssueRightsDeleteBinder extends Lambda implements Function1 {

    public final String issueId;

    public IssueRightsDeleteBinder(String issueId) {
        super(1);
        this.issueId = issueId;
    }

    @Override
    public Object invoke(Object statement) {
        SqlPreparedStatement $this$execute = (SqlPreparedStatement) statement;
        AppUtils.checkParameterNotNull($this$execute, "$this$execute");
        $this$execute.bindString(1, this.issueId);
        return Unit.INSTANCE;
    }
}
