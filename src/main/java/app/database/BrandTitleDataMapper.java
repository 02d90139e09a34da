/*
 * Adapts one row of the title-with-brand query to the caller's three-argument mapper. It reads
 * columns by position in the SELECT order titleId, titleName, brandId.
 */
package app.database;

public final class BrandTitleDataMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

	public final kotlin.jvm.functions.Function3 mapper;

	public BrandTitleDataMapper(kotlin.jvm.functions.Function3 mapper) {
		super(1);
		this.mapper = mapper;
	}

	@Override
	public final Object invoke(Object o) {
		com.squareup.sqldelight.db.SqlCursor cursor = (com.squareup.sqldelight.db.SqlCursor) o;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cursor, "cursor");
		kotlin.jvm.functions.Function3 mapper = this.mapper;
		// titleId and brandId must be non-null or checkNotNull throws. titleName may be NULL and
		// is passed through as null.
		String titleId = cursor.getString(0);
		kotlin.jvm.internal.Intrinsics.checkNotNull(titleId);
		String titleName = cursor.getString(1);
		String brandId = cursor.getString(2);
		kotlin.jvm.internal.Intrinsics.checkNotNull(brandId);
		return mapper.invoke(titleId, titleName, brandId);
	}
}
