/*
 * Gson model of integer wallet limits: the minimum deposit, the minimum to start, the minimum to
 * subscribe, and the maximum deposit.
 */
package io.quabevan.zoov.api.payment.model

import com.google.gson.annotations.SerializedName

/**
 * Every limit is nullable, so an absent limit arrives as null.
 */
data class ProviderAccount(
    @SerializedName("minimum_wallet_deposit")
    val minimumWalletDeposit: Int?,
    @SerializedName("minimum_wallet_to_start")
    val minimumWalletToStart: Int?,
    @SerializedName("minimum_wallet_to_subscribe")
    val minimumWalletToSubscribe: Int?,
    @SerializedName("maximum_wallet_deposit")
    val maximumWalletDeposit: Int?
)
