package app.graphql.type;

import graphql.request.i0_2;

public final class SortInput {

    public final SortField field;
    public final i0_2<SortOrder> order;

    public SortInput(SortField sortField, i0_2<? extends SortOrder> order) {
        this.field = sortField;
        this.order = (i0_2<SortOrder>) order;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // field is compared by identity, which is enough for enum constants; order goes
            // through rd.c_2.d.
            if ((obj instanceof SortInput) && this.field == ((SortInput) obj).field && rd.c_2.d(this.order, ((SortInput) obj).order)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here. For a field hash h and an order hash k, the result is
        // k + 31·h.
        return this.order.hashCode() + (this.field.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SortInput(field=" + this.field + ", order=" + this.order + ")";
    }
}
