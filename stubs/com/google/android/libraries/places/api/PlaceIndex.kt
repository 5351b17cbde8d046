// Part of the stand-in for the Google Places SDK (com.google.android.libraries.places.api): the
// place index read from places.json, matched against typed queries, and the client over it.
package com.google.android.libraries.places.api

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import java.text.Normalizer
import org.json.JSONArray

internal object PlaceIndex {

    private const val MAX_PREDICTIONS = 5

    class Entry(val id: String, val name: String, val address: String, val country: String, val latLng: LatLng) {
        val words = words(name) + words(address)
    }

    /** The known places, which the phone's geocoder (the start command's) answers from too. */
    val entries: List<Entry> by lazy {
        val text = PlaceIndex::class.java.getResourceAsStream("places.json")!!.bufferedReader(Charsets.UTF_8).use { it.readText() }
        val array = JSONArray(text)
        (0 until array.length()).map { i ->
            val o = array.getJSONObject(i)
            Entry(o.getString("id"), o.getString("name"), o.getString("address"), o.getString("country"),
                LatLng(o.getDouble("lat"), o.getDouble("lng")))
        }
    }

    /**
     * Lower case without accents, one character for one, so positions still match the text.
     */
    fun fold(text: String): String = buildString(text.length) {
        text.forEach { c ->
            val base = Normalizer.normalize(c.toString(), Normalizer.Form.NFD)[0].lowercaseChar()
            append(if (base.isLetterOrDigit()) base else ' ')
        }
    }

    fun words(text: String): List<String> = fold(text).split(' ').filter { it.isNotEmpty() }

    /**
     * Places where each word of the query starts a word of the name or address, in the country
     * asked for; those inside the bias come first, then the nearest to its centre.
     */
    fun search(request: FindAutocompletePredictionsRequest): List<AutocompletePrediction> {
        val tokens = words(request.query ?: "")
        if (tokens.isEmpty()) return emptyList()
        val bias = request.locationBias
        return entries.asSequence()
            .filter { entry -> request.country == null || entry.country.equals(request.country, ignoreCase = true) }
            .filter { entry -> tokens.all { token -> entry.words.any { it.startsWith(token) } } }
            .sortedWith(compareBy<Entry>(
                { if (bias == null || bias.contains(it.latLng)) 0 else 1 },
                { if (bias == null) 0.0 else bias.distanceToCenter(it.latLng) },
                { it.name }))
            .take(MAX_PREDICTIONS)
            .map { AutocompletePrediction(it.id, it.name, it.address, tokens) }
            .toList()
    }

    fun find(id: String): Entry? = entries.firstOrNull { it.id == id }

    val client = object : PlacesClient {
        // The task is already complete here, with no network call; the SDK's completes later,
        // after its request to the Places service.
        override fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse> =
            Tasks.forResult(FindAutocompletePredictionsResponse(search(request)))

        /**
         * Fails with an ApiException for an id that isn't in the index.
         */
        override fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse> {
            val entry = find(request.placeId)
                ?: return Tasks.forException(ApiException(Status(CommonStatusCodes.ERROR, "NOT_FOUND: unknown place id ${request.placeId}")))
            val fields = request.placeFields
            return Tasks.forResult(FetchPlaceResponse(Place(
                id = entry.id.takeIf { Place.Field.ID in fields },
                name = entry.name.takeIf { Place.Field.NAME in fields },
                latLng = entry.latLng.takeIf { Place.Field.LAT_LNG in fields })))
        }
    }
}
