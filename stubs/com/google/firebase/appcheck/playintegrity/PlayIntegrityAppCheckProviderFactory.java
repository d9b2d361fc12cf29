// Stand-in for Firebase App Check's Play Integrity provider factory (not served by the registry).
package com.google.firebase.appcheck.playintegrity;

/**
 * Implements no provider factory interface, unlike Firebase's class.
 */
public class PlayIntegrityAppCheckProviderFactory {
    private static final PlayIntegrityAppCheckProviderFactory INSTANCE = new PlayIntegrityAppCheckProviderFactory();

    public static PlayIntegrityAppCheckProviderFactory getInstance() {
        return INSTANCE;
    }
}
