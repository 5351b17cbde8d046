// Stand-in for com.mapbox.mapboxsdk.maps.UiSettings of the Mapbox Maps SDK 9.x: keeps the flags of the map's
// ornaments. The stand-in MapView draws no logo, compass or attribution.
package com.mapbox.mapboxsdk.maps;

public final class UiSettings {
    private boolean logoEnabled = true;
    private boolean compassEnabled = true;
    private boolean attributionEnabled = true;

    UiSettings() {
    }

    public boolean isLogoEnabled() {
        return logoEnabled;
    }

    public void setLogoEnabled(boolean enabled) {
        logoEnabled = enabled;
    }

    public boolean isCompassEnabled() {
        return compassEnabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public boolean isAttributionEnabled() {
        return attributionEnabled;
    }

    public void setAttributionEnabled(boolean enabled) {
        attributionEnabled = enabled;
    }
}
