/*
 * Pairs a Magazine with the provider and product id of a right, and exposes whether a provider is
 * set. Equality and hashing use only the three constructor values.
 */
package app.issue3;

import java.util.Objects;

public final class IssueWithRight {
    public final Magazine magazine;
    public final String rightProvider;
    public final String rightProductId;
    public final boolean hasRightProvider;

    public IssueWithRight(Magazine magazine, String rightProvider, String rightProductId) {
        this.magazine = magazine;
        this.rightProvider = rightProvider;
        this.rightProductId = rightProductId;
        // Derived once from rightProvider, so it is left out of equals and hashCode. A null
        // provider gives false; any non-null one, even an empty string, gives true.
        this.hasRightProvider = this.rightProvider != null;
    }

    @Override
    public boolean equals(Object rhs) {
        if (this == rhs) {
            return true;
        }
        if (!(rhs instanceof IssueWithRight)) {
            return false;
        }
        IssueWithRight that = (IssueWithRight) rhs;

        if (!(Objects.equals(this.magazine, that.magazine))) return false;
        if (!(Objects.equals(this.rightProvider, that.rightProvider))) return false;
        if (!(Objects.equals(this.rightProductId, that.rightProductId))) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // hashCode needs a non-null magazine because it calls magazine.hashCode() directly. The
        // other two fields may be null, in which case they add 0.
        int result = this.magazine.hashCode();
        result = (31 * result) + Objects.hashCode(this.rightProvider);
        result = (31 * result) + Objects.hashCode(this.rightProductId);
        return result;
    }

    @Override
    public String toString() {
        return "IssueWithRight(magazine=" + this.magazine
                + ", rightProvider=" + this.rightProvider
                + ", rightProductId=" + this.rightProductId + ')';
    }
}
