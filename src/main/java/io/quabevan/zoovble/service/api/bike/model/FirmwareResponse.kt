/*
 * Gson model of the firmware reply, whose data field holds a BikeFirmware.
 */
package io.quabevan.zoovble.service.api.bike.model

import com.google.gson.annotations.SerializedName
import io.quabevan.zoovble.model.firmware.BikeFirmware

data class FirmwareResponse (@SerializedName("data") val firmware: BikeFirmware)
