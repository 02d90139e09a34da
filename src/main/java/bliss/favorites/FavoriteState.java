/*
 * Fixed set of favorite states built as subclasses of one abstract class. Idle and Pending hold no
 * data and are used through their INSTANCE singletons. Loaded and Bookmarks carry a bookmark list,
 * and Loaded also carries an index.
 */
package bliss.favorites;

import app.issue3.Identifiable;
import app.diagnostics.AppUtils;

import java.util.List;

public abstract class FavoriteState {

    public static final class Idle extends FavoriteState {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super();
        }
    }

    public static final class Pending extends FavoriteState {
        public static final Pending INSTANCE = new Pending();

        public Pending() {
            super();
        }
    }

    public static final class Loaded extends FavoriteState {
        /**
         * The index is stored as given and is not checked against the size of bookmarks.
         */
        public final int index;
        public final List<Identifiable> bookmarks;

        public Loaded(int index, List<? extends Identifiable> bookmarks) {
            super();
            // A null list is rejected here, so bookmarks is never null after construction.
            AppUtils.checkParameterNotNull(bookmarks, "bookmarks");
            this.index = index;
            // The caller's list is stored by reference, not copied, so later changes to it show
            // through.
            this.bookmarks = (List<Identifiable>) bookmarks;
        }
    }

    public static final class Bookmarks extends FavoriteState {
        public final List<Identifiable> bookmarks;

        public Bookmarks(List<? extends Identifiable> bookmarks) {
            super();
            AppUtils.checkParameterNotNull(bookmarks, "bookmarks");
            this.bookmarks = (List<Identifiable>) bookmarks;
        }
    }
}
