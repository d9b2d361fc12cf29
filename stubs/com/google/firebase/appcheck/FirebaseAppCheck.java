// Stand-in for Firebase App Check (not served by the registry): it keeps the provider factory that the app
// installs; attestation is the host's service and nothing here asks a server.
package com.google.firebase.appcheck;

public class FirebaseAppCheck {
    private static final FirebaseAppCheck INSTANCE = new FirebaseAppCheck();
    private Object providerFactory;

    public static FirebaseAppCheck getInstance() {
        return INSTANCE;
    }

    public void installAppCheckProviderFactory(Object factory) {
        // Only stores the factory; Firebase's would use it to get App Check tokens.
        providerFactory = factory;
    }
}
