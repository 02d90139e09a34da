/*
 * Declares the SQLDelight statements over issues and their sections. The select methods take a
 * Kotlin function that receives one row's columns in order and builds a caller-chosen T, so a
 * mapper's parameter order must match the column order. selectByFilterSince, selectSince,
 * selectAfter and selectByKeyAfter share an eight-column mapper shape. selectByFilter,
 * selectUpdatedAfter and selectAllFiltered use a nine-column shape with an extra String after the
 * Float. selectOne and selectSingle accept a FunctionN, so their arity is not checked at compile
 * time. Transacter lets callers wrap several of these calls in one transaction.
 */
package app.sync;

import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.functions.FunctionN;

import java.time.LocalDate;

import java.util.Collection;

public interface SyncQueries extends com.squareup.sqldelight.Transacter {
  <T> com.squareup.sqldelight.Query<T> selectOne(String id,
      FunctionN<? extends T> mapper);

  <T> com.squareup.sqldelight.Query<T> selectByFilter(String sort, String filter,
      Function9<? super String, ? super String, ? super String, ? super Integer, ? super LocalDate, ? super Float, ? super String, ? super Boolean, ? super String, ? extends T> mapper);

  <T> com.squareup.sqldelight.Query<T> selectByFilterSince(String sort, String filter, long timestamp,
      Function8<? super String, ? super String, ? super String, ? super Integer, ? super LocalDate, ? super Float, ? super Boolean, ? super String, ? extends T> mapper);

  /**
   * position is a boxed Integer, so callers may pass null.
   */
  void updatePosition(Integer position, String id_issue);

  /**
   * Returns a raw Query, so its rows carry no compile-time type and callers must cast them.
   */
  com.squareup.sqldelight.Query observeAll();

  /**
   * The long timestamp comes before the issue id. The types differ, so swapping the two arguments
   * does not compile.
   */
  void deleteIssue(long last_modified, String id_issue);

  <T> com.squareup.sqldelight.Query<T> selectSince(long timestamp,
      Function8<? super String, ? super String, ? super String, ? super Integer, ? super LocalDate, ? super Float, ? super Boolean, ? super String, ? extends T> mapper);

  com.squareup.sqldelight.Query<Long> observeIds();

  /**
   * Each row is an id plus a long favorite state, wrapped in SelectFavoritesToSync.
   */
  com.squareup.sqldelight.Query<SelectFavoritesToSync> observeFavorites();

  void deleteByIds(Collection<String> id_issues);

  void deleteAll();

  /**
   * Yields one String column for the given id.
   */
  com.squareup.sqldelight.Query<String> observeName(String id);

  com.squareup.sqldelight.Query<Long> observeTimestamps();

  /**
   * The new flag travels together with a last_modified value that the caller supplies.
   */
  void updateActive(boolean active, long last_modified, String id_issue);

  void updateFavorite(boolean favorite, long last_modified, String id_issue);

  <T> com.squareup.sqldelight.Query<T> selectWithDetails(Function15<? super String, ? super LocalDate, ? super Float, ? super Boolean, ? super String, ? super String, ? super String, ? super Integer, ? super Boolean, ? super Long, ? super Boolean, ? super Boolean, ? super Integer, ? super Double, ? super Long, ? extends T> mapper);

  /**
   * Takes fifteen positional values with several same-typed neighbours, such as imgId and deeplink
   * as booleans or title, description and image as Strings. Swapping two of these compiles and
   * silently stores the values in the wrong columns.
   */
  void insertSection(Boolean active,
      LocalDate active_from, String active_to, boolean most_popular,
      boolean imgId, boolean deeplink, int downloaded, long color, String title,
      String description, String image, String last_updated,
      String total, int position, float downloaded_at);

  <T> com.squareup.sqldelight.Query<T> selectForSync(Function13<? super String, ? super LocalDate, ? super Float, ? super Boolean, ? super String, ? super String, ? super String, ? super Integer, ? super Boolean, ? super Boolean, ? super Integer, ? super Double, ? super Long, ? extends T> mapper);

  <T> com.squareup.sqldelight.Query<T> selectAfter(String id_issue, long last_modified,
      Function8<? super String, ? super String, ? super String, ? super Integer, ? super LocalDate, ? super Float, ? super Boolean, ? super String, ? extends T> mapper);

  <T> com.squareup.sqldelight.Query<T> selectByIds(Collection<String> issue_ids,
      Function14<? super String, ? super LocalDate, ? super Float, ? super Boolean, ? super String, ? super String, ? super String, ? super Integer, ? super Boolean, ? super Boolean, ? super Integer, ? super Double, ? super Long, ? super Long, ? extends T> mapper);

  <T> com.squareup.sqldelight.Query<T> selectUpdatedAfter(String id_issue, long last_modified,
      Function9<? super String, ? super String, ? super String, ? super Integer, ? super LocalDate, ? super Float, ? super String, ? super Boolean, ? super String, ? extends T> mapper);

  <T> com.squareup.sqldelight.Query<T> selectSingle(String id, FunctionN<? extends T> mapper);

  <T> com.squareup.sqldelight.Query<T> selectByKeyAfter(String name, long last_modified,
      Function8<? super String, ? super String, ? super String, ? super Integer, ? super LocalDate, ? super Float, ? super Boolean, ? super String, ? extends T> mapper);

  <T> com.squareup.sqldelight.Query<T> selectAllFiltered(
      Function9<? super String, ? super String, ? super String, ? super Integer, ? super LocalDate, ? super Float, ? super String, ? super Boolean, ? super String, ? extends T> mapper);

  /**
   * Yields a single Boolean column for the given issue.
   */
  com.squareup.sqldelight.Query<Boolean> isFavorite(String id_issue);

  /**
   * Takes a raw Collection, so the element type is not checked when compiling.
   */
  void deleteMany(Collection oldAndNew);

  void updateTimestamp(long last_modified, String key);

  /**
   * Both the mapper and the result are raw, so the fourteen argument types are only checked when
   * the mapper casts them.
   */
  com.squareup.sqldelight.Query selectWith(String key, Function14 mapper);

  void invalidate();

  void deleteByKey(String name);
}
