/*
 * Gson-mapped stack with its capacity, its bike list, its location and two area flags, where size
 * derives the number of bikes from that list.
 */
package io.quabevan.zoov.model.stack

import com.google.gson.annotations.SerializedName
import com.mapbox.geojson.Point

data class Stack(
    @SerializedName("id") val id: String,
    @SerializedName("capacity") val capacity: Int = 0,
    @SerializedName("bikes") val bikes: List<Int>? = null,
    @SerializedName("location") val location: Point? = null,
    @SerializedName("has_electrical_link") val hasElectricalLink: Boolean = false,
    @SerializedName("is_critical_area") val isCriticalArea: Boolean = false
) {
    /**
     * A null bikes list counts as 0, and bikes [12, 40] gives 2.
     */
    val size get() = bikes?.size ?: 0
}
