/*
 * Icon kinds for favorite places, each with a fixed integer that serves as its JSON form. The
 * JsonAdapter annotation makes Gson use the nested serializer, which writes the integer and reads
 * it back through fromValue.
 */
package io.quabevan.zoov.model.location

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.JsonAdapter
import java.lang.reflect.Type

@JsonAdapter(PlaceIcon.PlaceIconSerializer::class)
enum class PlaceIcon(val value: Int) {
    NOT_SET(0),
    HOME(1),
    OFFICE(2),
    PLACE(3);

    companion object {
        /**
         * Searches the constants in order; an integer with no match, such as 4, yields null rather
         * than an error.
         */
        fun fromValue(value: Int): PlaceIcon? = values().find { placeIcon -> placeIcon.value == value }
    }

    class PlaceIconSerializer : JsonSerializer<PlaceIcon>, JsonDeserializer<PlaceIcon> {
        @Throws(JsonParseException::class)
        override fun deserialize(
            json: JsonElement, typeOfT: Type, context: JsonDeserializationContext
        ): PlaceIcon? {
            // Reads the element as a number, so a JSON 2 becomes OFFICE.
            val jsonValue = json.asInt
            return fromValue(jsonValue)
        }

        override fun serialize(
            src: PlaceIcon?, typeOfSrc: Type, context: JsonSerializationContext
        ): JsonElement {
            return JsonPrimitive(src?.value)
        }
    }

}
