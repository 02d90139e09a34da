/*
 * Declares the reads and writes of the News table, and as a Transacter lets the writes be grouped
 * in one transaction. Reads return Query objects: typed where the result is a single Boolean,
 * String or Long column, untyped otherwise. Section and tag reads come in plain and bounded forms:
 * sectionListWithMax adds a limit, while sectionWindow and newsOfTagWindow add both a limit and an
 * offset for paging.
 */
package queries;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

import java.time.OffsetDateTime;
import java.util.Collection;
import java.util.List;

/**
 * Statements on the News table of feed.db (app.category.NewsQueries).
 */
public interface NewsQueriesApi extends Transacter {
  void clearUserSaved();

  void clearSaved();

  void setSavedByPublicIds(boolean saved, Collection<String> publicIds);

  void setSavedByApiIds(boolean saved, Collection<String> apiIds);

  /**
   * Writes the list columns only. saveNewsDetail takes the fuller row, including header, body,
   * bodyJs, credit, source and authors.
   */
  void upsertNews(String title, String category, OffsetDateTime modificationDate, Integer readingTime, String picUrlTemplate, String picUrl, String mainTagName, String mainTagSlug, String format, boolean isPremium, String apiId, String publicId, String webUrl, OffsetDateTime publicationDate, String slideshowUrl);

  Query sectionList(String categoryId, int type);

  void saveByApiIds(Collection<String> apiIds);

  Query sectionListWithMax(String categoryId, int type, long limit);

  void saveNewsDetail(String title, String publicId, String header, String category, OffsetDateTime modificationDate, String body, String bodyJs, Integer readingTime, String slideshowUrl, String picUrlTemplate, String picUrl, String credit, String mainTagName, String mainTagSlug, String source, List<String> authors, String format, boolean isPremium, String apiId, String webUrl, OffsetDateTime publicationDate);

  Query newsOfTag(String tagSlug);

  Query pendingNews();

  Query favoriteNews();

  Query newsOfTagWindow(String tagSlug, long limit, long offset);

  Query<Boolean> hasNewsWithDetail(String apiId);

  Query<String> availableApiIds(Collection<String> apiIds);

  /**
   * userSaved is a boxed Boolean, so null can be written as well as true or false.
   */
  void setUserSaved(Boolean userSaved, String apiId);

  void deleteOlderThan(OffsetDateTime publicationDate);

  Query<Long> sectionCount(String categoryId, int type);

  void saveByPublicIds(Collection<String> publicIds);

  Query newsItem(String apiId);

  Query sectionWindow(String categoryId, int type, long limit, long offset);

  Query newsDetail(String apiId);
}
