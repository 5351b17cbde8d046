/*
 * Maps a bike's booking status to and from the integer used in its JSON: the adapter writes each
 * entry as its value and reads integers back through fromValue, which scans the entries for a
 * match.
 */
package io.quabevan.zoov.model.bike

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type

@JsonAdapter(BikeStatus.StatusSerializer::class)
enum class BikeStatus(val value: Int) {
    @SerializedName("1") AVAILABLE(1),
    @SerializedName("2") BOOKED(2),
    @SerializedName("3") IN_USE(3);

    inner class StatusSerializer : JsonSerializer<BikeStatus>, JsonDeserializer<BikeStatus> {

        override fun serialize(
            src: BikeStatus,
            typeOfSrc: Type,
            context: JsonSerializationContext
        ): JsonElement = JsonPrimitive(src.value)

        /**
         * An integer with no matching entry, such as 4, comes back as null instead of failing.
         */
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): BikeStatus? = fromValue(json.asInt)
    }

    companion object {
        /**
         * Linear scan over the entries; returns the first whose value equals v, or null if none
         * does.
         */
        fun fromValue(v: Int): BikeStatus? {
            for (i in values()) {
                if (i.value == v) {
                    return i
                }
            }
            return null
        }
    }
}
