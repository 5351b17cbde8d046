package io.quabevan.zoov.utils.extension

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.mapbox.geojson.Point

inline fun Location.locationToLatLng(): LatLng = LatLng(latitude, longitude)

/**
 * Get Location as an array of float.
 * Respects convention: [longitude, latitude]
 */
inline fun Location.toArray() = arrayListOf(longitude.toFloat(), latitude.toFloat())

inline fun Location.toPoint() = Point.fromLngLat(longitude, latitude)
