/*
 * Declares one SQLDelight write that stores a section with all eleven of its columns.
 */
package app.sync;

public interface SectionUpdater extends com.squareup.sqldelight.Transacter {
  void updateSection(String id, String title, String description,
      Boolean active, String activeFrom, String activeTo,
      boolean mostPopular, String image, String deeplink,
      String colorHex, long lastModified);
}
