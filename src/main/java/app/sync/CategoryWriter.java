/*
 * Transacter-backed writer that inserts one full category row.
 */
package app.sync;

import com.squareup.sqldelight.Transacter;

public interface CategoryWriter extends Transacter {
    void insert(String id, String title, String subtitle, String description, Boolean visible, String image, String colorHex, Long position, long lastModified);
}
