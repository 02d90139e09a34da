/*
 * A plain holder of the injected shelf-to-factory map, kept as given. Looking up a shelf that is
 * absent from the map yields null.
 */
package support;

import java.util.Map;

import view.factory.LibraryShelf;
import view.factory.ViewFactory;

/**
 * The view factory of each library shelf (bookmarks, downloaded, purchased, last read), filled by
 * the dependency graph (FragmentComponentImpl.injectUserListFragment); the library screen
 * (UserListFragment) builds each shelf's view with the factory found here, and shows nothing for
 * a shelf without one.
 */
public final class EntryFactory {
    public final Map<LibraryShelf, ViewFactory> entries;

    public EntryFactory(Map<LibraryShelf, ViewFactory> entries) {
        this.entries = entries;
    }
}
