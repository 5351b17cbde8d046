package io.quabevan.zoov.api.trip.model.request

import com.google.gson.annotations.SerializedName
import com.mapbox.geojson.Point
import io.quabevan.zoov.model.error.TripError

/**
 * Body of the socket "end_verify" message; errors reports why the trip ends outside the normal
 * flow (emergency end, bike impossible to unlock).
 */
class EndRequest(
    @SerializedName("stacked_by_mistake") val stackedByMistake: Boolean? = null,
    @SerializedName("device") val device: Device? = null,
    @SerializedName("location") val location: Point? = null,
    @SerializedName("bluetooth_connected") val bluetoothConnected: Boolean? = null,
    @SerializedName("trip_id") val tripId: String,
    @SerializedName("errors") var errors: List<TripError>? = null
)
