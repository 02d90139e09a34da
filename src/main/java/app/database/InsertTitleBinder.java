/*
 * Binds a title's id, name, last_modified and position to the INSERT OR REPLACE in
 * TitleQueries.insertTitle, in that column order.
 */
package app.database;

public final class InsertTitleBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

	public final String id;
	public final String name;
	public final long lastModified;
	public final Integer position;

	public InsertTitleBinder(String id, String name, long lastModified, Integer position) {
		super(1);
		this.id = id;
		this.name = name;
		this.lastModified = lastModified;
		this.position = position;
	}

	@Override
	public final Object invoke(Object o) {
		com.squareup.sqldelight.db.SqlPreparedStatement statement = (com.squareup.sqldelight.db.SqlPreparedStatement) o;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statement, "$this$execute");
		statement.bindString(1, this.id);
		statement.bindString(2, this.name);
		statement.bindLong(3, this.lastModified);
		// position is optional: an Integer such as 2 binds as 2L and null binds SQL NULL.
		// UpdateTitleBinder uses the same conversion, so both statements store equal values.
		Number positionNumber = this.position;
		Long positionValue;
		if (positionNumber != null) {
			positionValue = Long.valueOf((long) positionNumber.intValue());
		} else {
			positionValue = null;
		}

		statement.bindLong(4, positionValue);
		return kotlin.Unit.INSTANCE;
	}
}
