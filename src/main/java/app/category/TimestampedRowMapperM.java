package app.category;

import app.database.CursorUtil;
import app.news.sync.PagedNewsItemFactory;
import j$.time.OffsetDateTime;

// Maps one result row of 19 columns to an item through the mapper function.
public final class TimestampedRowMapperM extends dp.k_2 implements cp.l_2 {
    /**
     * The raw cast in the constructor is unchecked, so these type arguments must match the
     * mapper's real parameters.
     */
    public final cp.k_2<Long, String, String, String, String, String, OffsetDateTime, String, String, String, Integer, Long, String, String, Boolean, Boolean, String, String, Boolean, Object> $mapper;
    public final QueryHolder $owner;

    public TimestampedRowMapperM(QueryHolder queryHolder) {
        super(1);
        this.$owner = queryHolder;
        this.$mapper = (cp.k_2<Long, String, String, String, String, String, OffsetDateTime, String, String, String, Integer, Long, String, String, Boolean, Boolean, String, String, Boolean, Object>) (cp.k_2) PagedNewsItemFactory.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        vm.b_2 cursor2 = (vm.b_2) obj;
        rd.c_2.l(cursor2, "cursor");
        cp.k_2<Long, String, String, String, String, String, OffsetDateTime, String, String, String, Integer, Long, String, String, Boolean, Boolean, String, String, Boolean, Object> function20 = this.$mapper;
        Long l = cursor2.getLong(0);
        rd.c_2.i(l);
        String string = cursor2.getString(1);
        rd.c_2.i(string);
        String string2 = cursor2.getString(2);
        String string3 = cursor2.getString(3);
        String string4 = cursor2.getString(4);
        String string5 = cursor2.getString(5);
        String dateTimeText = cursor2.getString(6);
        rd.c_2.i(dateTimeText);
        // Column 6 is stored as text and decoded by the owner's date-time adapter, which is why
        // the owner is kept.
        Object decode = ((sm.a_2) this.$owner.database.adapters.offsetDateTimeAdapter).b(dateTimeText);
        String string6 = cursor2.getString(7);
        String string7 = cursor2.getString(8);
        String string8 = cursor2.getString(9);
        Long l3 = cursor2.getLong(10);
        // The int cast keeps the low 32 bits, so 4294967297 becomes 1. Null stays null.
        Integer valueOf = l3 != null ? Integer.valueOf((int) l3.longValue()) : null;
        Long l4 = cursor2.getLong(11);
        rd.c_2.i(l4);
        String string9 = cursor2.getString(12);
        String string10 = cursor2.getString(13);
        Boolean valueOf2 = CursorUtil.getLongNotNull(cursor2, 14) == 1;
        Long l5 = cursor2.getLong(15);
        // Only exactly 1 is true; a null here stays null instead of becoming false.
        Boolean valueOf3 = l5 != null ? Boolean.valueOf(l5.longValue() == 1) : null;
        String string11 = cursor2.getString(16);
        String string12 = cursor2.getString(17);
        // Argument i is column i, so query columns and mapper parameters must change together.
        return ((cp.k_2) function20).j(l, string, string2, string3, string4, string5, decode, string6, string7, string8, valueOf, l4, string9, string10, valueOf2, valueOf3, string11, string12, Boolean.valueOf(CursorUtil.getLongNotNull(cursor2, 18) == 1));
    }
}
