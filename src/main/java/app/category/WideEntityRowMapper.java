/*
 * Builds one item from a 21-column SQLDelight cursor row. It reads columns by position, converts
 * integer flags to booleans and narrows column 11 to an int. It decodes two text columns through
 * the owner's adapters: column 12 into a date-time and column 13 into a list of strings. All 21
 * values go in order to the NewsItemFactory3.INSTANCE function held in the mapper field.
 */
package app.category;

import app.database.CursorUtil;
import app.news.sync.NewsItemFactory3;
import java.time.OffsetDateTime;
import java.util.List;

// Maps one result row of 21 columns to an item through the mapper function.
public final class WideEntityRowMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function21<Long, String, String, String, String, String, String, Boolean, Boolean, String, String, Integer, OffsetDateTime, List<String>, String, String, String, String, String, String, Boolean, Object> $mapper;
    public final NewsQueries $owner;

    public WideEntityRowMapper(NewsQueries queryHolder) {
        super(1);
        // The owner is kept only to reach database.adapters, which are read again on each row, so
        // it must be fully set up before mapping starts.
        this.$owner = queryHolder;
        this.$mapper = (kotlin.jvm.functions.Function21<Long, String, String, String, String, String, String, Boolean, Boolean, String, String, Integer, OffsetDateTime, List<String>, String, String, String, String, String, String, Boolean, Object>) (kotlin.jvm.functions.Function21) NewsItemFactory3.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        com.squareup.sqldelight.db.SqlCursor cursor2 = (com.squareup.sqldelight.db.SqlCursor) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cursor2, "cursor");
        kotlin.jvm.functions.Function21<Long, String, String, String, String, String, String, Boolean, Boolean, String, String, Integer, OffsetDateTime, List<String>, String, String, String, String, String, String, Boolean, Object> function21 = this.$mapper;
        Long l = cursor2.getLong(0);
        kotlin.jvm.internal.Intrinsics.checkNotNull(l);
        String string = cursor2.getString(1);
        // Columns 0, 1 and 12 must not be SQL NULL. checkNotNull throws on any of them and no item
        // is built for that row.
        kotlin.jvm.internal.Intrinsics.checkNotNull(string);
        String string2 = cursor2.getString(2);
        String string3 = cursor2.getString(3);
        String string4 = cursor2.getString(4);
        String string5 = cursor2.getString(5);
        String string6 = cursor2.getString(6);
        Boolean valueOf = CursorUtil.getLongNotNull(cursor2, 7) == 1L;
        Long l3 = cursor2.getLong(8);
        // Column 7 yields a plain boolean, while column 8 keeps SQL NULL as null. Only 1 counts as
        // true, so a stored 2 gives false.
        Boolean valueOf2 = l3 != null ? Boolean.valueOf(l3.longValue() == 1) : null;
        String string7 = cursor2.getString(9);
        String string8 = cursor2.getString(10);
        Long l4 = cursor2.getLong(11);
        // A present column 11 value keeps only its low 32 bits, so 4294967297 becomes 1.
        Integer valueOf3 = l4 != null ? Integer.valueOf((int) l4.longValue()) : null;
        String dateTimeText = cursor2.getString(12);
        kotlin.jvm.internal.Intrinsics.checkNotNull(dateTimeText);
        Object decode = ((com.squareup.sqldelight.ColumnAdapter) this.$owner.database.adapters.publicationDateAdapter).decode(dateTimeText);
        String string9 = cursor2.getString(13);
        // Column 13 is decoded by authorsAdapter only when present, and a NULL passes null rather
        // than an empty list. Columns 14 to 19 pass through as nullable strings, and column 20
        // becomes true only for 1.
        return ((kotlin.jvm.functions.Function21) function21).invoke(l, string, string2, string3, string4, string5, string6, valueOf, valueOf2, string7, string8, valueOf3, decode, string9 != null ? (List) ((com.squareup.sqldelight.ColumnAdapter) this.$owner.database.adapters.authorsAdapter).decode(string9) : null, cursor2.getString(14), cursor2.getString(15), cursor2.getString(16), cursor2.getString(17), cursor2.getString(18), cursor2.getString(19), Boolean.valueOf(CursorUtil.getLongNotNull(cursor2, 20) == 1));
    }
}
