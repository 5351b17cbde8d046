package io.quabevan.zoov.api.user.model

import com.google.gson.annotations.SerializedName

/**
 * request to set the coupon codes
 * @param code the code to be set
 * @param userId the user's id
 */
class AddCouponRequest(
    @SerializedName("code")
    var code: String,
    @SerializedName("user_id")
    var userId: String
)
