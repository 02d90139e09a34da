package app.database;

import app.media.LambdaImpl;
import functions.NullaryFunction;
import collections.CollectionUtils;

/**
 * Provides the listener lists notified after clearIssues. These are the same six lists, in the
 * same order, as the inline providers of deleteByIssue and updateIssue.
 */
public final class IssueRightsListenersProvider extends LambdaImpl implements NullaryFunction {

    public final IssueRightsQueriesImpl queries;

    public IssueRightsListenersProvider(IssueRightsQueriesImpl queries) {
        super(0);
        this.queries = queries;
    }

    @Override
    public Object invoke() {
        IssueDatabase database = queries.database;
        return CollectionUtils.concat(CollectionUtils.concat(CollectionUtils.concat(CollectionUtils.concat(
                CollectionUtils.concat(CollectionUtils.concat(database.issueDao.issueListeners, database.sectionDao.pageListeners), queries.database.sectionDao.titleListeners),
                queries.database.sectionDao.brandListeners),
                queries.database.issueDao.providerListeners),
                queries.database.issueDao.pageListeners),
                queries.database.issueDao.itemWithRightListeners);
    }
}
