/*
 * Property reference to QueryPagingSource.currentQuery, described by its JVM getter signature; the
 * second constructor instead takes the owner class from a container.
 */
package app.media;

import paging.query.QueryPagingSource;
import reflect.DeclarationContainer;

public final class CurrentQueryProperty extends PropertyGetter {
    public CurrentQueryProperty() {
        super(QueryPagingSource.class, "currentQuery", "getCurrentQuery()Lcom/squareup/sqldelight/Query;", 0);
    }

    public CurrentQueryProperty(DeclarationContainer container, String name, String signature) {
        // The container must implement OwnerProvider, or the cast throws ClassCastException.
        super(((OwnerProvider) container).getOwner(), name, signature, 0);
    }
}
