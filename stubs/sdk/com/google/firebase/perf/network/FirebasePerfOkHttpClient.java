// Stand-in for Firebase Performance Monitoring's OkHttp wrapper (com.google.firebase:firebase-perf),
// which no registry serves: the call is executed as is, and no network trace is recorded.
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public final class FirebasePerfOkHttpClient {

    private FirebasePerfOkHttpClient() {
    }

    /** Runs the call synchronously, as the SDK's wrapper does before it records the trace. */
    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
