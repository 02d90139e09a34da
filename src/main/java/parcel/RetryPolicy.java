/*
 * Turns an index from 1 to 4 into fixed values for scale, delay, ratio, interval and count, and
 * also joins a string with a number.
 */
package parcel;

public final class RetryPolicy {
    public static String append(String prefix, int number) {
        // String concatenation, so append("try", 3) gives "try3" and a null prefix gives "null3".
        return prefix + number;
    }

    // Every lookup below accepts the values 1 to 4 only.
    public static double scaleFor(int index) {
        switch (index) {
            case 1:
            case 2:
            case 3:
            case 4:
                return 1.0d;
            default:
                // throw null raises NullPointerException for 0, negative values and any value
                // above 4.
                throw null;
        }
    }

    /**
     * The values shrink as the index grows, with 4 giving 1.
     */
    public static long delayFor(int index) {
        switch (index) {
            case 1:
                return 120000L;
            case 2:
            case 3:
                return 200L;
            case 4:
                return 1L;
            default:
                throw null;
        }
    }

    public static double ratioFor(int index) {
        switch (index) {
            case 1:
            case 2:
            case 3:
                return 0.5d;
            case 4:
                return 1.0d;
            default:
                throw null;
        }
    }

    public static long intervalMillis(int index) {
        switch (index) {
            case 1:
                return 86400000L;
            case 2:
                return 3600000L;
            case 3:
            case 4:
                return 1000L;
            default:
                throw null;
        }
    }

    public static int countFor(int index) {
        switch (index) {
            case 1:
            case 2:
            case 3:
                return 1;
            case 4:
                // Index 4 is the only case that returns more than 1.
                return 100;
            default:
                throw null;
        }
    }
}
