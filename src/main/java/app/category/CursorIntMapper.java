package app.category;

public final class CursorIntMapper extends dp.k_2 implements cp.l_2<vm.b_2, Integer> {
    public static final CursorIntMapper INSTANCE = new CursorIntMapper();

    public CursorIntMapper() {
        super(1);
    }

    @Override
    public Integer invoke(vm.b_2 cursor) {
        return map(cursor);
    }

    public final Integer map(vm.b_2 cursor) {
        rd.c_2.l(cursor, "cursor");
        Long l = cursor.getLong(0);
        rd.c_2.i(l);
        // Narrowing keeps only the low 32 bits, so 4294967301 becomes 5.
        return Integer.valueOf((int) l.longValue());
    }
}
