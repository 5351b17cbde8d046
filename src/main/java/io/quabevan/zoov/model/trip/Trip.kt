/*
 * Holds a trip record that Gson parses from JSON and that Android components pass around as a
 * @Parcelize Parcelable. The companion builds a Trip from a TripEnded. The status,
 * bikeSerialNumber, deposit and arrival fields are var, so they can change after parsing.
 */
package io.quabevan.zoov.model.trip

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mapbox.geojson.Point
import kotlinx.android.parcel.Parcelize
import java.util.Date

@Parcelize
data class Trip(
        @SerializedName("id") val id: String,
        @SerializedName("status") var status: Status?,
        @SerializedName("type") val type: Type?,
        @SerializedName("user_id") val userId: String,
        @SerializedName("estimation_id") val estimationId: String?,
        @SerializedName("booking_id") val bookingId: String?,
        @SerializedName("bike_serial_number") var bikeSerialNumber: Int,
        @SerializedName("departure") val departure: Point?,
        @SerializedName("pickup") val pickup: Pickup?,
        @SerializedName("deposit") var deposit: Pickup?,
        @SerializedName("arrival") var arrival: Point?,
        @SerializedName("started_at") val startedAt: Date?,
        @SerializedName("area_id") val areaId: String?,
        @SerializedName("distance") val distance: Double?,
        @SerializedName("_created") val _created: Date?
) : Parcelable {

    companion object {
        /**
         * Arguments are positional and must follow the constructor order exactly. Neighbouring
         * parameters such as estimationId and bookingId share a type, so a swap would still
         * compile.
         */
        fun from(t: TripEnded) = Trip(t.id, t.status, t.type, t.userId, t.estimationId,
                t.bookingId, t.bikeSerialNumber, t.departure, t.pickup, t.deposit, t.arrival,
                t.startedAt, t.areaId, t.distance, t._created)
    }

    /**
     * Status arrives as a numeric string, so "3" parses to STARTED. Gson leaves status null when
     * the value matches no constant.
     */
    enum class Status {
        @SerializedName("1") PENDING,
        @SerializedName("2") BOOKED,
        @SerializedName("3") STARTED,
        @SerializedName("4") ENDED,
        @SerializedName("5") CANCELED,
        @SerializedName("6") EXPIRED,
        @SerializedName("7") ERROR,
        @SerializedName("8") PAUSED,
        @SerializedName("9") NEEDS_PAYMENT;
    }

    /**
     * Type uses the same kind of string codes, so "2" parses to INDEPENDENT.
     */
    enum class Type {
        @SerializedName("1") COMMUNITY,
        @SerializedName("2") INDEPENDENT;
    }
}
