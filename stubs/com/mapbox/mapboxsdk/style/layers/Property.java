// Stand-in for com.mapbox.mapboxsdk.style.layers.Property of the Mapbox Maps SDK 9.x: the style-spec values of the
// layer properties that the app sets.
package com.mapbox.mapboxsdk.style.layers;

public final class Property {
    public static final String VISIBLE = "visible";
    public static final String NONE = "none";
    public static final String LINE_CAP_ROUND = "round";
    public static final String LINE_JOIN_ROUND = "round";

    private Property() {
    }
}
