/*
 * Enumerates the build types, each carrying a lowercase string name.
 */
package io.quabevan.zoov.app;

import org.jetbrains.annotations.NotNull;

public enum BuildType {
    PROD("prod"), BETA("beta"), ALPHA("alpha"), DEBUG("debug");

    @NotNull
    public final String type;

    BuildType(String type) {
        this.type = type;
    }

    @NotNull
    public final String getType() {
        return type;
    }

    /**
     * Builds a new array on each call, listing the four types in declaration order, so a caller
     * can change it without affecting other callers.
     */
    public static final BuildType[] getAllTypes() {
        return new BuildType[]{
                PROD,
                BETA,
                ALPHA,
                DEBUG
        };
    }
}
