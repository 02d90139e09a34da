package app.category;

/**
 * Binds categoryId to 1 and type, widened to long, to 2, matching the WHERE clause of
 * deleteSection.
 */
public final class DeleteSectionBinder extends dp.k_2 implements cp.l_2<vm.e_2, ro.n_2> {
    public final String categoryId;
    public final int type;

    @Override
    public ro.n_2 invoke(vm.e_2 statement) {
        bind(statement);
        return ro.n_2.a;
    }

    public final void bind(vm.e_2 statement) {
        rd.c_2.l(statement, "$this$execute");
        statement.c(1, this.categoryId);
        statement.b(2, Long.valueOf(this.type));
    }

    public DeleteSectionBinder(String categoryId, int type) {
        super(1);
        this.categoryId = categoryId;
        this.type = type;
    }
}
