/*
 * Request body that carries the IV string as JSON field iv.
 */
package io.quabevan.zoovble.service.api.bike.model

import com.google.gson.annotations.SerializedName

data class GetCurrentCryptBleKeyRequest(@SerializedName("iv") val iv: String)
