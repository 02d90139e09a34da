/*
 * SQLDelight-style query surface for brand/title association rows: deletes, clears, inserts and
 * reads. Extending Transacter lets callers group several of these calls into one transaction.
 */
package app.sync;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

import kotlin.jvm.functions.Function3;

public interface AssoBrandTitleQueries extends Transacter {

    void delete(String brandId, String titleId);

    Query<SelectFavoriteArticlesToSync> getAll();

    void clear();

    void insert(String brandId, String titleId, String title1, boolean enabled, long lastModified, boolean retainLatest, long m);

    void deleteByTitle(String brandId, String titleId);

    /**
     * Marks the article favorite (favorite = 1, synced), keeping its headline and last_modified
     * when the row exists.
     */
    void insertFavorite(String id_issue, String id_article);

    <T> Query<T> queryMapped(Function3<? super String, ? super String, ? super String, ? extends T> mapper);

    Query getByBrand(String brandId, String b);
}
