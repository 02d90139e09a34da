/*
 * Implements the bookmark calls as GraphQL requests sent through the repository's API, each
 * carrying an access token from the TokenProvider. Each method reads the token, fills a fresh
 * variables map whose keys match the $-variables declared in its query text, and wraps the query,
 * the name given in the query, and the variables in a GraphQLRequest. Adding and removing both use
 * the fetchMessages endpoint and return a message, while listing uses getUserBookmarks.
 */
package app.pmc.auth;

import androidx.annotation.NonNull;

import app.account3.UserRepository;

import com.torvito.android.api.pojo.Message;
import com.torvito.android.api.pojo.UserBookmarks;
import com.torvito.android.api.pojo.reponse.GraphData;
import com.torvito.android.api.pojo.reponse.GraphQLRequest;
import com.torvito.android.api.pojo.reponse.GraphResponse;

import java.util.HashMap;

import retrofit2.Call;

public final class BookmarkApiImpl implements BookmarkApi {
    public final UserRepository apiClient;
    public final TokenProvider tokenProvider;

    @Override
    @NonNull
    public Call<GraphResponse<GraphData<UserBookmarks>>> fetchBookmarks(@NonNull String brand, @NonNull String type, int skip, int limit)
    {
        // The token is read while the Call is built, not when it runs, so a Call kept for later
        // still carries the token from this moment. With a provider that refreshes, that refresh
        // happens here on the calling thread.
        String accessToken = this.tokenProvider.getAccessToken();
        HashMap<String, Object> variables = new HashMap<>();
        // Paging values are stored as decimal strings: skip 20 and limit 10 send offset "20" and
        // limit "10".
        variables.put("offset", String.valueOf(skip));
        variables.put("limit", String.valueOf(limit));
        variables.put("brand", brand);
        variables.put("bookmarkType", type);
        return this.apiClient.getApi().getUserBookmarks(
            accessToken, 
            new GraphQLRequest("query bookmarks($brand: String!, $bookmarkType:String!, $offset:Int!, $limit:Int!)  { response:user { bookmarks(offset:$offset, brand:$brand, bookmark_type:$bookmarkType, limit:$limit) { title, bookmark_type, content_id, content_path, canonical, category, description, image } } }", 
                "bookmarks", 
                variables)
        );
    }

    @Override
    @NonNull
    public Call<GraphResponse<GraphData<Message>>> addBookmark2(@NonNull String brand, @NonNull String type, @NonNull String contentId, String url)
    {
        String accessToken = this.tokenProvider.getAccessToken();
        HashMap<String, Object> variables = new HashMap<>();
        variables.put("brand", brand);
        variables.put("bookmarkType", type);
        variables.put("id", contentId);
        // The url is sent as $path and becomes the bookmark's content_path.
        variables.put("path", url);
        return this.apiClient.getApi().fetchMessages(
            accessToken, 
            new GraphQLRequest(
                "mutation addBookmark($brand:String!, $bookmarkType:String!, $id:String!, $path:String!) { response:addBookmark(input: {brand: $brand, bookmark_type: $bookmarkType, content_id: $id , content_path: $path }){ message }}", 
                "addBookmark", 
                variables)
        );
    }

    @Override
    @NonNull
    public Call<GraphResponse<GraphData<Message>>> deleteBookmark2(@NonNull String brand, @NonNull String type, @NonNull String contentId)
    {
        String accessToken = this.tokenProvider.getAccessToken();
        HashMap<String, Object> variables = new HashMap<>();
        variables.put("brand", brand);
        variables.put("bookmarkType", type);
        // Removal identifies the bookmark by brand, type and content id only; no path is sent.
        variables.put("id", contentId);
        return this.apiClient.getApi().fetchMessages(
            accessToken, 
            new GraphQLRequest("mutation deleteBookmark($brand:String!, $bookmarkType:String!, $id:String!) { response:deleteBookmark(input: {brand: $brand, bookmark_type: $bookmarkType, content_id: $id }){ message }}", 
                "deleteBookmark", 
                variables)
        );
    }

    public BookmarkApiImpl(@NonNull UserRepository pmcApiClient, @NonNull TokenProvider tokenProvider) {
        super();
        this.apiClient = pmcApiClient;
        this.tokenProvider = tokenProvider;
    }
}
