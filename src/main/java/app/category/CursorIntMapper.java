/*
 * Maps the first column of a SQLDelight cursor row to an Integer, as the shared INSTANCE does for
 * SectionQueries.positionOfCursor.
 */
package app.category;

public final class CursorIntMapper extends kotlin.jvm.internal.Lambda<Integer> implements kotlin.jvm.functions.Function1<com.squareup.sqldelight.db.SqlCursor, Integer> {
    public static final CursorIntMapper INSTANCE = new CursorIntMapper();

    public CursorIntMapper() {
        super(1);
    }

    @Override
    public Integer invoke(com.squareup.sqldelight.db.SqlCursor cursor) {
        return map(cursor);
    }

    public final Integer map(com.squareup.sqldelight.db.SqlCursor cursor) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cursor, "cursor");
        Long l = cursor.getLong(0);
        kotlin.jvm.internal.Intrinsics.checkNotNull(l);
        // The cast keeps only the low 32 bits, so 4294967297 becomes 1; a NULL in column 0 fails
        // the check above with an exception.
        return Integer.valueOf((int) l.longValue());
    }
}
