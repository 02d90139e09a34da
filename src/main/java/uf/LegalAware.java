/*
 * Contract only: two independent boolean checks, with no state and no required call order.
 */
package uf;

/**
 * An account object that may hold legal acceptance info, with two yes/no checks on its parts.
 * Implemented by com.torvito.android.api.pojo.UserProfile.
 */
public interface LegalAware {
    boolean hasFirst();

    boolean hasSecond();
}
