/*
 * Converts a GeoJSON Point into an android Location or a Mapbox LatLng, reading coordinates
 * through the Point accessors.
 */
package io.quabevan.zoov.utils.extension

import android.location.Location
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng

inline fun Point.toAndroidLocation() = Location("Zoov").also {
    it.latitude = latitude()
    it.longitude = longitude()
}

inline fun Point.toLatLng() = LatLng(latitude(), longitude())
