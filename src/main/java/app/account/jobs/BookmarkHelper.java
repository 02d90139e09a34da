package app.account.jobs;

import java.io.IOException;
import java.util.List;

/**
 * The account's magazine bookmarks (favorites) on the server: the remote favorites repository that
 * the dependency graph builds (AppComponent, case 45: app.bookmarks.BookmarkRepository) and hands
 * to FavoriteHelper. Every call is a blocking request, run off the main thread.
 */
public interface BookmarkHelper {

    /** The content ids of one page of bookmarks. */
    List getBookmarks(int page) throws IOException;

    /** Removes the bookmark of contentId; true when the server confirmed it. */
    boolean isBookmarked(String contentId) throws IOException;

    /** Adds a bookmark for contentId; true when the server confirmed it. */
    boolean isBookmarkedRemote(String contentId) throws IOException;
}
