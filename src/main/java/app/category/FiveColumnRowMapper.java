package app.category;

import app.database.CursorUtil;
import app.news.sync.ItemDtoFactory;

// Maps one result row of 5 columns to an item through the mapper function.
public final class FiveColumnRowMapper extends dp.k_2 implements cp.l_2 {
    public final cp.s<String, String, String, Boolean, Boolean, Object> $mapper;

    public FiveColumnRowMapper() {
        super(1);
        this.$mapper = (cp.s<String, String, String, Boolean, Boolean, Object>) (cp.s) ItemDtoFactory.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        vm.b_2 cursor2 = (vm.b_2) obj;
        rd.c_2.l(cursor2, "cursor");
        cp.s<String, String, String, Boolean, Boolean, Object> arity5Function = this.$mapper;
        String string = cursor2.getString(0);
        rd.c_2.i(string);
        // Arguments follow column order. Columns 3 and 4 are true only when exactly 1, so any
        // other value, such as 2, reads as false.
        return arity5Function.D(string, cursor2.getString(1), cursor2.getString(2), Boolean.valueOf(CursorUtil.getLongNotNull(cursor2, 3) == 1), Boolean.valueOf(CursorUtil.getLongNotNull(cursor2, 4) == 1));
    }
}
