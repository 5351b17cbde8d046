// Stand-in for com.mapbox.mapboxsdk.location.LocationComponentActivationOptions of the Mapbox Maps SDK 9.x: what
// LocationComponent.activateLocationComponent is given. The stand-in starts no location engine, whatever
// useDefaultLocationEngine says: locations come only through LocationComponent.forceLocationUpdate.
package com.mapbox.mapboxsdk.location;

import android.content.Context;

import com.mapbox.mapboxsdk.maps.Style;

/**
 * The builder's values are stored as given; build() checks none of them, unlike the SDK, which
 * throws when the style is null or not yet fully loaded.
 */
public class LocationComponentActivationOptions {
    private final Context context;
    private final Style style;
    private final boolean useDefaultLocationEngine;
    private final LocationComponentOptions locationComponentOptions;

    private LocationComponentActivationOptions(Builder builder) {
        this.context = builder.context;
        this.style = builder.style;
        this.useDefaultLocationEngine = builder.useDefaultLocationEngine;
        this.locationComponentOptions = builder.locationComponentOptions;
    }

    public static Builder builder(Context context, Style style) {
        return new Builder(context, style);
    }

    public static class Builder {
        private final Context context;
        private final Style style;
        private boolean useDefaultLocationEngine = true;
        private LocationComponentOptions locationComponentOptions;

        private Builder(Context context, Style style) {
            this.context = context;
            this.style = style;
        }

        public Builder useDefaultLocationEngine(boolean useDefaultLocationEngine) {
            this.useDefaultLocationEngine = useDefaultLocationEngine;
            return this;
        }

        public Builder locationComponentOptions(LocationComponentOptions options) {
            this.locationComponentOptions = options;
            return this;
        }

        public LocationComponentActivationOptions build() {
            return new LocationComponentActivationOptions(this);
        }
    }
}
