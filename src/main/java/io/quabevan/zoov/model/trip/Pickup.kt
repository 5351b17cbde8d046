/*
 * Describes a pickup as Gson-mapped, parcelable data: an id, optional bike info, a product type,
 * an entity type, a point location and an optional label. Info holds nullable counts and charge
 * figures plus a critical-area string. Each enum carries an integer code. Its SerializedName
 * strings ("0", "1", "2", "3") are the names Gson's enum handling matches when reading. Each enum
 * also names, through JsonAdapter, its own inner serializer that writes the integer code on
 * output.
 */
package io.quabevan.zoov.model.trip

import android.os.Parcelable

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.mapbox.geojson.Point

import java.lang.reflect.Type

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Pickup(

    @SerializedName(KEY_ID)
    val id: String,

    @SerializedName(KEY_INFO)
    val info: Info? = null,

    @SerializedName(KEY_TYPE)
    val productType: ProductType,

    @SerializedName("entity_type")
    val entityType: EntityType,

    @SerializedName(KEY_LOCATION)
    val location: Point,

    @SerializedName(KEY_LABEL)
    val label: String? = null,

    ) : Parcelable {

    /**
     * Key names shared with the annotations above; entity_type is written inline instead.
     */
    companion object {
        const val KEY_ID = "id"
        const val KEY_INFO = "info"
        const val KEY_TYPE = "product_type"
        const val KEY_LOCATION = "location"
        const val KEY_LABEL = "label"
    }

    @Parcelize
    data class Info(
        @SerializedName("bike_autonomy")
        var bikeAutonomy: Int? = null,

        @SerializedName("bike_state_of_charge")
        var bikeStateOfCharge: Int? = null,

        @SerializedName("number_of_bikes")
        var numberOfBikes: Int? = null,

        @SerializedName("stack_critical_area")
        var stackCriticalArea: String? = null,

        ) : Parcelable

    @JsonAdapter(EntityType.TripEntityTypeSerializer::class)
    enum class EntityType(val i: Int) {

        @SerializedName("0")
        LEGACY(0),

        @SerializedName("1")
        VIRTUAL(1);

        inner class TripEntityTypeSerializer : JsonSerializer<EntityType> {

            override fun serialize(
                src: EntityType,
                typeOfSrc: Type,
                context: JsonSerializationContext,
            ): JsonElement {
                // Writes the bare number, so VIRTUAL goes out as 1 instead of the string "1".
                return JsonPrimitive(src.i)
            }
        }
    }

    @JsonAdapter(ProductType.TripEntityTypeSerializer::class)
    enum class ProductType(val i: Int) {

        @SerializedName("1")
        BIKE(1),

        @SerializedName("2")
        STACK(2),

        @SerializedName("3")
        FREE(3);

        /**
         * Shares its class name with EntityType's serializer but is a separate class nested in
         * ProductType.
         */
        inner class TripEntityTypeSerializer : JsonSerializer<ProductType> {

            override fun serialize(
                src: ProductType,
                typeOfSrc: Type,
                context: JsonSerializationContext,
            ): JsonElement {
                // FREE, for example, is written as 3.
                return JsonPrimitive(src.i)
            }
        }
    }
}
