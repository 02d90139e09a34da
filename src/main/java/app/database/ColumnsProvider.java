/*
 * Builds one list that joins the listener lists of many queries reached through the owner's
 * database, for a caller that needs every affected query at once. The innermost plus joins
 * issueDataDao.listeners with the issueDao tagListeners. Each outer plus then appends one more
 * issueDao list in the order written, ending with titleListeners. Each plus returns a new list, so
 * the stored lists are left unchanged. Order is preserved and entries found in more than one list
 * stay repeated in the result.
 */
package app.database;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

public final class ColumnsProvider extends Lambda implements Function0 {

  /**
   * Only the reference is stored. The database and its lists are looked up each time invoke runs,
   * so the result reflects the lists as they are at call time, not at construction.
   */
  public final IssueQueries owner;

  public ColumnsProvider(IssueQueries owner) {
    super(0);
    this.owner = owner;
  }

  /**
   * Builds a fresh list on every call. Callers that keep the result hold a snapshot, and it will
   * not see listeners added later.
   */
  @Override
  public Object invoke() {
    // A null owner or database makes this line throw NullPointerException before any list is
    // joined.
    IssueDatabase database = owner.database;
    // Concatenates the listener lists of all affected queries.
    return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(
        CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(
        CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(
        CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(
        CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(
        CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(
        CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(
        CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(
        CollectionsKt.plus(
          database.issueDataDao.listeners, database.issueDao.tagListeners),
          owner.database.issueDao.favoritesListeners),
          owner.database.issueDao.releaseListeners),
          owner.database.issueDao.issueListeners),
          owner.database.issueDao.publicationYearsListeners),
          owner.database.issueDao.coverListeners),
          owner.database.issueDao.rightsListeners),
          owner.database.issueDao.genreListeners),
          owner.database.issueDao.volumeListeners),
          owner.database.issueDao.lastTitleExceptCurrentListeners),
          owner.database.issueDao.favoritesToSyncListeners),
          owner.database.issueDao.yearTitleListeners),
          owner.database.issueDao.favoriteCountListeners),
          owner.database.issueDao.readingListeners),
          owner.database.issueDao.catalogListeners),
          owner.database.issueDao.issueListeners),
          owner.database.issueDao.languageListeners),
          owner.database.issueDao.issueRightsListeners),
          owner.database.issueDao.brandLastTitleExceptCurrentListeners),
          owner.database.issueDao.packageListeners),
          owner.database.issueDao.seriesListeners),
          owner.database.issueDao.lastTitleListeners),
          owner.database.issueDao.productIdListeners),
          owner.database.issueDao.clearFavorites),
          owner.database.issueDao.productIdListeners),
          owner.database.issueDao.categoryListeners),
          owner.database.issueDao.titleDateLimitListeners),
          owner.database.issueDao.lastAccessListeners),
          owner.database.issueDao.editionListeners),
          owner.database.issueDao.providerListeners),
          owner.database.issueDao.hasItemListeners),
          owner.database.issueDao.storeProductListeners),
          owner.database.issueDao.issuePageListeners),
          owner.database.issueDao.pageListeners),
          owner.database.issueDao.downloadsListeners),
          owner.database.issueDao.brandLastTitleListeners),
          owner.database.issueDao.itemWithRightListeners),
          owner.database.issueDao.brandListeners),
          owner.database.issueDao.bundleListeners),
          owner.database.issueDao.itemListeners),
          owner.database.issueDao.titleListeners);
  }
}
