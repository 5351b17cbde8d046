/*
 * Models a bike status payload read from JSON through Gson, whose @SerializedName keys map
 * snake_case fields onto these properties. BikeInfo nests battery, project, board and diagnostic
 * records. Every top-level property is nullable with a null default, so a partial response still
 * parses and absent sections read as null.
 */
package io.quabevan.zoov.api.bike.model

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin emits a no-argument constructor that Gson calls
 * first, so keys missing from the JSON keep their null defaults.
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
     * Has no no-argument constructor, so Gson creates it without running a constructor and sets
     * fields directly; a missing numeric key reads as 0. BikeInfo holds two instances, one under
     * battery_user and one under battery_community.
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

    data class FirmwareVersion(
        @SerializedName("version_major")
        val versionMajor: Int,

        @SerializedName("version_minor")
        val versionMinor: Int,

        @SerializedName("version_bugfix")
        val versionBugfix: Int
    )

    /**
     * The default of 2 applies only when the key source is absent; an explicit JSON null replaces
     * it with null.
     */
    data class LastUpdated(
        @SerializedName("source")
        val source: Int? = 2
    )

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
        // Each board sits in the enclosing project's boards list; all of its fields stay null when
        // absent.
        data class Board(
            @SerializedName("hw_rev_id")
            val hwRevId: Int? = null,

            @SerializedName("serial_id")
            val serialId: Int? = null,

            @SerializedName("type")
            val type: Int? = null
        )
    }

    data class Autodiagnostic(
        @SerializedName("id")
        val id: Int,

        @SerializedName("flag_low")
        val flagLow: Int,

        @SerializedName("flag_high")
        val flagHigh: Int
    )
}
