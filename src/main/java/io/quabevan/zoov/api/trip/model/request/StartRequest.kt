package io.quabevan.zoov.api.trip.model.request

import com.google.gson.annotations.SerializedName
import com.mapbox.geojson.Point

/**
 * Body of the socket "start" message. tripId links the start to a booking; paymentMethodId is the
 * card confirmed for this trip, if any.
 */
data class StartRequest(
    @SerializedName("bike_id") val bikeId: Int,
    @SerializedName("device") val device: Device,
    @SerializedName("location") val location: Point?,
    @SerializedName("trip_id") val tripId: String?,
    @SerializedName("payment_method_id") val paymentMethodId: String?
)
