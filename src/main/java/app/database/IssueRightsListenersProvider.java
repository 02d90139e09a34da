/*
 * Supplies, when invoked, the joined listener lists of the queries to refresh after clearIssues
 * changes issueRights. The order is issue listeners, then the section item, count and selectAll
 * lists, then provider, page and itemWithRight lists. It builds the same sequence as the suppliers
 * inside deleteByIssue and updateIssue.
 */
package app.database;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

public final class IssueRightsListenersProvider extends Lambda implements Function0 {

    public final IssueRightsQueriesImpl queries;

    public IssueRightsListenersProvider(IssueRightsQueriesImpl queries) {
        super(0);
        this.queries = queries;
    }

    @Override
    public Object invoke() {
        IssueDatabase database = queries.database;
        return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(
                CollectionsKt.plus(CollectionsKt.plus(database.issueDao.issueListeners, database.sectionDao.itemListeners), queries.database.sectionDao.countListeners),
                queries.database.sectionDao.selectAllListeners),
                queries.database.issueDao.providerListeners),
                queries.database.issueDao.pageListeners),
                queries.database.issueDao.itemWithRightListeners);
    }
}
