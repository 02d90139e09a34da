package app.database;

import app.diagnostics.AppUtils;
import app.media.LambdaImpl;
import functions.UnaryFunction;
import core.Unit;
import drivers.SqlStatementBinder;

/**
 * Always binds the literal "android" to parameter 1, so clearIssues only ever targets that type.
 */
public final class PlatformTypeBinder extends LambdaImpl implements UnaryFunction {

    public final String type;

    public PlatformTypeBinder() {
        super(1);
        this.type = "android";
    }

    @Override
    public Object invoke(Object statement) {
        SqlStatementBinder $this$execute = (SqlStatementBinder) statement;
        AppUtils.checkParameterNotNull($this$execute, "$this$execute");
        $this$execute.bindString(1, this.type);
        return Unit.INSTANCE;
    }
}
