package app.category;

/**
 * Declared raw, so invoke casts its argument. Anything other than a vm.b_2 fails with
 * ClassCastException.
 */
public final class MappedCursorLongMapper extends dp.k_2 implements cp.l_2 {
    public final cp.l_2<Long, Object> mapper;

    public MappedCursorLongMapper(cp.l_2<? super Long, Object> mapper) {
        super(1);
        this.mapper = (cp.l_2<Long, Object>) mapper;
    }

    @Override
    public Object invoke(Object cursor) {
        return map((vm.b_2) cursor);
    }

    public final Object map(vm.b_2 cursor) {
        rd.c_2.l(cursor, "cursor");
        // The column 0 value is passed on to the wrapped mapper.
        return this.mapper.invoke(cursor.getLong(0));
    }
}
