/*
 * Brand-side database access: accept stores a Brand row through getPush, findById reads at most
 * one AssoBrandTitle through getAuth, and the held mapper is read by TitleDataMapper.
 */
package app.issue2;

import app.coroutine.AppDispatchers;

import app.component.AppComponent;

import app.sync.AssoBrandTitle;
import app.sync.Brand;
import app.sync.ItemSink;

public final class ItemWriter implements ItemSink {
    public final AppComponent database;
    public final IssueRepository mapper;
    public final AppDispatchers helper;

    public ItemWriter(final AppComponent database, final IssueRepository mapper, final AppDispatchers helper) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
        this.mapper = mapper;
        this.helper = helper;
    }

    @Override
    public final void accept(final Object value) {
        // The raw ItemSink type lets any object arrive; anything other than a Brand throws
        // ClassCastException.
        final Brand brand = (Brand) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(brand, "item");

        this.database.getPush().insert(brand.name, brand.description, brand.type, brand.image, brand.position, brand.lastModified, brand.id);
    }

    public final AssoBrandTitle findById(final String id) {
        // executeAsOneOrNull returns null when no row matches and throws if more than one does.
        return (AssoBrandTitle) this.database.getAuth().selectArticles(id).executeAsOneOrNull();
    }
}
