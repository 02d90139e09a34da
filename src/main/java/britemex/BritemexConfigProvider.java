/*
 * Every member takes the caller's Context, so an implementation needs no Context of its own to
 * read its values or to set up casting and the HTTP client.
 */
package britemex;

import android.content.Context;

import okhttp3.OkHttpClient;

/**
 * What the app gives the video players (config.ConfigProvider hands it out): the Brightcove
 * account and policy key the playback API is asked with, and the HTTP client of those calls.
 */
public interface BritemexConfigProvider {
    void configureCast(Context context);

    void initialize(Context context);

    String getAccountId(Context context);

    String getPolicyId(Context context);

    OkHttpClient getHttpClient(Context context);
}
