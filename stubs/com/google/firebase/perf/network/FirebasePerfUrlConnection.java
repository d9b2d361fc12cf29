// Stand-in for Firebase Performance Monitoring's URL instrumentation (not served by the registry):
// performance tracing is the host's service, so the connection is handed back as it is.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) {
        // Returns the connection unchanged; Firebase wraps HTTP connections to record network
        // traces.
        return connection;
    }
}
