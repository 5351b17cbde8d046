/*
 * Holds one bike's latest known state in a single mutable record, covering connection, firmware,
 * speed, lock, batteries, diagnostics, location and over-the-air update progress.
 */
package io.quabevan.zoovble.model.bike

import device.ctrl.Ctrl
import b2pp.info.Info
import b2pp.parameter.Parameter

import bikestate.BikeState

import io.quabevan.zoovble.model.Firmware
import io.quabevan.zoovble.model.firmware.BikeFirmware

/**
 * Every property has a default, so an instance can be built with no arguments and filled in later;
 * fields then start as null, zero or false. Only stack is declared val, so it cannot be reassigned
 * after construction.
 */
data class BikeData(
    var serialNumber: Int = 0,
    var isConnected: Boolean = false,
    var firmwareVersion: Firmware? = null,
    var bikeState: BikeState.bike_state? = null,
    var speed: Int = 0,
    var lockStatus: Parameter.locked_status? = null,

    val stack: Info.in_stack? = null,
    var os: Ctrl.os? = null,
    var project: List<Ctrl.project>? = null,
    var product: Ctrl.product? = null,
    var assistCutoffSoc: Int? = null,
    var autodiagnostic: MutableList<Info.autodiagnostic>? = null,
    var location: Info.location? = null,

    var batteryCommunity: Info.battery? = null,
    var batteryUser: Info.battery? = null,

    var otaStatus: OtaStatus? = null,
    var otaUploadVersion: BikeFirmware? = null,
    var otaUploadStartMillis: Long? = null,

    var bikeStateExtended: BikeState.bike_state_extended? = null,
)
