/*
 * Parcelable referral summary from JSON, where each field may be absent and is then null.
 */
package io.quabevan.zoov.model.user

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
class ReferralInfo(
    @SerializedName("referred_count")
    val referredCount: Int? = null,

    @SerializedName("available_minutes")
    val availableMinutes: Int? = null,

    @SerializedName("referral_code")
    val referralCode: String? = null
) : Parcelable
