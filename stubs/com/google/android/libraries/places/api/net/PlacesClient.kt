// Stand-in for the Google Places SDK's client and requests (com.google.android.libraries.places.api.net).
package com.google.android.libraries.places.api.net

import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds

/**
 * Unlike the SDK's client, this one has no findCurrentPlace or fetchPhoto.
 */
interface PlacesClient {
    fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse>

    fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse>
}

class FindAutocompletePredictionsRequest private constructor(
    val query: String?,
    val country: String?,
    val locationBias: RectangularBounds?,
    val sessionToken: AutocompleteSessionToken?
) {
    /**
     * This builder sets only query, country, bias and session token, while the SDK's builder also
     * takes countries, type filters, origin and a location restriction.
     */
    class Builder internal constructor() {
        private var query: String? = null
        private var country: String? = null
        private var locationBias: RectangularBounds? = null
        private var sessionToken: AutocompleteSessionToken? = null

        fun setQuery(query: String?) = apply { this.query = query }

        fun setCountry(country: String?) = apply { this.country = country }

        fun setLocationBias(bounds: RectangularBounds?) = apply { locationBias = bounds }

        fun setSessionToken(token: AutocompleteSessionToken?) = apply { sessionToken = token }

        fun build() = FindAutocompletePredictionsRequest(query, country, locationBias, sessionToken)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

class FindAutocompletePredictionsResponse(val autocompletePredictions: List<AutocompletePrediction>)

class FetchPlaceRequest private constructor(val placeId: String, val placeFields: List<Place.Field>) {

    class Builder internal constructor(private val placeId: String, private val placeFields: List<Place.Field>) {
        fun build() = FetchPlaceRequest(placeId, placeFields)
    }

    companion object {
        @JvmStatic
        fun builder(placeId: String, placeFields: List<Place.Field>) = Builder(placeId, placeFields)
    }
}

class FetchPlaceResponse(val place: Place)
