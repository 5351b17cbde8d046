/*
 * Requests a bicycling route from origin to destination, optionally through waypoints, and returns
 * it as a Single that runs the call on the IO scheduler and emits on the Android main thread.
 */
package io.quabevan.zoov.api.directions

import com.mapbox.geojson.Point
import io.quabevan.zoov.api.RetrofitClientFactory
import io.quabevan.zoov.model.directions.GoogleDirectionsResponse
import io.quabevan.zoov.utils.firebase.RemoteConfigHelper
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale

object DirectionsService {

    private val directionsApi: DirectionsAPI =
        RetrofitClientFactory.retrofitNoAuth.create(DirectionsAPI::class.java)

    // "lat,lng" with six decimals, independent of the device locale
    private fun formatPoint(point: Point): String {
        return "%.6f,%.6f".format(Locale.ROOT, point.latitude(), point.longitude())
    }

    fun getDirections(
        departure: Point,
        arrival: Point,
        waypoints: String? = null
    ): Single<GoogleDirectionsResponse> {

        val requestParameters = HashMap<String, String>().apply {
            put("origin", formatPoint(departure))
            put("destination", formatPoint(arrival))
            put("mode", "bicycling")
            // The pipe separates the two road types to avoid within one parameter value.
            put("avoid", "tolls|highways")
            put("alternatives", "false")
            put("units", "metric")
            // Waypoints are passed through exactly as given, and the parameter is left out
            // entirely when null.
            waypoints?.let { put("waypoints", it) }
            // The API key is read from RemoteConfigHelper on every call rather than being cached
            // alongside directionsApi.
            put("key", RemoteConfigHelper.getGCPApiKey())
        }

        return directionsApi.getDirections(requestParameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

}
