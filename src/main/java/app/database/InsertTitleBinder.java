package app.database;

/**
 * Binds id, name, last_modified and position. The order must match the VALUES list of the INSERT
 * OR REPLACE.
 */
public final class InsertTitleBinder extends dp.k_2 implements cp.l_2 {

	public final String id;
	public final String name;
	public final long lastModified;
	public final Integer position;

	public InsertTitleBinder(String id, String name, long lastModified, Integer position) {
		super(1);
		this.id = id;
		this.name = name;
		this.lastModified = lastModified;
		this.position = position;
	}

	@Override
	public final Object invoke(Object o) {
		vm.e_2 statement = (vm.e_2) o;
		rd.c_2.l(statement, "$this$execute");
		statement.c(1, this.id);
		statement.c(2, this.name);
		statement.b(3, this.lastModified);
		Number positionNumber = this.position;
		Long positionValue;
		if (positionNumber != null) {
			// A null position is stored as SQL NULL.
			positionValue = Long.valueOf((long) positionNumber.intValue());
		} else {
			positionValue = null;
		}

		statement.b(4, positionValue);
		return ro.n_2.a;
	}
}
