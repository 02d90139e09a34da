/*
 * Turns the single column of the hasContent query into a Boolean. COUNT(id) > 0 yields 0 or 1, and
 * only 1 gives true. A NULL column makes checkNotNull throw.
 */
package app.database;

public final class BrandHasContentMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

	public static final BrandHasContentMapper instance = new BrandHasContentMapper();

	public BrandHasContentMapper() {
		super(1);
	}

	@Override
	public final Object invoke(Object o) {
		com.squareup.sqldelight.db.SqlCursor cursor = (com.squareup.sqldelight.db.SqlCursor) o;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cursor, "cursor");
		Long count = cursor.getLong(0);
		kotlin.jvm.internal.Intrinsics.checkNotNull(count);
		return count.longValue() == 1L;
	}
}
