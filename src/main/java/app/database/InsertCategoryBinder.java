/*
 * Binds a category's nine values to the INSERT OR REPLACE in CategoryQueries.insert. Parameter
 * indexes one to nine follow that statement's column list.
 */
package app.database;

public final class InsertCategoryBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

	public final String id;
	public final String title;
	public final String subtitle;
	public final String description;
	public final Boolean visible;
	public final String image;
	public final String colorHex;
	public final Long position;
	public final long lastModified;

	public InsertCategoryBinder(String id, String title, String subtitle, String description, Boolean visible, String image, String colorHex, Long position, long lastModified) {
		super(1);
		this.id = id;
		this.title = title;
		this.subtitle = subtitle;
		this.description = description;
		this.visible = visible;
		this.image = image;
		this.colorHex = colorHex;
		this.position = position;
		this.lastModified = lastModified;
	}

	@Override
	public final Object invoke(Object o) {
		com.squareup.sqldelight.db.SqlPreparedStatement statement = (com.squareup.sqldelight.db.SqlPreparedStatement) o;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statement, "$this$execute");
		statement.bindString(1, this.id);
		statement.bindString(2, this.title);
		statement.bindString(3, this.subtitle);
		statement.bindString(4, this.description);
		// visible is stored as an integer: true binds 1, false binds 0 and null binds SQL NULL, so
		// all three states stay distinct in the column.
		Boolean visibleFlag = this.visible;
		Long visibleValue;
		if (visibleFlag != null) {
			visibleValue = Long.valueOf(visibleFlag.booleanValue() ? 1L : 0L);
		} else {
			visibleValue = null;
		}

		statement.bindLong(5, visibleValue);
		statement.bindString(6, this.image);
		statement.bindString(7, this.colorHex);
		// position is already a Long and binds directly, null included. Brand and title positions
		// arrive as Integer and must be widened first.
		statement.bindLong(8, this.position);
		statement.bindLong(9, this.lastModified);
		return kotlin.Unit.INSTANCE;
	}
}
