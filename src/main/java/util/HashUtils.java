package util;

/**
 * One step of the hashCode of the generated GraphQL models (R8 outlined it into a shared helper):
 * adds the hash of value (0 for null) to hash and multiplies the sum by multiplier.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
