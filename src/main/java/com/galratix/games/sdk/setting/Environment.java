/*
 * The SDK web API environment a game runs against, read from its settings by name.
 */
package com.galratix.games.sdk.setting;

public enum Environment {
    DEVELOPMENT,
    STAGING,
    PRODUCTION;

    /**
     * Gives the constant whose name matches, ignoring case; null for null or an unknown name.
     */
    public static Environment valueFrom(String name) {
        for (Environment environment : values()) {
            if (environment.name().equalsIgnoreCase(name)) {
                return environment;
            }
        }
        return null;
    }
}
