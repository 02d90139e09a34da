package app.category;

import app.database.CursorUtil;
import app.news.sync.ApiRefFactory;

// Maps one result row of 4 columns to an item through the mapper function.
public final class SimpleRowMapper extends dp.k_2 implements cp.l_2 {
    public final cp.r_2<String, String, Boolean, Boolean, Object> $mapper;

    public SimpleRowMapper() {
        super(1);
        this.$mapper = (cp.r_2<String, String, Boolean, Boolean, Object>) (cp.r_2) ApiRefFactory.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        vm.b_2 cursor2 = (vm.b_2) obj;
        rd.c_2.l(cursor2, "cursor");
        cp.r_2<String, String, Boolean, Boolean, Object> arity4Function = this.$mapper;
        String string = cursor2.getString(0);
        rd.c_2.i(string);
        String string2 = cursor2.getString(1);
        Boolean valueOf = CursorUtil.getLongNotNull(cursor2, 2) == 1;
        Long l = cursor2.getLong(3);
        // Column 2 is true only when exactly 1. Column 3 may be null and then passes on as null
        // rather than false. Arguments follow column order.
        return arity4Function.p(string, string2, valueOf, l != null ? Boolean.valueOf(l.longValue() == 1) : null);
    }
}
