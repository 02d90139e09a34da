/*
 * Binds name, last_modified, position and id to the conditional UPDATE in
 * TitleQueries.insertTitle. position is bound twice: once as the new value and once in the WHERE
 * comparison.
 */
package app.database;

public final class UpdateTitleBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

	public final String name;
	public final long lastModified;
	public final Integer position;
	public final String id;

	public UpdateTitleBinder(String name, long lastModified, Integer position, String id) {
		super(1);
		this.name = name;
		this.lastModified = lastModified;
		this.position = position;
		this.id = id;
	}

	@Override
	public final Object invoke(Object o) {
		com.squareup.sqldelight.db.SqlPreparedStatement statement = (com.squareup.sqldelight.db.SqlPreparedStatement) o;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statement, "$this$execute");
		statement.bindString(1, this.name);
		statement.bindLong(2, this.lastModified);
		Number positionNumber = this.position;
		Long positionValue;
		if (positionNumber != null) {
			positionValue = Long.valueOf((long) positionNumber.intValue());
		} else {
			positionValue = null;
		}

		// The third placeholder is the new position in the SET list.
		statement.bindLong(3, positionValue);
		statement.bindString(4, this.id);
		// Converted again for placeholder five, the comparison. A null here pairs with the IS NOT
		// form of the SQL, because position != NULL would match no row.
		positionNumber = this.position;
		Long comparedPosition;
		if (positionNumber != null) {
			comparedPosition = Long.valueOf((long) positionNumber.intValue());
		} else {
			comparedPosition = null;
		}

		statement.bindLong(5, comparedPosition);
		return kotlin.Unit.INSTANCE;
	}
}
