/*
 * Gson-mapped page of areas with count and total defaulting to zero and the area list to null.
 */
package io.quabevan.zoov.api.area.model

import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.model.area.Area

data class AreaResponse(
        @SerializedName("count") val count: Int = 0,
        @SerializedName("total") val total: Int = 0,
        @SerializedName("areas") val areas: List<Area>? = null
)
