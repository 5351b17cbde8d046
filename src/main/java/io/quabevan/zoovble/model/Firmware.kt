/*
 * Holds a firmware version that Gson can map from major, minor and bugfix. It treats 0.0.0 as
 * development firmware and asks ParserUtils whether trip messages or an update are needed.
 */
package io.quabevan.zoovble.model

import com.google.gson.annotations.SerializedName

import io.quabevan.zoovble.util.ConstantUtils
import io.quabevan.zoovble.util.ParserUtils

import java.io.Serializable

data class Firmware(
        @SerializedName("major") var major: Int,
        @SerializedName("minor") var minor: Int,
        @SerializedName("bugfix") var bugfix: Int
) : Serializable {

    private fun getVersion(): IntArray {
        return intArrayOf(major, minor, bugfix)
    }

    // A 0.0.0 version is treated as a development firmware
    private fun isDevFirmware(): Boolean {
        return major == 0 && minor == 0 && bugfix == 0
    }

    /**
     * Development firmware always needs trip messages. Otherwise ParserUtils compares
     * FIRMWARE_VERSION_NEEDS_TRIP_MESSAGE against this version.
     */
    fun needsTripMessage(): Boolean {
        return isDevFirmware()
                || ParserUtils.isFirmwareSupOrEqual(ConstantUtils.FIRMWARE_VERSION_NEEDS_TRIP_MESSAGE, getVersion())
    }

    /**
     * Any version that isFirmwareEqual rejects counts, whether newer or older, and 0.0.0 never
     * needs an update.
     */
    fun needsUpdateComparedTo(newVersion: IntArray): Boolean {
        return !isDevFirmware() &&
                !ParserUtils.isFirmwareEqual(newVersion, getVersion())
    }

    /**
     * For example, 2.10.0 prints as "2.10.0" with no padding.
     */
    fun prettyPrintVersion(): String {
        return "$major.$minor.$bugfix"
    }
}
