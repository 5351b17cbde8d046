/*
 * Holds the bike information that Gson maps from JSON, with each property bound to its snake_case
 * key by @SerializedName. BikeInfo is the root, and its nested classes describe the batteries,
 * firmware projects and their boards, and auto-diagnostic entries.
 */
package io.quabevan.zoovble.service.api.bike.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter is nullable and defaults to null, so Kotlin also generates a no-argument
 * constructor. When Gson uses it, any key missing from the JSON stays null.
 */
data class BikeInfo(
    @SerializedName("assist_cutoff_soc")
    val assistCutoffSoc: Int? = null,

    @SerializedName("auto_diagnostics")
    val autoDiagnostics: List<Autodiagnostic>? = null,

    @SerializedName("battery_user")
    val batteryUser: Battery? = null,

    @SerializedName("battery_community")
    val batteryCommunity: Battery? = null,

    @SerializedName("os")
    val os: Int? = null,

    @SerializedName("product")
    val product: Int? = null,

    @SerializedName("projects")
    val projects: List<Project>? = null,

    @SerializedName("version_major")
    val versionMajor: Int? = null,

    @SerializedName("version_minor")
    val versionMinor: Int? = null,

    @SerializedName("version_bugfix")
    val versionBugfix: Int? = null
) {
    /**
     * Serves as the type of both batteryUser and batteryCommunity. Every field is non-null and has
     * no default, so building one in Kotlin takes all twelve values.
     */
    data class Battery(
        @SerializedName("state_of_charge")
        val stateOfCharge: Int,

        @SerializedName("state_of_charge_estimated")
        val stateOfChargeEstimated: Int,

        @SerializedName("state_of_charge_from_battery")
        val stateOfChargeFromBattery: Int,

        @SerializedName("serial_number")
        val serialNumber: Int,

        @SerializedName("state_of_health")
        val stateOfHealth: Int,

        @SerializedName("manufacturer_id")
        val manufacturerId: Int,

        @SerializedName("status")
        val status: Int,

        @SerializedName("last_updated")
        val lastUpdated: LastUpdated,

        @SerializedName("firmware_version")
        val firmwareVersion: FirmwareVersion,

        @SerializedName("manufacturing_date")
        val manufacturingDate: Int,

        @SerializedName("hardware_revision")
        val hardwareRevision: Int,

        @SerializedName("category")
        val category: Int
    )

    /**
     * The three build numbers and the board list are all nullable and default to null, so a
     * project can be created from any subset of keys.
     */
    data class Project(
        @SerializedName("boards")
        val boards: List<Board>? = null,

        @SerializedName("type")
        val type: Int? = null,

        @SerializedName("build_major")
        val buildMajor: Int? = null,

        @SerializedName("build_minor")
        val buildMinor: Int? = null,

        @SerializedName("build_bugfix")
        val buildBugfix: Int? = null
    ) {
        data class Board(
            @SerializedName("hw_rev_id")
            val hwRevId: Int? = null,

            @SerializedName("serial_id")
            val serialId: Int? = null,

            @SerializedName("type")
            val type: Int? = null
        )
    }

    /**
     * Because its only parameter has a default, a Kotlin call with no arguments gives source 2.
     * Gson can use the generated no-argument constructor in the same way.
     */
    data class LastUpdated(
        @SerializedName("source")
        val source: Int? = 2
    )

    data class FirmwareVersion(
        @SerializedName("version_major")
        val versionMajor: Int,

        @SerializedName("version_minor")
        val versionMinor: Int,

        @SerializedName("version_bugfix")
        val versionBugfix: Int
    )

    /**
     * Keeps each diagnostic's low and high flags as separate Ints under its id.
     */
    data class Autodiagnostic(
        @SerializedName("id")
        val id: Int,

        @SerializedName("flag_low")
        val flagLow: Int,

        @SerializedName("flag_high")
        val flagHigh: Int
    )
}
