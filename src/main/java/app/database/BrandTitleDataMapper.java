package app.database;

/**
 * Maps the columns titleId, titleName and brandId by index. titleName is passed on without the
 * check applied to the other two.
 */
public final class BrandTitleDataMapper extends dp.k_2 implements cp.l_2 {

	public final cp.q mapper;

	public BrandTitleDataMapper(cp.q mapper) {
		super(1);
		this.mapper = mapper;
	}

	@Override
	public final Object invoke(Object o) {
		vm.b_2 cursor = (vm.b_2) o;
		rd.c_2.l(cursor, "cursor");
		cp.q mapper = this.mapper;
		String titleId = cursor.getString(0);
		rd.c_2.i(titleId);
		String titleName = cursor.getString(1);
		String brandId = cursor.getString(2);
		rd.c_2.i(brandId);
		return mapper.e(titleId, titleName, brandId);
	}
}
