/*
 * Query interface for brand rows: one insert, a read of all rows and a mapped query, with
 * Transacter available for batching.
 */
package app.sync;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

import kotlin.jvm.functions.Function3;

public interface BrandQueries extends Transacter {
    void insert(String brandId, String brandName, String brandDescription, String runtime, Integer startTime, long placeholder, String value);

    Query<Boolean> getAll();

    <T> Query<T> queryMapped(Function3<? super String, ? super String, ? super String, ? extends T> mapper);
}
