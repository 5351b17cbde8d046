/*
 * Gson model of free minutes for referrer and referred users plus an optional URL.
 */
package io.quabevan.zoov.utils.firebase.model

import com.google.gson.annotations.SerializedName

data class ReferralData(
    @SerializedName("referrer_free_minutes") val referrerFreeMinutes: Int,
    @SerializedName("referred_free_minutes") val referredFreeMinutes: Int,
    @SerializedName("url") val url: String?
)
