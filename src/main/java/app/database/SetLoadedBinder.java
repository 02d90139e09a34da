/*
 * Binds the issue id as the only parameter of the UPDATE in IssueDataQueries.setLoaded, which sets
 * loaded to 1 for that id.
 */
package app.database;

public final class SetLoadedBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

	public final String id;

	public SetLoadedBinder(String id) {
		super(1);
		this.id = id;
	}

	@Override
	public final Object invoke(Object o) {
		com.squareup.sqldelight.db.SqlPreparedStatement statement = (com.squareup.sqldelight.db.SqlPreparedStatement) o;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statement, "$this$execute");
		statement.bindString(1, this.id);
		return kotlin.Unit.INSTANCE;
	}
}
