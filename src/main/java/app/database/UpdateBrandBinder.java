/*
 * Binds a brand's six new values and then its id to the UPDATE in BrandQueries.insert. The values
 * follow the SET list order, with id last for the WHERE clause.
 */
package app.database;

public final class UpdateBrandBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

	public final String name;
	public final String description;
	public final String type;
	public final String image;
	public final Integer position;
	public final long lastModified;
	public final String id;

	public UpdateBrandBinder(String name, String description, String type, String image, Integer position, long lastModified, String id) {
		super(1);
		this.name = name;
		this.description = description;
		this.type = type;
		this.image = image;
		this.position = position;
		this.lastModified = lastModified;
		this.id = id;
	}

	@Override
	public final Object invoke(Object o) {
		com.squareup.sqldelight.db.SqlPreparedStatement statement = (com.squareup.sqldelight.db.SqlPreparedStatement) o;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statement, "$this$execute");
		statement.bindString(1, this.name);
		statement.bindString(2, this.description);
		statement.bindString(3, this.type);
		statement.bindString(4, this.image);
		// position widens from Integer to Long, for example 7 to 7L. A null binds SQL NULL and so
		// clears an existing position.
		Number positionNumber = this.position;
		Long positionValue;
		if (positionNumber != null) {
			positionValue = Long.valueOf((long) positionNumber.intValue());
		} else {
			positionValue = null;
		}

		statement.bindLong(5, positionValue);
		statement.bindLong(6, this.lastModified);
		// id fills the WHERE placeholder. If it matches no row the update changes nothing, and the
		// INSERT that follows adds the brand.
		statement.bindString(7, this.id);
		return kotlin.Unit.INSTANCE;
	}
}
