package app.category;

/**
 * Binds id, name and slug to placeholders 1 to 3, in the column order of the INSERT OR IGNORE in
 * insertTag.
 */
public final class InsertTagBinder extends dp.k_2 implements cp.l_2<vm.e_2, ro.n_2> {
    public final String id;
    public final String name;
    public final String slug;

    @Override
    public ro.n_2 invoke(vm.e_2 statement) {
        bind(statement);
        return ro.n_2.a;
    }

    public final void bind(vm.e_2 statement) {
        rd.c_2.l(statement, "$this$execute");
        statement.c(1, this.id);
        statement.c(2, this.name);
        statement.c(3, this.slug);
    }

    public InsertTagBinder(String id, String name, String slug) {
        super(1);
        this.id = id;
        this.name = name;
        this.slug = slug;
    }
}
