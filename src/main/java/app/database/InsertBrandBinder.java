package app.database;

/**
 * Binds id first, then the same values UpdateBrandBinder uses, following the INSERT column list.
 * Both binders receive identical arguments from BrandQueries.insert.
 */
public final class InsertBrandBinder extends dp.k_2 implements cp.l_2 {

	public final String id;
	public final String name;
	public final String description;
	public final String type;
	public final String image;
	public final Integer position;
	public final long lastModified;

	public InsertBrandBinder(String id, String name, String description, String type, String image, Integer position, long lastModified) {
		super(1);
		this.id = id;
		this.name = name;
		this.description = description;
		this.type = type;
		this.image = image;
		this.position = position;
		this.lastModified = lastModified;
	}

	@Override
	public final Object invoke(Object o) {
		vm.e_2 statement = (vm.e_2) o;
		rd.c_2.l(statement, "$this$execute");
		statement.c(1, this.id);
		statement.c(2, this.name);
		statement.c(3, this.description);
		statement.c(4, this.type);
		statement.c(5, this.image);
		Number positionNumber = this.position;
		Long positionValue;
		if (positionNumber != null) {
			// The int position is widened to long. A null position stays NULL.
			positionValue = Long.valueOf((long) positionNumber.intValue());
		} else {
			positionValue = null;
		}

		statement.b(6, positionValue);
		statement.b(7, this.lastModified);
		return ro.n_2.a;
	}
}
