package app.database;

/**
 * Binds the six SET values, then id as the seventh placeholder for WHERE. This order differs from
 * InsertBrandBinder's because the SQL texts differ.
 */
public final class UpdateBrandBinder extends dp.k_2 implements cp.l_2 {

	public final String name;
	public final String description;
	public final String type;
	public final String image;
	public final Integer position;
	public final long lastModified;
	public final String id;

	public UpdateBrandBinder(String name, String description, String type, String image, Integer position, long lastModified, String id) {
		super(1);
		this.name = name;
		this.description = description;
		this.type = type;
		this.image = image;
		this.position = position;
		this.lastModified = lastModified;
		this.id = id;
	}

	@Override
	public final Object invoke(Object o) {
		vm.e_2 statement = (vm.e_2) o;
		rd.c_2.l(statement, "$this$execute");
		statement.c(1, this.name);
		statement.c(2, this.description);
		statement.c(3, this.type);
		statement.c(4, this.image);
		Number positionNumber = this.position;
		Long positionValue;
		if (positionNumber != null) {
			// A null position binds NULL, so an update can clear a stored position.
			positionValue = Long.valueOf((long) positionNumber.intValue());
		} else {
			positionValue = null;
		}

		statement.b(5, positionValue);
		statement.b(6, this.lastModified);
		statement.c(7, this.id);
		return ro.n_2.a;
	}
}
