/*
 * Forwards unchanged to hashing.HashUtils.combine and adds no logic of its own.
 */
package util;

/**
 * One step of the hashCode of the generated GraphQL models (R8 outlined it into a shared helper),
 * under the name the detail query calls: the step itself is hashing.HashUtils.combine.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /**
     * Arguments pass through in the same order, and the result is returned as is.
     */
    public static int combineHash(Object value, int hash, int multiplier) {
        return hashing.HashUtils.combine(value, hash, multiplier);
    }
}
