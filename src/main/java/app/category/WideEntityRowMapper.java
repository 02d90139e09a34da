package app.category;

import app.database.CursorUtil;
import app.news.sync.NewsItemFactory3;
import j$.time.OffsetDateTime;
import java.util.List;

// Maps one result row of 21 columns to an item through the mapper function.
public final class WideEntityRowMapper extends dp.k_2 implements cp.l_2 {
    /**
     * The raw cast below is unchecked, so these type arguments must match the mapper's real
     * parameters.
     */
    public final cp.n_2<Long, String, String, String, String, String, String, Boolean, Boolean, String, String, Integer, OffsetDateTime, List<String>, String, String, String, String, String, String, Boolean, Object> $mapper;
    public final QueryHolder $owner;

    public WideEntityRowMapper(QueryHolder queryHolder) {
        super(1);
        this.$owner = queryHolder;
        this.$mapper = (cp.n_2<Long, String, String, String, String, String, String, Boolean, Boolean, String, String, Integer, OffsetDateTime, List<String>, String, String, String, String, String, String, Boolean, Object>) (cp.n_2) NewsItemFactory3.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        vm.b_2 cursor2 = (vm.b_2) obj;
        rd.c_2.l(cursor2, "cursor");
        cp.n_2<Long, String, String, String, String, String, String, Boolean, Boolean, String, String, Integer, OffsetDateTime, List<String>, String, String, String, String, String, String, Boolean, Object> function21 = this.$mapper;
        Long l = cursor2.getLong(0);
        rd.c_2.i(l);
        String string = cursor2.getString(1);
        rd.c_2.i(string);
        String string2 = cursor2.getString(2);
        String string3 = cursor2.getString(3);
        String string4 = cursor2.getString(4);
        String string5 = cursor2.getString(5);
        String string6 = cursor2.getString(6);
        Boolean valueOf = CursorUtil.getLongNotNull(cursor2, 7) == 1L;
        Long l3 = cursor2.getLong(8);
        // Only exactly 1 is true; unlike column 7, null stays null rather than becoming false.
        Boolean valueOf2 = l3 != null ? Boolean.valueOf(l3.longValue() == 1) : null;
        String string7 = cursor2.getString(9);
        String string8 = cursor2.getString(10);
        Long l4 = cursor2.getLong(11);
        // The int cast keeps the low 32 bits, so 4294967297 becomes 1.
        Integer valueOf3 = l4 != null ? Integer.valueOf((int) l4.longValue()) : null;
        String dateTimeText = cursor2.getString(12);
        rd.c_2.i(dateTimeText);
        // Column 12 is stored as text and decoded by the owner's date-time adapter.
        Object decode = ((sm.a_2) this.$owner.database.adapters.offsetDateTimeAdapter).b(dateTimeText);
        String string9 = cursor2.getString(13);
        // Argument i is column i. Column 13 goes through the list adapter only when non-null, so a
        // null passes on as null.
        return ((cp.n_2) function21).F(l, string, string2, string3, string4, string5, string6, valueOf, valueOf2, string7, string8, valueOf3, decode, string9 != null ? (List) ((sm.a_2) this.$owner.database.adapters.listAdapter).b(string9) : null, cursor2.getString(14), cursor2.getString(15), cursor2.getString(16), cursor2.getString(17), cursor2.getString(18), cursor2.getString(19), Boolean.valueOf(CursorUtil.getLongNotNull(cursor2, 20) == 1));
    }
}
