/*
 * Contract only: the two checks are independent, so an answer may carry either part alone.
 */
package uf;

/**
 * Tells which parts of the legal acceptance an account answer carries: the "cdd" part and the
 * "cgu" part. Implemented by com.torvito.android.api.pojo.LegalsContent.
 */
public interface LegalStatus {
    boolean hasCddInfo();

    boolean hasCguInfo();
}
