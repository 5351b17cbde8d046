/*
 * Gson request body pairing an RFID product id with an integer serial number.
 */
package io.quabevan.zoov.api.rfid.model

import com.google.gson.annotations.SerializedName

data class RfidSessionRequest(
    @SerializedName("rfid_product_id") val rfidProductId: String,
    @SerializedName("serial_number") val serialNumber: Int
)
