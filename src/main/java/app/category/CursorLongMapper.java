package app.category;

public final class CursorLongMapper extends dp.k_2 implements cp.l_2<vm.b_2, Long> {
    public static final CursorLongMapper INSTANCE = new CursorLongMapper();

    public CursorLongMapper() {
        super(1);
    }

    @Override
    public Long invoke(vm.b_2 cursor) {
        return map(cursor);
    }

    /**
     * Reads column 0, the COUNT from countNewsForTag, which SQL never returns as NULL.
     */
    public final Long map(vm.b_2 cursor) {
        rd.c_2.l(cursor, "cursor");
        Long l = cursor.getLong(0);
        rd.c_2.i(l);
        return l;
    }
}
