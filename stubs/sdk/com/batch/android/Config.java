// Stand-in for the Batch push SDK's configuration (com.batch.android.Config, not served by any
// registry): it holds the API key the app starts Batch with.
package com.batch.android;

public final class Config {
    public final String apiKey;

    public Config(String apiKey) {
        this.apiKey = apiKey;
    }
}
