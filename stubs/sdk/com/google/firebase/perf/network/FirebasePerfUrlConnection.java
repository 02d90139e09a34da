// Stand-in for Firebase Performance Monitoring's URLConnection wrapper (com.google.firebase:firebase-perf),
// which no registry serves: the connection is handed back as is, and no network trace is recorded.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    /** Returns the connection unchanged; the SDK would wrap it to time the request. */
    public static Object instrument(Object connection) {
        return connection;
    }
}
