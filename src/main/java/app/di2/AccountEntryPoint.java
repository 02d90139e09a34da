/*
 * One getter through which code outside injection obtains an OkHttpClient from the component.
 */
package app.di2;

import okhttp3.OkHttpClient;

/**
 * Entry point of the application component (AppComponent.getAccount): the shared HTTP client the
 * account SDK's calls go through.
 */
public interface AccountEntryPoint {
    OkHttpClient getAccount();
}
