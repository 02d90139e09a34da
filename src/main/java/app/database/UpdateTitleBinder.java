package app.database;

/**
 * Binds the five placeholders of the title UPDATE in order: name, last_modified, position, id,
 * then position again for the WHERE comparison.
 */
public final class UpdateTitleBinder extends dp.k_2 implements cp.l_2 {

	public final String name;
	public final long lastModified;
	public final Integer position;
	public final String id;

	public UpdateTitleBinder(String name, long lastModified, Integer position, String id) {
		super(1);
		this.name = name;
		this.lastModified = lastModified;
		this.position = position;
		this.id = id;
	}

	@Override
	public final Object invoke(Object o) {
		vm.e_2 statement = (vm.e_2) o;
		rd.c_2.l(statement, "$this$execute");
		statement.c(1, this.name);
		statement.b(2, this.lastModified);
		Number positionNumber = this.position;
		Long positionValue;
		if (positionNumber != null) {
			// The int position is widened to long, so 3 binds as 3L. A null position binds NULL,
			// which both sets the column and feeds the IS NOT comparison.
			positionValue = Long.valueOf((long) positionNumber.intValue());
		} else {
			positionValue = null;
		}

		statement.b(3, positionValue);
		statement.c(4, this.id);
		positionNumber = this.position;
		Long comparedPosition;
		if (positionNumber != null) {
			comparedPosition = Long.valueOf((long) positionNumber.intValue());
		} else {
			comparedPosition = null;
		}

		statement.b(5, comparedPosition);
		return ro.n_2.a;
	}
}
