package app.category;

/**
 * Binds only placeholder 1, the tagSlug in the WHERE clause of resetTagPositions.
 */
public final class TagSlugBinder extends dp.k_2 implements cp.l_2<vm.e_2, ro.n_2> {
    public final String tagSlug;

    @Override
    public ro.n_2 invoke(vm.e_2 statement) {
        bind(statement);
        return ro.n_2.a;
    }

    public final void bind(vm.e_2 statement) {
        rd.c_2.l(statement, "$this$execute");
        statement.c(1, this.tagSlug);
    }

    public TagSlugBinder(String tagSlug) {
        super(1);
        this.tagSlug = tagSlug;
    }
}
