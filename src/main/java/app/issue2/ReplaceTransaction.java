/*
 * Transaction body that runs deleteAll on the repositories queries and then calls deleteMany with
 * the given ids.
 */
package app.issue2;

import java.util.List;

public final class ReplaceTransaction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final IssueRepository mapper;
    public final List<String> ids;

    public ReplaceTransaction(final IssueRepository mapper, final List<String> ids) {
        super(1);
        this.mapper = mapper;
        this.ids = ids;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument must be SQLDelight's TransactionWithoutReturn; the cast fails otherwise.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((com.squareup.sqldelight.TransactionWithoutReturn) object, "$this$transaction");

        this.mapper.database.getRepositories().deleteAll();
        // An empty id list skips deleteMany, so only deleteAll runs.
        if (!this.ids.isEmpty()) {
            this.mapper.database.getRepositories().deleteMany(this.ids);
        }
        return kotlin.Unit.INSTANCE;
    }
}
