/*
 * Wraps a Places autocomplete suggestion as an address without coordinates and can turn it into a
 * located Place on request. The secondary constructor copies the SDK prediction's id and texts.
 * convertToPlaceWithLocation then asks a PlacesClient for that id's coordinates. It reports the
 * outcome through a callback, either the filled Place or null.
 */
package io.quabevan.zoov.model.location

import android.content.Context

import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.mapbox.geojson.Point

import io.quabevan.zoov.model.trip.Place
import io.quabevan.zoov.utils.PlacesUtils
import io.quabevan.zoov.utils.extension.toPoint
import io.quabevan.zoov.utils.log.ZoovLog

data class AutocompletePrediction(
    override val placeId: String? = null,
    override var addressPrimary: String? = null,
    override var addressSecondary: String? = null,
    override var addressFull: String? = null
) : GenericPlaceWithoutLocation {

    /**
     * Passing null to the text getters requests no styling, and toString drops any span data,
     * leaving plain strings.
     */
    constructor(prediction: com.google.android.libraries.places.api.model.AutocompletePrediction) : this (
        placeId = prediction.placeId,
        addressPrimary = prediction.getPrimaryText(null).toString(),
        addressSecondary = prediction.getSecondaryText(null).toString(),
        addressFull = prediction.getFullText(null).toString()
    )

    fun convertToPlaceWithLocation(context: Context, function: (Place?) -> Unit) {

        val placesClient: PlacesClient? = PlacesUtils.safelyCreateClient(context)
        // Starts at longitude 0, latitude 0; the location is overwritten only when the fetch
        // returns coordinates, and otherwise the callback gets null instead of this object.
        val placeResult = Place(placeId, addressPrimary, addressSecondary, addressFull, Point.fromLngLat(0.0, 0.0))

        fun onPlaceFetched(res: Place, target: (Place?) -> Unit, status: Task<FetchPlaceResponse>) {
            try {
                // Task.result throws RuntimeExecutionException if the fetch failed and
                // IllegalStateException if it has not completed, and the catches below turn these
                // into a null callback; a missing place or LatLng also yields null.
                val addressLoc: Point? = status.result?.place?.latLng?.toPoint()

                if (addressLoc != null) {
                    res.location = addressLoc
                    target(res)
                } else {
                    ZoovLog.API.e("RuntimeRemoteException - Place query did not complete.")
                    target(null)
                }
            } catch (ex: RuntimeRemoteException) {
                ZoovLog.API.e(ex, "RuntimeRemoteException - Place query did not complete.")
                target(null)
            } catch (ex: RuntimeExecutionException) {
                ZoovLog.API.e(ex, "RuntimeExecutionException - Place query did not complete.")
                target(null)
            } catch (ex: IllegalStateException) {
                ZoovLog.API.e(ex, "IllegalStateException - Place query did not complete.")
                target(null)
            }
        }

        val onCompleteListener = OnCompleteListener<FetchPlaceResponse> { fetchResult ->
            onPlaceFetched(placeResult, function, fetchResult)
        }

        // Precondition: placeId must be set, or the !! throws NullPointerException here before any
        // request is sent.
        val placeId = placeResult.placeId!!

        // LAT_LNG is the field the result depends on; without it the response's latLng is null and
        // the callback gets null.
        val placeFields = listOf<com.google.android.libraries.places.api.model.Place.Field>(com.google.android.libraries.places.api.model.Place.Field.ID,
            com.google.android.libraries.places.api.model.Place.Field.NAME,
            com.google.android.libraries.places.api.model.Place.Field.LAT_LNG)
        val request = FetchPlaceRequest.builder(placeId, placeFields).build()
        // If no client could be created, the fetch is skipped entirely and function is never
        // invoked.
        placesClient?.fetchPlace(request)?.addOnCompleteListener(onCompleteListener)
    }
}
