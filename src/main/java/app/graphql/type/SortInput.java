/*
 * Immutable pair of a SortField and an Optional SortOrder with value equality: two instances match
 * when they hold the same field constant and equal orders.
 */
package app.graphql.type;

import com.apollographql.apollo3.api.Optional;

public final class SortInput {

    public final SortField field;
    public final Optional<SortOrder> order;

    public SortInput(SortField sortField, Optional<? extends SortOrder> order) {
        this.field = sortField;
        this.order = (Optional<SortOrder>) order;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // field is compared by identity, which is enough for enum constants; order goes
            // through Intrinsics.areEqual.
            if ((obj instanceof SortInput) && this.field == ((SortInput) obj).field && kotlin.jvm.internal.Intrinsics.areEqual(this.order, ((SortInput) obj).order)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes field hash times 31 plus order hash, using the same two fields that equals
        // compares, so equal inputs hash alike.
        return this.order.hashCode() + (this.field.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SortInput(field=" + this.field + ", order=" + this.order + ")";
    }
}
