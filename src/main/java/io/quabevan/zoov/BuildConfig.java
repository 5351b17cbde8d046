package io.quabevan.zoov;

import io.quabevan.zoov.app.BuildType;

/**
 * Build constants (Gradle generated this class; the Maven build has one flavour and one build type, so it is kept
 * as source).
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "io.quabevan.cyclokiosk";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "cyclokiosk";
    public static final int VERSION_CODE = 3155;
    public static final String VERSION_NAME = "1.40.5-hotfix04";
    public static final BuildType RELEASE_TYPE = BuildType.PROD;
}
