/*
 * Builds Retrofit calls that subscribe to or unsubscribe from newsletters by id, and that read the
 * user's newsletter consents and the preference-centre listing.
 */
package app.pmc.auth;

import androidx.annotation.NonNull;

import com.torvito.android.api.pojo.GraphDataNewsletters;
import com.torvito.android.api.pojo.Message;
import com.torvito.android.api.pojo.reponse.GraphData;
import com.torvito.android.api.pojo.reponse.GraphResponse;

import retrofit2.Call;

public interface NewsletterApi {
    @NonNull Call<GraphResponse<GraphData<Message>>> subscribe(@NonNull String[] ids);
    @NonNull Call<GraphResponse<GraphData<Message>>> unsubscribe(@NonNull String[] ids);
    @NonNull Call<GraphResponse<GraphDataNewsletters>> getNewsletters();
}
