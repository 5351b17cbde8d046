/*
 * Serializes the trip and bike-state request bodies with a plain Gson and checks the JSON key
 * names and nesting the back end reads. Each test builds requests with fixed values and compares
 * the key sets of the resulting trees, so a renamed or newly added field shows up as a failure.
 */
package io.quabevan.zoov.api.trip.model.request

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.mapbox.geojson.Point
import io.quabevan.zoov.model.error.TripError
import io.quabevan.zoov.model.trip.Place
import io.quabevan.zoov.model.trip.Rate
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The bodies the back end reads, written by a plain Gson as WebSocket sends the socket messages.
 */
class RequestJsonTest {

    /**
     * No field naming policy is set, so the snake_case names must come from the request classes
     * themselves.
     */
    private val gson = Gson()

    private fun json(body: Any): JsonObject = gson.toJsonTree(body).asJsonObject

    /**
     * Its six values fill the six keys expected under "device".
     */
    private val device = Device("android", "14", "Pixel", "Google", "1.40.5-hotfix04", "prod")

    @Test
    fun tripRequestsUseSnakeCaseNames() {
        val start = json(StartRequest(1234, device, Point.fromLngLat(2.35, 48.85), "trip-1", "pm-1"))
        assertEquals(setOf("bike_id", "device", "location", "trip_id", "payment_method_id"), start.keySet())
        assertEquals(
            setOf("os", "os_version", "model", "manufacturer", "app_version", "build_type"),
            start.getAsJsonObject("device").keySet()
        )
        // GeoJSON order puts the longitude first: [2.35,48.85].
        assertEquals("[2.35,48.85]", start.getAsJsonObject("location")["coordinates"].toString())

        val end = json(EndRequest(false, device, Point.fromLngLat(2.35, 48.85), true, "trip-1", listOf(TripError(31, "Emergency end trip"))))
        assertEquals(
            setOf("stacked_by_mistake", "device", "location", "bluetooth_connected", "trip_id", "errors"),
            end.keySet()
        )
        // Only what is set is sent: the forced end of a trip that never unlocked
        assertEquals(setOf("trip_id", "errors"), json(EndRequest(tripId = "trip-1", errors = emptyList())).keySet())

        // The null first argument is absent from the body, leaving just the arrival and the trip
        // id.
        val estimate = json(EstimateRequest(null, Place(location = Point.fromLngLat(2.35, 48.85)), tripId = "trip-1"))
        assertEquals(setOf("arrival", "trip_id"), estimate.keySet())
        // The rate is sent as its number, 2 for Rate.GOOD.
        assertEquals("""{"rate":2}""", gson.toJson(RateRequest(Rate.GOOD)))
    }

    @Test
    fun bikeStateRequestNestsTheBikeStateExtended() {
        // The serial sits at the top level, next to the nested bike_state_extended object.
        val state = json(BikeStateRequest(BikeStateExtended(30, 0, BikeState(2, 1, 3), TripTimeStamps(100, 90)), 1234))
        assertEquals(1234, state["serial_number"].asInt)
        val extended = state.getAsJsonObject("bike_state_extended")
        assertEquals(setOf("lock_timeout", "error", "bike_state", "trip_timestamps"), extended.keySet())
        assertEquals(setOf("trip_state", "maintenance_state", "lock_state"), extended.getAsJsonObject("bike_state").keySet())
        assertEquals(setOf("last_start", "last_end"), extended.getAsJsonObject("trip_timestamps").keySet())
    }
}
