/*
 * Three-level rating that Gson writes as its integer value, from 1 for BAD to 3 for TOP.
 */
package io.quabevan.zoov.model.trip

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.lang.reflect.Type

@JsonAdapter(Rate.RateSerializer::class)
enum class Rate(val value: Int) {

    @SerializedName("1")
    BAD(1),

    @SerializedName("2")
    GOOD(2),

    @SerializedName("3")
    TOP(3);

    /**
     * Only serializes: it writes src.value, so GOOD goes out as the number 2 and not the string
     * "2".
     */
    inner class RateSerializer : JsonSerializer<Rate> {
        override fun serialize(src: Rate, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
            JsonPrimitive(src.value)
    }
}
