package app.sync;

import app.db.TransactionRunner;

public interface CategoryWriter extends TransactionRunner {
    /**
     * Argument order matches Category2's field order, ending with lastModified.
     */
    void insert(String id, String title, String subtitle, String description, Boolean visible, String image, String colorHex, Long position, long lastModified);
}
