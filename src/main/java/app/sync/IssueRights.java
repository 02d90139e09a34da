/*
 * Holds one row that links an issue to a type and an optional product. It is an immutable value
 * whose equality, hash and text form are all built from its three fields.
 */
package app.sync;

import java.util.Objects;

public final class IssueRights {

    public final String issueId;

    public final String type;

    public final String productId;

    public IssueRights(String issueId, String type, String productId) {
        this.issueId = issueId;
        this.type = type;
        this.productId = productId;
    }

    /**
     * Two instances are equal only when all three fields match. Objects.equals lets any field be
     * null on either side without throwing.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IssueRights)) {
            return false;
        }
        IssueRights issueRights = (IssueRights) obj;
        if (!Objects.equals(this.issueId, issueRights.issueId)) {
            return false;
        }
        if (!Objects.equals(this.type, issueRights.type)) {
            return false;
        }
        if (!Objects.equals(this.productId, issueRights.productId)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in order with multiplier 31, so objects that equals accepts give the same
     * hash. A null productId adds 0 as its last term.
     */
    @Override
    public final int hashCode() {
        int result = this.issueId.hashCode() * 31;
        result = (result + this.type.hashCode()) * 31;
        return result + (this.productId == null ? 0 : this.productId.hashCode());
    }

    @Override
    public final String toString() {
        String issueId = this.issueId;
        String type = this.type;
        String productId = this.productId;
        // trimMargin strips each line's leading blanks up to and including the '|' and drops the
        // blank first and last lines. The result is "IssueRights [", then one indented line per
        // field, then "]".
        return kotlin.text.StringsKt.trimMargin(new StringBuilder("\n  |IssueRights [\n  |  issueId: " + issueId + "\n  |  type: " + type + "\n  |  productId: " + productId + "\n  |]\n  ").toString(), "|");
    }
}
