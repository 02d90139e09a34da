/*
 * Reads the first column of a cursor row as a non-null Long; NewsToTagQueries.countNewsForTag uses
 * the shared INSTANCE to read its COUNT result.
 */
package app.category;

public final class CursorLongMapper extends kotlin.jvm.internal.Lambda<Long> implements kotlin.jvm.functions.Function1<com.squareup.sqldelight.db.SqlCursor, Long> {
    public static final CursorLongMapper INSTANCE = new CursorLongMapper();

    public CursorLongMapper() {
        super(1);
    }

    @Override
    public Long invoke(com.squareup.sqldelight.db.SqlCursor cursor) {
        return map(cursor);
    }

    public final Long map(com.squareup.sqldelight.db.SqlCursor cursor) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cursor, "cursor");
        Long l = cursor.getLong(0);
        // A NULL in column 0 makes this check throw instead of returning null.
        kotlin.jvm.internal.Intrinsics.checkNotNull(l);
        return l;
    }
}
