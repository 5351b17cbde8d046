/*
 * Gson deserializer that builds a LatLng from a JSON object's lat and lng members. JSON null gives
 * null, and a missing member fails with JsonParseException.
 */
package io.quabevan.zoov.api._type_adapter

import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

/**
 * Reads a Google LatLng from its web form {"lat": 48.85, "lng": 2.35}; JSON null gives null.
 */
class LatLngDeserializer : JsonDeserializer<LatLng?> {

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LatLng? {
        if (json.isJsonNull) return null
        val obj = json.asJsonObject
        val lat = obj["lat"] ?: throw JsonParseException("LatLng without lat: $json")
        val lng = obj["lng"] ?: throw JsonParseException("LatLng without lng: $json")
        // asDouble also reads a string primitive such as "48.85" by parsing it.
        return LatLng(lat.asDouble, lng.asDouble)
    }
}
