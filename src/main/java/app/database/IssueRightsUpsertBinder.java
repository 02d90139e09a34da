/*
 * Binds issue id, type and product id to positions 1, 2 and 3 of updateIssue's INSERT OR REPLACE,
 * matching its column list issueId, type, productId. A null type or product id binds SQL NULL in
 * that column.
 */
package app.database;

import app.diagnostics.AppUtils;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.squareup.sqldelight.db.SqlPreparedStatement;

public final class IssueRightsUpsertBinder extends Lambda implements Function1 {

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
        SqlPreparedStatement $this$execute = (SqlPreparedStatement) statement;
        AppUtils.checkParameterNotNull($this$execute, "$this$execute");
        $this$execute.bindString(1, this.issueId);
        $this$execute.bindString(2, this.type);
        $this$execute.bindString(3, this.productId);
        return Unit.INSTANCE;
    }
}
