package app.issue2;

import java.util.List;

public final class ReplaceTransaction extends dp.k_2 implements cp.l_2 {
    public final IssueRepository mapper;
    public final List<String> ids;

    public ReplaceTransaction(final IssueRepository mapper, final List<String> ids) {
        super(1);
        this.mapper = mapper;
        this.ids = ids;
    }

    @Override
    public final Object invoke(Object object) {
        rd.c_2.l((sm.i_2) object, "$this$transaction");

        // Deleting first makes the stored set match ids exactly; an empty list simply clears it.
        this.mapper.database.getRepositories().deleteAll();
        if (!this.ids.isEmpty()) {
            this.mapper.database.getRepositories().insertAll(this.ids);
        }
        return ro.n_2.a;
    }
}
