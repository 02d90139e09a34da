package app.sync;

import app.db.Query;
import app.db.TransactionRunner;

import functions.TernaryFunction;

/**
 * Queries on brand and title association rows.
 */
public interface AssoBrandTitleQueries extends TransactionRunner {

    void delete(String brandId, String titleId);

    Query<SelectFavoriteArticlesToSync> getAll();

    void clear();

    /**
     * Several adjacent String and boolean parameters, so the compiler cannot catch swapped
     * arguments.
     */
    void insert(String brandId, String titleId, String title1, boolean enabled, long lastModified, boolean retainLatest, long m);

    void deleteByTitle(String brandId, String titleId);

    <T> Query<T> queryMapped(TernaryFunction<? super String, ? super String, ? super String, ? extends T> mapper);

    Query getByBrand(String brandId, String b);
}
