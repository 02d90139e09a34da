/*
 * Declares a single SQLDelight insert of a title row whose position may be null.
 */
package app.sync;

public interface TitleWriter extends com.squareup.sqldelight.Transacter {
  void insertTitle(String id, long lastModified, Integer position,
      String name);
}
