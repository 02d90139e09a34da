/*
 * Builds Retrofit calls that list, add and remove a user's bookmarks, each scoped by brand and
 * bookmark type. The calls come back unexecuted, so the caller decides how to run them.
 * fetchBookmarks pages its results with skip and limit.
 */
package app.pmc.auth;

import androidx.annotation.NonNull;

import com.torvito.android.api.pojo.Message;
import com.torvito.android.api.pojo.UserBookmarks;
import com.torvito.android.api.pojo.reponse.GraphData;
import com.torvito.android.api.pojo.reponse.GraphResponse;

import retrofit2.Call;

public interface BookmarkApi {
    @NonNull Call<GraphResponse<GraphData<UserBookmarks>>> fetchBookmarks(@NonNull String brand, @NonNull String type, int skip, int limit);
    @NonNull Call<GraphResponse<GraphData<Message>>> addBookmark2(@NonNull String brand, @NonNull String type, @NonNull String contentId, String url);
    @NonNull Call<GraphResponse<GraphData<Message>>> deleteBookmark2(@NonNull String brand, @NonNull String type, @NonNull String contentId);
}
