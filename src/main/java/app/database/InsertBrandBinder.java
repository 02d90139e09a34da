/*
 * Holds a brand's seven values and binds them to the INSERT OR IGNORE in BrandQueries.insert. The
 * binding follows that statement's column order: id, name, description, type, image, position,
 * last_modified.
 */
package app.database;

public final class InsertBrandBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

	public final String id;
	public final String name;
	public final String description;
	public final String type;
	public final String image;
	/**
	 * Boxed so that a missing position can be stored as SQL NULL.
	 */
	public final Integer position;
	public final long lastModified;

	public InsertBrandBinder(String id, String name, String description, String type, String image, Integer position, long lastModified) {
		super(1);
		this.id = id;
		this.name = name;
		this.description = description;
		this.type = type;
		this.image = image;
		this.position = position;
		this.lastModified = lastModified;
	}

	@Override
	public final Object invoke(Object o) {
		com.squareup.sqldelight.db.SqlPreparedStatement statement = (com.squareup.sqldelight.db.SqlPreparedStatement) o;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statement, "$this$execute");
		statement.bindString(1, this.id);
		statement.bindString(2, this.name);
		statement.bindString(3, this.description);
		statement.bindString(4, this.type);
		statement.bindString(5, this.image);
		// bindLong needs a Long, so the Integer is widened, for example 4 to 4L; a null position
		// binds SQL NULL.
		Number positionNumber = this.position;
		Long positionValue;
		if (positionNumber != null) {
			positionValue = Long.valueOf((long) positionNumber.intValue());
		} else {
			positionValue = null;
		}

		statement.bindLong(6, positionValue);
		// lastModified is a primitive long, so this binder never writes NULL into last_modified.
		statement.bindLong(7, this.lastModified);
		return kotlin.Unit.INSTANCE;
	}
}
