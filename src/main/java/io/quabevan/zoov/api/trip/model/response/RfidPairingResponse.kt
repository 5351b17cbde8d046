package io.quabevan.zoov.api.trip.model.response

import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.model.error.ServiceError

/**
 * Represents the response of API to an RFID pairing.
 */
data class RfidPairingResponse(
    @SerializedName("printed_id")
    val printedId: String?,
    @SerializedName("rfid_product_id")
    val rfidProductId: String?,
    @SerializedName("uid")
    val uid: String?,
    @SerializedName("error")
    val error: ServiceError.UserServiceError?
)
