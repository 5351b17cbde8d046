// Stand-in for com.mapbox.mapboxsdk.location.modes.RenderMode of the Mapbox Maps SDK 9.x: how the location puck would
// be drawn. The stand-in draws no puck and only keeps the mode.
package com.mapbox.mapboxsdk.location.modes;

public final class RenderMode {
    public static final int NORMAL = 0;
    public static final int COMPASS = 1;
    public static final int GPS = 2;

    private RenderMode() {
    }
}
