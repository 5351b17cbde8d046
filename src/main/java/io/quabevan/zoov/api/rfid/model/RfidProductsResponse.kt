/*
 * Gson model of a response that holds a list of RFID products, each with an id and a card string.
 */
package io.quabevan.zoov.api.rfid.model

import com.google.gson.annotations.SerializedName

data class RfidProductsResponse(
    @SerializedName("rfid_products") val listOfProducts: List<RfidProduct>
) {
    data class RfidProduct(
        @SerializedName("id") val id: String,
        @SerializedName("card") val card: String
    )
}
