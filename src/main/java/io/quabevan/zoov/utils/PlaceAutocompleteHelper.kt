/*
 * Fetches Google Places autocomplete predictions for a query and wraps each one in the app's
 * AutocompletePrediction model. One session token is created at construction and sent with every
 * request from this helper. When a location is given, a rectangle around it biases the results,
 * which are also restricted to country "fr". getAutocomplete blocks its caller for up to 60
 * seconds while waiting for the task.
 */
package io.quabevan.zoov.utils

import android.location.Location

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient

import io.quabevan.zoov.model.location.AutocompletePrediction
import io.quabevan.zoov.utils.log.ZoovLog

import java.util.ArrayList
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class PlaceAutocompleteHelper(placesClient: PlacesClient) {
    private val client: PlacesClient
    private val sessionToken: AutocompleteSessionToken
    /**
     * Returns null when the task failed or did not finish in time. Otherwise it returns a list,
     * which may be empty.
     */
    fun getAutocomplete(
        constraint: CharSequence,
        location: Location?
    ): List<AutocompletePrediction>? {

        // Builds the southwest corner: (48.85, 2.35) gives (48.76, 2.213), and the corner at 152
        // gives (48.94, 2.487). A null location leaves both corners null, so the request has no
        // bias.
        val center = location?.latitude?.minus(BIAS_DELTA_DEGREES)?.let {
            location.longitude.minus(BIAS_DELTA_LONGITUDE_DEGREES).let { it1 ->
                LatLng(
                    it,
                    it1
                )
            }
        }
        val target = location?.latitude?.plus(BIAS_DELTA_DEGREES)?.let {
            location.longitude.plus(BIAS_DELTA_LONGITUDE_DEGREES).let { it1 ->
                LatLng(
                    it,
                    it1
                )
            }
        }

        val bounds =
            if (center == null || target == null) null else RectangularBounds.newInstance(center, target)


        ZoovLog.LOCATION.i("Search optimized for location: $location - $bounds")

        val request = FindAutocompletePredictionsRequest.builder()
            .setLocationBias(bounds)
            .setCountry("fr")
            .setSessionToken(sessionToken)
            .setQuery(constraint.toString())
            .build()

        val task = client.findAutocompletePredictions(request)

        try {
            // Failures here are only printed. Success or failure is read back from the task in the
            // next block.
            Tasks.await(task, 60, TimeUnit.SECONDS)
        } catch (e: ExecutionException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        } catch (e: TimeoutException) {
            e.printStackTrace()
        }

        var resultList: ArrayList<AutocompletePrediction>? = null

        try {
            // Reading result from a failed task throws RuntimeExecutionException, which gives
            // null. A still-unfinished task (timeout) throws IllegalStateException, which also
            // gives null.
            val autocompletePredictions =
                task.result!!.autocompletePredictions

            resultList = ArrayList()
            for (i in autocompletePredictions.indices) {
                val prediction = autocompletePredictions[i]
                resultList.add(AutocompletePrediction(prediction))
            }
        } catch (e: RuntimeExecutionException) {
            ZoovLog.TRIP.e(e, "Error getting autocomplete prediction API call")
        } catch (e: IllegalStateException) {
            ZoovLog.TRIP.e(e, "Error getting autocomplete prediction API call")
        }

        return resultList
    }

    companion object {
        /**
         * These are the rectangle's half-widths in degrees, for latitude and longitude.
         */
        private val BIAS_DELTA_DEGREES = 0.09
        private val BIAS_DELTA_LONGITUDE_DEGREES = 0.137
    }

    init {
        this.client = placesClient
        this.sessionToken = AutocompleteSessionToken.newInstance()
    }
}
