/*
 * Extends Identifiable with an issue id and a brand name. It also supplies a value class whose id
 * joins both and whose natural order is descending by id.
 */
package app.issue3;

public interface IssueIdentity extends Identifiable {

    String getIssueId();

    String getBrandName();

    static int defaultValue() {
        return 0;
    }

    int DEFAULT = defaultValue();

    final class IssueIdentityValue implements IssueIdentity, Comparable {

        public final String brandName;
        public final String issueId;
        public final String id;

        public IssueIdentityValue(String brandName, String issueId) {
            this.brandName = brandName;
            this.issueId = issueId;
            // The id is issueId, a dash, then brandName: issue 7 with brand abc gives 7-abc. A
            // null part appears as the text null.
            this.id = issueId + "-" + brandName;
        }

        @Override
        public String getIssueId() {
            return issueId;
        }

        @Override
        public String getBrandName() {
            return brandName;
        }

        @Override
        public String getId() {
            return this.id;
        }

        @Override
        public int compareTo(Object obj) {
            IssueIdentity that = (IssueIdentity) obj;
            // Compares the other id against this one, so sorting yields descending id order. The
            // cast throws ClassCastException for objects that are not an IssueIdentity.
            return that.getId().compareTo(this.id);
        }
    }
}
