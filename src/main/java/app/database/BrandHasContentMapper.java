package app.database;

/**
 * Reads the single column of "COUNT(id) > 0". A value of 1 means at least one brand exists.
 */
public final class BrandHasContentMapper extends dp.k_2 implements cp.l_2 {

	public static final BrandHasContentMapper instance = new BrandHasContentMapper();

	public BrandHasContentMapper() {
		super(1);
	}

	@Override
	public final Object invoke(Object o) {
		vm.b_2 cursor = (vm.b_2) o;
		rd.c_2.l(cursor, "cursor");
		Long count = cursor.getLong(0);
		rd.c_2.i(count);
		return count.longValue() == 1L;
	}
}
