// Stand-in for com.mapbox.mapboxsdk.location.LocationComponentOptions of the Mapbox Maps SDK 9.x: the look of the
// location puck. The stand-in draws no puck, so it keeps the style resource it is given and reads nothing from it
// (the SDK's own mapbox_LocationComponent attributes don't exist here).
package com.mapbox.mapboxsdk.location;

import android.content.Context;

import androidx.annotation.StyleRes;

public class LocationComponentOptions {
    private final int styleRes;

    private LocationComponentOptions(int styleRes) {
        this.styleRes = styleRes;
    }

    public static LocationComponentOptions createFromAttributes(Context context, @StyleRes int styleRes) {
        return new LocationComponentOptions(styleRes);
    }
}
