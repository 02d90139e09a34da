package app.database;

/**
 * Binds the id as the only placeholder of the "loaded = 1" update.
 */
public final class SetLoadedBinder extends dp.k_2 implements cp.l_2 {

	public final String id;

	public SetLoadedBinder(String id) {
		super(1);
		this.id = id;
	}

	@Override
	public final Object invoke(Object o) {
		vm.e_2 statement = (vm.e_2) o;
		rd.c_2.l(statement, "$this$execute");
		statement.c(1, this.id);
		return ro.n_2.a;
	}
}
