/*
 * Firmware release from the API: its version numbers, binary download link, optional scope and
 * bike version id.
 */
package io.quabevan.zoovble.model.firmware

import com.google.gson.annotations.SerializedName

data class BikeFirmware(
    @SerializedName("id")
    val id: Int,
    @SerializedName("major")
    val major: Int,
    @SerializedName("minor")
    val minor: Int,
    @SerializedName("bugfix")
    val bugfix: Int,
    @SerializedName("binary_link")
    val url: String,
    @SerializedName("scope")
    val scope: String? = null,
    @SerializedName("bike_version_id")
    val bikeVersion: Int = 0
) {
    /**
     * Returns the version parts in order, so 2.4.1 gives [2, 4, 1].
     */
    fun gteFirmwareVersionArray(): IntArray {
        return intArrayOf(major, minor, bugfix)
    }

    /**
     * Major 2, minor 4 and bugfix 1 give "2.4.1".
     */
    fun prettyPrintVersion(): String {
        return "$major.$minor.$bugfix"
    }
}
