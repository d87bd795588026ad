/*
 * Whether a game runs in the sandbox or in production, read from its settings by name.
 */
package com.galratix.games.sdk.setting;

public enum DevelopmentMode {
    SANDBOX,
    PRODUCTION;

    /**
     * Gives the constant whose name matches, ignoring case; null for null or an unknown name.
     */
    public static DevelopmentMode valueFrom(String name) {
        for (DevelopmentMode mode : values()) {
            if (mode.name().equalsIgnoreCase(name)) {
                return mode;
            }
        }
        return null;
    }
}
