/*
 * Gson-mapped feature flags for subscriptions, RFID, referral and payment skipping; the RFID and
 * referral flags stay mutable after parsing.
 */
package io.quabevan.zoov.utils.firebase.model

import com.google.gson.annotations.SerializedName

data class Configuration(
    @SerializedName("has_subscriptions") val hasSubscriptions: Boolean,
    @SerializedName("has_rfid") var hasRfid: Boolean,
    @SerializedName("has_referral") var hasReferral: Boolean,
    @SerializedName("skip_payment") val skipPayment: Boolean
)
