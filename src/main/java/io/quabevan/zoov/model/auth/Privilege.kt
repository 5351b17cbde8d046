/*
 * One permission tied to an area id, mapped by Gson from JSON and passed as a Parcelable.
 */
package io.quabevan.zoov.model.auth

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Privilege(
    @SerializedName("selector_id")
    val areaId: String,
    @SerializedName("permission")
    val permission: String
) : Parcelable
