/*
 * Immutable value holding four padding values, with field-by-field equality and a matching hash.
 */
package insets;

public final class InitialPadding {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InitialPadding(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public String toString() {
        return "InitialPadding(left=" + left
                + ", top=" + top
                + ", right=" + right
                + ", bottom=" + bottom
                + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(o instanceof InitialPadding)) {
            return false;
        }
        InitialPadding other = (InitialPadding) o;
        return left == other.left
                && top == other.top
                && right == other.right
                && bottom == other.bottom;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order left, top, right, bottom with multiplier 31; for (1, 2, 3,
        // 4) this gives ((1*31+2)*31+3)*31+4 = 31810.
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }
}
