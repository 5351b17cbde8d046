/*
 * Reply model that holds the cipher string the server returns for an IV.
 */
package io.quabevan.zoovble.service.api.bike.model

import com.google.gson.annotations.SerializedName

data class GetCurrentCryptBleKeyResponse(@SerializedName("cipher") val cipher: String)
