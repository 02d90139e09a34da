/*
 * Binds the constant type string set in the constructor to the single placeholder of clearIssues'
 * delete, so only rows of that one type are removed. Every instance binds the same value.
 */
package app.database;

import app.diagnostics.AppUtils;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.squareup.sqldelight.db.SqlPreparedStatement;

public final class PlatformTypeBinder extends Lambda implements Function1 {

    public final String type;

    public PlatformTypeBinder() {
        super(1);
        this.type = "android";
    }

    @Override
    public Object invoke(Object statement) {
        SqlPreparedStatement $this$execute = (SqlPreparedStatement) statement;
        AppUtils.checkParameterNotNull($this$execute, "$this$execute");
        $this$execute.bindString(1, this.type);
        return Unit.INSTANCE;
    }
}
