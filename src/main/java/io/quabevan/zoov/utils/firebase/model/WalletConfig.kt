/*
 * Gson model of a wallet enabled flag and a list of integer assumptions.
 */
package io.quabevan.zoov.utils.firebase.model

import com.google.gson.annotations.SerializedName

data class WalletConfig(
    @SerializedName("assumptions") val assumptions: List<Int>,
    @SerializedName("enabled") val enabled: Boolean
)
