// Stand-in for com.mapbox.mapboxsdk.Mapbox of the Mapbox Maps SDK 9.x (its native renderer can't run here): keeps the
// application context and the access token that the app hands in at start. Nothing is sent anywhere.
package com.mapbox.mapboxsdk;

import android.content.Context;

public final class Mapbox {
    private static Mapbox instance;

    private Context context;
    private String accessToken;

    private Mapbox() {
    }

    /** To be called before any MapView is inflated; a later call replaces the context and the token. */
    public static synchronized Mapbox getInstance(Context context, String accessToken) {
        if (instance == null) {
            instance = new Mapbox();
        }
        instance.context = context.getApplicationContext();
        instance.accessToken = accessToken;
        return instance;
    }

    public static synchronized String getAccessToken() {
        return getInstanceOrThrow().accessToken;
    }

    public static synchronized Context getApplicationContext() {
        return getInstanceOrThrow().context;
    }

    /**
     * IllegalStateException here; the SDK throws MapboxConfigurationException.
     */
    private static Mapbox getInstanceOrThrow() {
        if (instance == null) {
            throw new IllegalStateException("Mapbox.getInstance(Context, String) must be called before a MapView is created");
        }
        return instance;
    }
}
