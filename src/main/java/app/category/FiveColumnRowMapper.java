/*
 * Turns one SQLDelight cursor row into an item. It reads five columns by position, converts the
 * last two integer columns to booleans, and passes all five values to the ItemDtoFactory.INSTANCE
 * function stored at construction.
 */
package app.category;

import app.database.CursorUtil;
import app.news.sync.ItemDtoFactory;

// Maps one result row of 5 columns to an item through the mapper function.
public final class FiveColumnRowMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function5<String, String, String, Boolean, Boolean, Object> $mapper;

    public FiveColumnRowMapper() {
        super(1);
        this.$mapper = (kotlin.jvm.functions.Function5<String, String, String, Boolean, Boolean, Object>) (kotlin.jvm.functions.Function5) ItemDtoFactory.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        com.squareup.sqldelight.db.SqlCursor cursor2 = (com.squareup.sqldelight.db.SqlCursor) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cursor2, "cursor");
        kotlin.jvm.functions.Function5<String, String, String, Boolean, Boolean, Object> arity5Function = this.$mapper;
        String string = cursor2.getString(0);
        kotlin.jvm.internal.Intrinsics.checkNotNull(string);
        // Columns 3 and 4 become true only when they equal 1, so 0, 2 or -1 give false. Columns 1
        // and 2 pass through and may be null. Column 0 must not be SQL NULL, or checkNotNull
        // throws before the mapper runs.
        return arity5Function.invoke(string, cursor2.getString(1), cursor2.getString(2), Boolean.valueOf(CursorUtil.getLongNotNull(cursor2, 3) == 1), Boolean.valueOf(CursorUtil.getLongNotNull(cursor2, 4) == 1));
    }
}
