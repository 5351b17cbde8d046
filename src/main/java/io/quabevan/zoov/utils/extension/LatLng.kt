/*
 * Converts Mapbox and Google Maps LatLng values into GeoJSON Points and android Locations.
 * Point.fromLngLat takes longitude first, which is the reverse of LatLng's order.
 */
package io.quabevan.zoov.utils.extension

import android.location.Location
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng

/**
 * The provider string only labels the Location; only latitude and longitude are copied.
 */
inline fun LatLng.toLocation(): Location = Location("Mapbox").also {
    it.latitude = latitude
    it.longitude = longitude
}

inline fun LatLng.toPoint(): Point = Point.fromLngLat(longitude, latitude)

inline fun com.google.android.gms.maps.model.LatLng.toPoint(): Point =
    Point.fromLngLat(longitude, latitude)

inline fun com.google.android.gms.maps.model.LatLng.toLocation(): Location = Location("Google Maps").also {
    it.latitude = latitude
    it.longitude = longitude
}
