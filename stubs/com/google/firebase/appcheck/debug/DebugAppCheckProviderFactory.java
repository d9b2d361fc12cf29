// Stand-in for Firebase App Check's debug provider factory (not served by the registry).
package com.google.firebase.appcheck.debug;

/**
 * Implements no provider factory interface, unlike Firebase's class.
 */
public class DebugAppCheckProviderFactory {
    private static final DebugAppCheckProviderFactory INSTANCE = new DebugAppCheckProviderFactory();

    public static DebugAppCheckProviderFactory getInstance() {
        return INSTANCE;
    }
}
