package app.sync;

import functions.e_2;
import functions.f_2;
import functions.g_2;
import functions.v_2;
import functions.w_2;
import functions.x_2;

import j$.time.LocalDate;

import java.util.Collection;

/**
 * Generic selects take a mapper whose type arguments list the column values in the order they are
 * passed, so T is whatever the mapper builds. Selects that share a mapper type (v_2 or w_2) can
 * reuse the same mapper.
 */
public interface SyncQueries extends sm.f_2 {
  <T> sm.c_2<T> selectOne(String id,
      x_2<? extends T> mapper);

  <T> sm.c_2<T> selectByFilter(String sort, String filter,
      w_2<? super String, ? super String, ? super String, ? super Integer, ? super LocalDate, ? super Float, ? super String, ? super Boolean, ? super String, ? extends T> mapper);

  <T> sm.c_2<T> selectByFilterSince(String sort, String filter, long timestamp,
      v_2<? super String, ? super String, ? super String, ? super Integer, ? super LocalDate, ? super Float, ? super Boolean, ? super String, ? extends T> mapper);

  /**
   * position is a boxed Integer, so it may be null, like Title.position.
   */
  void updatePosition(Integer position, String id_issue);

  sm.c_2 observeAll();

  /**
   * Needs a last_modified value as well as the id, so callers must supply a change time to remove
   * an issue.
   */
  void deleteIssue(long last_modified, String id_issue);

  <T> sm.c_2<T> selectSince(long timestamp,
      v_2<? super String, ? super String, ? super String, ? super Integer, ? super LocalDate, ? super Float, ? super Boolean, ? super String, ? extends T> mapper);

  sm.c_2<Long> observeIds();

  /**
   * Rows come back as SelectFavoritesToSync, each pairing an id with its long favorite_state.
   */
  sm.c_2<SelectFavoritesToSync> observeFavorites();

  void deleteByIds(Collection<String> id_issues);

  void deleteAll();

  sm.c_2<String> observeName(String id);

  sm.c_2<Long> observeTimestamps();

  /**
   * The flag and last_modified travel together in one call, so each write updates both.
   */
  void updateActive(boolean active, long last_modified, String id_issue);

  /**
   * Same shape as updateActive: the favorite flag plus a last_modified value for the same issue.
   */
  void updateFavorite(boolean favorite, long last_modified, String id_issue);

  <T> sm.c_2<T> selectWithDetails(g_2<? super String, ? super LocalDate, ? super Float, ? super Boolean, ? super String, ? super String, ? super String, ? super Integer, ? super Boolean, ? super Long, ? super Boolean, ? super Boolean, ? super Integer, ? super Double, ? super Long, ? extends T> mapper);

  /**
   * Parameters are positional and several share a type (boolean, String, int), so passing two of
   * the same type in swapped order still compiles.
   */
  void insertSection(Boolean active,
      LocalDate active_from, String active_to, boolean most_popular,
      boolean imgId, boolean deeplink, int downloaded, long color, String title,
      String description, String image, String last_updated,
      String total, int position, float downloaded_at);

  <T> sm.c_2<T> selectForSync(e_2<? super String, ? super LocalDate, ? super Float, ? super Boolean, ? super String, ? super String, ? super String, ? super Integer, ? super Boolean, ? super Boolean, ? super Integer, ? super Double, ? super Long, ? extends T> mapper);

  <T> sm.c_2<T> selectAfter(String id_issue, long last_modified,
      v_2<? super String, ? super String, ? super String, ? super Integer, ? super LocalDate, ? super Float, ? super Boolean, ? super String, ? extends T> mapper);

  <T> sm.c_2<T> selectByIds(Collection<String> issue_ids,
      f_2<? super String, ? super LocalDate, ? super Float, ? super Boolean, ? super String, ? super String, ? super String, ? super Integer, ? super Boolean, ? super Boolean, ? super Integer, ? super Double, ? super Long, ? super Long, ? extends T> mapper);

  <T> sm.c_2<T> selectUpdatedAfter(String id_issue, long last_modified,
      w_2<? super String, ? super String, ? super String, ? super Integer, ? super LocalDate, ? super Float, ? super String, ? super Boolean, ? super String, ? extends T> mapper);

  <T> sm.c_2<T> selectSingle(String id, x_2<? extends T> mapper);

  <T> sm.c_2<T> selectByKeyAfter(String name, long last_modified,
      v_2<? super String, ? super String, ? super String, ? super Integer, ? super LocalDate, ? super Float, ? super Boolean, ? super String, ? extends T> mapper);

  <T> sm.c_2<T> selectAllFiltered(
      w_2<? super String, ? super String, ? super String, ? super Integer, ? super LocalDate, ? super Float, ? super String, ? super Boolean, ? super String, ? extends T> mapper);

  sm.c_2<Boolean> isFavorite(String id_issue);

  void deleteMany(Collection oldAndNew);

  void updateTimestamp(long last_modified, String key);

  sm.c_2 selectWith(String key, f_2 mapper);

  void invalidate();

  void deleteByKey(String name);
}
