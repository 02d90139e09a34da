package app.category;

/**
 * Binds in the column order of insertSection: categoryId, newsId, type, position, cursor. The
 * fields are declared in another order, so keep the indices in bind in step with the SQL.
 */
public final class InsertSectionBinder extends dp.k_2 implements cp.l_2<vm.e_2, ro.n_2> {
    public final String categoryId;
    public final String cursor;
    public final String newsId;
    public final int position;
    public final int type;

    @Override
    public ro.n_2 invoke(vm.e_2 statement) {
        bind(statement);
        return ro.n_2.a;
    }

    public final void bind(vm.e_2 statement) {
        rd.c_2.l(statement, "$this$execute");
        statement.c(1, this.categoryId);
        statement.c(2, this.newsId);
        statement.b(3, Long.valueOf(this.type));
        statement.b(4, Long.valueOf(this.position));
        // A null cursor is bound as is.
        statement.c(5, this.cursor);
    }

    public InsertSectionBinder(String categoryId, String newsId, int type, int position, String cursor) {
        super(1);
        this.categoryId = categoryId;
        this.newsId = newsId;
        this.type = type;
        this.position = position;
        this.cursor = cursor;
    }
}
