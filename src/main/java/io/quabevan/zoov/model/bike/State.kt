/*
 * Encodes a bike's condition as the integer stored in its JSON: the adapter writes each entry's
 * value and reads integers back through fromValue, which looks for the entry holding that value.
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

@JsonAdapter(State.StateSerializer::class)
enum class State(val value: Int) {
    @SerializedName("1") GOOD(1),
    @SerializedName("2") DEGRADED(2),
    @SerializedName("3") CRITICAL(3);

    inner class StateSerializer : JsonSerializer<State>, JsonDeserializer<State> {

        override fun serialize(
            src: State,
            typeOfSrc: Type,
            context: JsonSerializationContext
        ): JsonElement = JsonPrimitive(src.value)

        /**
         * An unknown integer, for example 0, deserializes to null rather than raising an error.
         */
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): State? = fromValue(json.asInt)
    }

    companion object {
        /**
         * Returns the first entry whose value equals v, or null when no entry matches.
         */
        fun fromValue(v: Int): State? {
            for (i in values()) {
                if (i.value == v) {
                    return i
                }
            }
            return null
        }
    }
}
