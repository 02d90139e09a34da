/*
 * Talks to the bookmark backend through BookmarkApi, passing the brand from the PaymentHelper
 * session and the key from the EntityMapper as the first two arguments of every request.
 * getBookmarks reads one page of bookmarks and reduces it to content ids. isBookmarked and
 * isBookmarkedRemote each send a single change request and report whether the server answered with
 * a message and no errors. All three use Retrofit's synchronous execute(), so network failures
 * reach the caller as IOException.
 */
package app.bookmarks;

import kotlin.jvm.internal.Intrinsics;
import app.account.jobs.BookmarkHelper;
import app.account.jobs.PaymentHelper;
import app.pmc.auth.BookmarkApi;
import app.issue3.Identifiable;
import app.mapper.EntityMapper;

import com.torvito.android.api.pojo.Bookmark;
import com.torvito.android.api.pojo.Message;
import com.torvito.android.api.pojo.UserBookmarks;
import com.torvito.android.api.pojo.reponse.GraphData;
import com.torvito.android.api.pojo.reponse.GraphResponse;

import kotlin.collections.EmptyList;

import retrofit2.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class BookmarkRepository implements BookmarkHelper {

    public final BookmarkApi bookmarkApi;
    public final PaymentHelper session;
    public final EntityMapper<Identifiable> converter;

    /**
     * Only bookmarkApi and converter are checked for null here; session is stored as given and
     * then read on every request.
     */
    public BookmarkRepository(BookmarkApi bookmarkApi, PaymentHelper session, EntityMapper<Identifiable> converter) {
        Intrinsics.checkNotNullParameter(bookmarkApi, "bookmarkApi");
        Intrinsics.checkNotNullParameter(converter, "converter");
        this.bookmarkApi = bookmarkApi;
        this.session = session;
        this.converter = converter;
    }

    @Override
    public final List getBookmarks(int page) throws IOException {
        // Requests the given page with a fixed page size of 20. body() is null for a non-2xx
        // reply, and that case falls through to the empty default below.
        GraphResponse parent = (GraphResponse) bookmarkApi.fetchBookmarks(session.brand, converter.getKey(), page, 20).execute().body();

        // Default used when any link in response → data → response → bookmarks is null, so a
        // failed or empty reply yields an empty list instead of an exception.
        Iterable<Bookmark> bookmarks = (Iterable) EmptyList.INSTANCE;
        GraphData data;
        UserBookmarks userBookmarks;
        if (parent != null && (data = (GraphData) parent.getData()) != null && (userBookmarks = (UserBookmarks) data.getResponse()) != null) {
            Iterable<Bookmark> allBookmarks = userBookmarks.bookmarks;
            if (allBookmarks != null) {
                bookmarks = allBookmarks;
            }
        }
        // Presized to the bookmark count when the source is a Collection, otherwise to 10. The
        // result holds one contentId per bookmark, in server order, with duplicates kept.
        ArrayList convertedList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(bookmarks, 10));
        for (Bookmark bookmark : bookmarks) {
            convertedList.add(bookmark.contentId);
        }
        return convertedList;
    }

    @Override
    public final boolean isBookmarked(String contentId) throws IOException {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        // Sends the deleteBookmark2 request for contentId; the returned boolean describes the
        // outcome of that request.
        Response httpResponse = bookmarkApi.deleteBookmark2(session.brand, converter.getKey(), contentId).execute();
        // A non-2xx HTTP status returns false before the body is read.
        if (!httpResponse.isSuccessful())
            return false;
        Object safeResponse = httpResponse.body();
        Collection errors;
        Message message;
        boolean assoResultIsKnown = false;
        GraphResponse graphResponse = (GraphResponse) safeResponse;
        GraphData data;
        if (graphResponse == null || (data = (GraphData) graphResponse.getData()) == null) {
            message = null;
        } else {
            message = (Message) data.getResponse();
        }
        GraphResponse response = (GraphResponse) safeResponse;
        if (response == null) {
            errors = null;
        } else {
            errors = response.getErrors();
        }
        // True only when the data payload holds a Message and the errors collection is null or
        // empty. For example, status 200 with a message and errors = [e1] gives false.
        if (message == null || (errors != null && !errors.isEmpty())) {
            assoResultIsKnown = false;
        } else {
            assoResultIsKnown = true;
        }
        return assoResultIsKnown;
    }

    @Override
    public final boolean isBookmarkedRemote(String contentId) throws IOException {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        // Sends the addBookmark2 request for contentId with an empty string as the fourth
        // argument; the result follows the same rules as in isBookmarked.
        Response httpResponse = bookmarkApi.addBookmark2(session.brand, converter.getKey(), contentId, "").execute();
        if (!httpResponse.isSuccessful()) {
            return false;
        }
        Object safeResponse = httpResponse.body();

        Collection errors;
        Message message;
        boolean assoResultIsKnown = false;
        GraphResponse graphResponse = (GraphResponse) safeResponse;
        GraphData data;
        if (graphResponse == null || (data = (GraphData) graphResponse.getData()) == null) {
            message = null;
        } else {
            message = (Message) data.getResponse();
        }
        GraphResponse response = (GraphResponse) safeResponse;
        if (response == null) {
            errors = null;
        } else {
            errors = response.getErrors();
        }
        if (message == null || (errors != null && !errors.isEmpty())) {
            assoResultIsKnown = false;
        } else {
            assoResultIsKnown = true;
        }
        return assoResultIsKnown;
    }
}
