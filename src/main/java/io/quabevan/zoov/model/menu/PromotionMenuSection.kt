/*
 * Gson-mapped promotion menu entry with optional French and English titles, a badge flag and a
 * URL, each null when absent.
 */
package io.quabevan.zoov.model.menu

import com.google.gson.annotations.SerializedName

data class PromotionMenuSection(
    @SerializedName("literals")
    val literals: Literals? = null,

    @SerializedName("displayBadge")
    val displayBadge: Boolean? = null,

    @SerializedName("url")
    val url: String? = null
) {
    data class Literals(
        @SerializedName("fr")
        val fr: String,
        
        @SerializedName("en")
        val en: String
    )
}
