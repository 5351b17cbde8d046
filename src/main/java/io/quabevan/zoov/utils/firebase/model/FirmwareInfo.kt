/*
 * Gson model of a firmware release: major, minor and bugfix numbers with a title and description;
 * implements java.io.Serializable.
 */
package io.quabevan.zoov.utils.firebase.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FirmwareInfo(
    @SerializedName("major") val major: Int,
    @SerializedName("minor") val minor: Int,
    @SerializedName("bugfix") val bugfix: Int,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String
) : Serializable
