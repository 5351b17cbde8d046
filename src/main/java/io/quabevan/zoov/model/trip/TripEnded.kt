/*
 * Models a finished bike trip as the server reports it. Gson maps the snake_case JSON keys onto
 * the Kotlin properties, and Parcelable lets an instance be passed between Android components. An
 * instance comes from one of three places: deserialising a response, copying an existing Trip
 * through from, or calling getFake, which parses an embedded JSON literal with the same Gson used
 * for network calls. Copying through from carries over only the fields a Trip has and leaves the
 * trip results empty.
 */
package io.quabevan.zoov.model.trip

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mapbox.geojson.Point
import io.quabevan.zoov.api.RetrofitClientFactory
import io.quabevan.zoov.model.error.ServiceError
import java.util.Date
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel writing and reading from the primary constructor, so every
 * constructor property is written and restored, and any property added later must have a type the
 * parcel writer supports. Only bikeSerialNumber and status are var. Because the data-class equals
 * and hashCode read them, changing either one while the instance is stored in a set or used as a
 * map key breaks lookups.
 */
@Parcelize
data class TripEnded(
        @SerializedName("id") val id: String,
        @SerializedName("type") val type: Trip.Type?,
        @SerializedName("user_id") val userId: String,
        @SerializedName("bike_serial_number") var bikeSerialNumber: Int,
        @SerializedName("departure") val departure: Point?,
        @SerializedName("pickup") val pickup: Pickup?,
        @SerializedName("deposit") val deposit: Pickup?,
        @SerializedName("arrival") val arrival: Point?,
        @SerializedName("route") val route: RoutePart? = null,
        @SerializedName("duration") val duration: Int? = null,
        @SerializedName("distance") val distance: Double? = null,
        @SerializedName("calories_burned") val calories: Double? = null,
        @SerializedName("carbon_footprint") val carbon: Double? = null,
        @SerializedName("pricing") val pricing: Estimate.Pricing? = null,
        @SerializedName("status") var status: Trip.Status?,
        @SerializedName("estimation_id") val estimationId: String?,
        @SerializedName("payment_method_id") val paymentMethodId: String? = null,
        @SerializedName("booking_id") val bookingId: String?,
        @SerializedName("started_at") val startedAt: Date?,
        @SerializedName("finished_at") val finishedAt: Date? = null,
        @SerializedName("area_id") val areaId: String?,
        @SerializedName("errors") val errors: List<ServiceError.TripServiceError>? = null,
        @SerializedName("_created") val _created: Date?) : Parcelable {

    // The factory functions sit on the companion, so callers write TripEnded.from(trip) or
    // TripEnded.getFake() without an existing instance.
    companion object {

        /**
         * Copies the identity, location, status and timing fields from a Trip. Route, duration,
         * distance, calories, carbon, pricing, paymentMethodId, finishedAt and errors are not
         * passed, so they keep their null defaults. For example, a Trip with a status set yields a
         * TripEnded with that same status but with pricing and distance both null, and callers
         * must treat those as absent.
         */
        fun from(t: Trip): TripEnded {
            return TripEnded(
                    id = t.id,
                    type = t.type,
                    userId = t.userId,
                    bikeSerialNumber = t.bikeSerialNumber,
                    departure = t.departure,
                    pickup = t.pickup,
                    deposit = t.deposit,
                    arrival = t.arrival,
                    status = t.status,
                    estimationId = t.estimationId,
                    bookingId = t.bookingId,
                    startedAt = t.startedAt,
                    areaId = t.areaId,
                    _created = t._created
            )
        }

        /**
         * Builds a fully populated instance by parsing a fixed JSON string with the Gson shared
         * from RetrofitClientFactory, so the result goes through the same key mapping and adapters
         * as server responses.
         */
        fun getFake() : TripEnded {
            // The keys match the SerializedName values above. The keys payment_method_id,
            // booking_id, finished_at, area_id, errors and _created are absent, so those
            // properties come back null. The type and status values are plain numbers, and how
            // they turn into Trip.Type and Trip.Status depends on the adapters for those types.
            // Inside pricing there is a second, nested pricing object that Estimate.Pricing has to
            // map.
            val json = "{\n" +
                    "      \"id\": \"bqvc2tprhrqufbh5brlg\",\n" +
                    "      \"type\": 2,\n" +
                    "      \"user_id\": \"bhpvk1barf92ulqkr0q0\",\n" +
                    "      \"bike_serial_number\": 101162,\n" +
                    "      \"departure\": {\n" +
                    "        \"type\": \"Point\",\n" +
                    "        \"coordinates\": [\n" +
                    "          5.7236274,\n" +
                    "          44.565969\n" +
                    "        ]\n" +
                    "      },\n" +
                    "      \"pickup\": {\n" +
                    "        \"id\": \"101162\",\n" +
                    "        \"type\": 1,\n" +
                    "        \"info\": null,\n" +
                    "        \"location\": {\n" +
                    "          \"type\": \"Point\",\n" +
                    "          \"coordinates\": [\n" +
                    "            5.7236275,\n" +
                    "            44.5659692\n" +
                    "          ]\n" +
                    "        }\n" +
                    "      },\n" +
                    "      \"deposit\": {\n" +
                    "        \"id\": \"0\",\n" +
                    "        \"type\": 1,\n" +
                    "        \"info\": null,\n" +
                    "        \"location\": {\n" +
                    "          \"type\": \"Point\",\n" +
                    "          \"coordinates\": [\n" +
                    "            5.722750633739452,\n" +
                    "            44.56528044872516\n" +
                    "          ]\n" +
                    "        }\n" +
                    "      },\n" +
                    "      \"arrival\": {\n" +
                    "        \"type\": \"Point\",\n" +
                    "        \"coordinates\": [\n" +
                    "          5.722736741908477,\n" +
                    "          44.5652994306995\n" +
                    "        ]\n" +
                    "      },\n" +
                    "      \"route\": {\n" +
                    "        \"id\": \"route\",\n" +
                    "        \"profile\": \"mapbox/cycling\",\n" +
                    "        \"geometry\": \"kh_oGy{|a@??LaAGoCNBLRF\\\\ANz@nEn@hB\",\n" +
                    "        \"distance\": 263.7,\n" +
                    "        \"duration\": 314924,\n" +
                    "        \"from\": {\n" +
                    "          \"type\": \"Point\",\n" +
                    "          \"coordinates\": [\n" +
                    "            5.7236275,\n" +
                    "            44.5659692\n" +
                    "          ]\n" +
                    "        },\n" +
                    "        \"to\": {\n" +
                    "          \"type\": \"Point\",\n" +
                    "          \"coordinates\": [\n" +
                    "            5.7236275,\n" +
                    "            44.5659692\n" +
                    "          ]\n" +
                    "        }\n" +
                    "      },\n" +
                    "      \"distance\": 103.31633527070996,\n" +
                    "      \"duration\": 314924,\n" +
                    "      \"calories_burned\": 31492.477054882904,\n" +
                    "      \"carbon_footprint\": 25.725767482406777,\n" +
                    "      \"pricing\": {\n" +
                    "        \"pricing_id\": \"bm0gfo0ed6gblokm3i4g\",\n" +
                    "        \"expenses\": [\n" +
                    "          {\n" +
                    "            \"name\": \"Unlock\",\n" +
                    "            \"amount\": 100,\n" +
                    "            \"currency\": \"EUR\"\n" +
                    "          }\n" +
                    "        ],\n" +
                    "        \"total\": {\n" +
                    "          \"amount\": 100,\n" +
                    "          \"currency\": \"EUR\"\n" +
                    "        },\n" +
                    "        \"pricing\": {\n" +
                    "          \"id\": \"bm0gfo0ed6gblokm3i4g\",\n" +
                    "          \"name\": \"Basic Plan\",\n" +
                    "          \"status\": 0,\n" +
                    "          \"rules\": [\n" +
                    "            {\n" +
                    "              \"type\": 1,\n" +
                    "              \"price\": {\n" +
                    "                \"name\": \"Unlock\",\n" +
                    "                \"amount\": 100,\n" +
                    "                \"currency\": \"EUR\"\n" +
                    "              },\n" +
                    "              \"quantity\": 1,\n" +
                    "              \"title\": \"Unlock\"\n" +
                    "            },\n" +
                    "            {\n" +
                    "              \"type\": 1,\n" +
                    "              \"price\": {\n" +
                    "                \"name\": \"Trip\",\n" +
                    "                \"amount\": 15,\n" +
                    "                \"currency\": \"EUR\"\n" +
                    "              },\n" +
                    "              \"duration\": 1,\n" +
                    "              \"quantity\": 0,\n" +
                    "              \"title\": \"Per minute price\"\n" +
                    "            }\n" +
                    "          ]\n" +
                    "        }\n" +
                    "      },\n" +
                    "      \"status\": 4,\n" +
                    "      \"estimation_id\": \"bqvc2qhrhrqufbh5brig\",\n" +
                    "      \"started_at\": \"2020-05-15T16:21:11.661Z\"\n" +
                    "    }"
            // Gson does not call the Kotlin constructor for a class without a no-argument
            // constructor, so the parameter defaults are not applied. Any key missing from the
            // string gives null or zero, even for properties declared non-null such as id and
            // userId. Whether the Point and Date values parse depends on the adapters registered
            // on this shared Gson instance.
            return RetrofitClientFactory.gson.fromJson(json, TripEnded::class.java)
        }
    }
}
