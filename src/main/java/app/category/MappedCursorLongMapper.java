/*
 * Turns a Long-to-value function into a cursor row mapper by reading column 0 as a Long and
 * handing it on; NewsToTagQueries wraps LongToNewsIdMapper with it.
 */
package app.category;

public final class MappedCursorLongMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<Long, Object> mapper;

    public MappedCursorLongMapper(kotlin.jvm.functions.Function1<? super Long, Object> mapper) {
        super(1);
        this.mapper = (kotlin.jvm.functions.Function1<Long, Object>) mapper;
    }

    @Override
    public Object invoke(Object cursor) {
        return map((com.squareup.sqldelight.db.SqlCursor) cursor);
    }

    public final Object map(com.squareup.sqldelight.db.SqlCursor cursor) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cursor, "cursor");
        // Unlike CursorLongMapper there is no null check, so a NULL column reaches the mapper as
        // null.
        return this.mapper.invoke(cursor.getLong(0));
    }
}
