/*
 * Builds one item from a 19-column SQLDelight cursor row. It reads each column by position, turns
 * integer flags into booleans, and turns the column 6 text into a date-time through the owner's
 * publicationDateAdapter. It then passes all 19 values in order to the NewsItemFactory2.INSTANCE
 * function held in the mapper field.
 */
package app.category;

import app.database.CursorUtil;
import app.news.sync.NewsItemFactory2;
import java.time.OffsetDateTime;

// Maps one result row of 19 columns to an item through the mapper function.
public final class TimestampedRowMapperH extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function19<Long, String, String, String, String, String, OffsetDateTime, String, String, String, Integer, Long, String, String, Boolean, Boolean, String, String, Boolean, Object> $mapper;
    public final NewsQueries $owner;

    public TimestampedRowMapperH(NewsQueries queryHolder) {
        super(1);
        // Adapters are reached through this owner on each row rather than cached, so its database
        // and adapters must be set before the first row is mapped.
        this.$owner = queryHolder;
        this.$mapper = (kotlin.jvm.functions.Function19<Long, String, String, String, String, String, OffsetDateTime, String, String, String, Integer, Long, String, String, Boolean, Boolean, String, String, Boolean, Object>) (kotlin.jvm.functions.Function19) NewsItemFactory2.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        com.squareup.sqldelight.db.SqlCursor cursor2 = (com.squareup.sqldelight.db.SqlCursor) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cursor2, "cursor");
        kotlin.jvm.functions.Function19<Long, String, String, String, String, String, OffsetDateTime, String, String, String, Integer, Long, String, String, Boolean, Boolean, String, String, Boolean, Object> function20 = this.$mapper;
        Long l = cursor2.getLong(0);
        // Columns 0, 1, 6 and 11 must not be SQL NULL. checkNotNull throws on any of them, so no
        // item is built for that row.
        kotlin.jvm.internal.Intrinsics.checkNotNull(l);
        String string = cursor2.getString(1);
        kotlin.jvm.internal.Intrinsics.checkNotNull(string);
        String string2 = cursor2.getString(2);
        String string3 = cursor2.getString(3);
        String string4 = cursor2.getString(4);
        String string5 = cursor2.getString(5);
        String dateTimeText = cursor2.getString(6);
        kotlin.jvm.internal.Intrinsics.checkNotNull(dateTimeText);
        Object decode = ((com.squareup.sqldelight.ColumnAdapter) this.$owner.database.adapters.publicationDateAdapter).decode(dateTimeText);
        String string6 = cursor2.getString(7);
        String string7 = cursor2.getString(8);
        String string8 = cursor2.getString(9);
        Long l3 = cursor2.getLong(10);
        // Column 10 is nullable. A present value is cut to int by keeping its low 32 bits, so
        // 4294967297 becomes 1.
        Integer valueOf = l3 != null ? Integer.valueOf((int) l3.longValue()) : null;
        Long l4 = cursor2.getLong(11);
        kotlin.jvm.internal.Intrinsics.checkNotNull(l4);
        String string9 = cursor2.getString(12);
        String string10 = cursor2.getString(13);
        Boolean valueOf2 = CursorUtil.getLongNotNull(cursor2, 14) == 1;
        Long l5 = cursor2.getLong(15);
        // Column 14 gives a plain boolean via CursorUtil.getLongNotNull, while column 15 keeps SQL
        // NULL as null. Both count only 1 as true.
        Boolean valueOf3 = l5 != null ? Boolean.valueOf(l5.longValue() == 1) : null;
        String string11 = cursor2.getString(16);
        String string12 = cursor2.getString(17);
        // Arguments follow column order, and column 18 becomes a boolean the same way as column
        // 14.
        return ((kotlin.jvm.functions.Function19) function20).invoke(l, string, string2, string3, string4, string5, decode, string6, string7, string8, valueOf, l4, string9, string10, valueOf2, valueOf3, string11, string12, Boolean.valueOf(CursorUtil.getLongNotNull(cursor2, 18) == 1));
    }
}
