/*
 * Request body holding one flag, which Gson writes under the key out_of_order.
 */
package io.quabevan.zoov.api.bike.model

import com.google.gson.annotations.SerializedName

data class SetOutOfOrderRequest(
    @SerializedName("out_of_order") val outOfOrder: Boolean
)
