/*
 * Holds one snapshot of bike data decoded by Gson. Each SerializedName ties a snake_case JSON key
 * to a property. Diagnostics, battery and project entries reuse the nested types of BikeInfo. The
 * firmware version comes as three separate integers.
 */
package io.quabevan.zoovble.model.bike

import com.google.gson.annotations.SerializedName
import io.quabevan.zoovble.service.api.bike.model.BikeInfo

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON stays null.
 * Readers must null-check each field.
 */
data class BikeDataStream(
    @SerializedName("assist_cutoff_soc")
    val assistCutoffSoc: Int? = null,
    @SerializedName("auto_diagnostics")
    val autoDiagnostics: List<BikeInfo.Autodiagnostic>? = null,
    @SerializedName("battery_user")
    val batteryUser: BikeInfo.Battery? = null,
    @SerializedName("battery_community")
    val batteryCommunity: BikeInfo.Battery? = null,
    @SerializedName("os")
    val os: Int? = null,
    @SerializedName("product")
    val product: Int? = null,
    @SerializedName("projects")
    val projects: List<BikeInfo.Project>? = null,
    @SerializedName("version_major")
    val versionMajor: Int? = null,
    @SerializedName("version_minor")
    val versionMinor: Int? = null,
    @SerializedName("version_bugfix")
    val versionBugfix: Int? = null,

    @SerializedName("serial_number")
    val serialNumber: Int? = null,
    @SerializedName("stacked")
    val stacked: Boolean? = null,
    @SerializedName("is_connected")
    val isConnected: Boolean? = null,
    @SerializedName("speed")
    val speed: Int? = null,
)
