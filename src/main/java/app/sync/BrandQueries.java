package app.sync;

import app.db.Query;
import app.db.TransactionRunner;

import functions.TernaryFunction;

/**
 * Write and read access for brand rows, run through TransactionRunner.
 */
public interface BrandQueries extends TransactionRunner {
    void insert(String brandId, String brandName, String brandDescription, String runtime, Integer startTime, long placeholder, String value);

    Query<Boolean> getAll();

    <T> Query<T> queryMapped(TernaryFunction<? super String, ? super String, ? super String, ? extends T> mapper);
}
