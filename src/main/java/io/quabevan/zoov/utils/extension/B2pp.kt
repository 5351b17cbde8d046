/*
 * Converts device-side board, project, battery, diagnostic and bike state messages into the app's
 * API model classes. toBikeInfo drives the nested conversions for projects, batteries and
 * diagnostics. toBikeStateExtended builds its inner BikeState and TripTimeStamps with the
 * converters below it. Enum-typed fields are stored as their integer number rather than the enum
 * itself.
 */
package io.quabevan.zoov.utils.extension

import device.ctrl.Ctrl
import b2pp.info.Info
import io.quabevan.zoov.api.bike.model.BikeInfo
import io.quabevan.zoov.api.trip.model.request.BikeState
import io.quabevan.zoov.api.trip.model.request.BikeStateExtended
import io.quabevan.zoov.api.trip.model.request.TripTimeStamps
import io.quabevan.zoovble.model.bike.BikeData

fun Ctrl.board.toBikeInfoBoard(): BikeInfo.Project.Board = BikeInfo.Project.Board(
    hwRevId = hwRevId,
    serialId = serialId,
    type = type.number
)

/**
 * Each board in boardsList is converted with toBikeInfoBoard, keeping the list order.
 */
fun Ctrl.project.toBikeInfoProject(): BikeInfo.Project = BikeInfo.Project(
    boards = boardsList.map { it.toBikeInfoBoard() },
    buildBugfix = buildBugfix,
    buildMajor = buildMajor,
    buildMinor = buildMinor,
    type = type.number
)

/**
 * Null parts of BikeData stay null in BikeInfo. An empty autodiagnostic list also becomes null,
 * through notEmpty, rather than an empty list. Because the field is set to null after conversion,
 * converting the same BikeData twice reports null diagnostics the second time.
 */
fun BikeData.toBikeInfo(): BikeInfo = BikeInfo(
    assistCutoffSoc = assistCutoffSoc,
    autoDiagnostics = autodiagnostic?.notEmpty()?.map { it.toBikeInfoAutodiagnostic() },
    batteryUser = batteryUser?.toBikeInfoBattery(),
    batteryCommunity = batteryCommunity?.toBikeInfoBattery(),
    os = os?.number,
    product = product?.number,
    projects = project?.map { it.toBikeInfoProject() },
    versionMajor = firmwareVersion?.major,
    versionMinor = firmwareVersion?.minor,
    versionBugfix = firmwareVersion?.bugfix
).also { autodiagnostic = null }
// The autodiagnostic entries are cleared once converted

fun Info.battery.toBikeInfoBattery(): BikeInfo.Battery = BikeInfo.Battery(
    stateOfCharge = stateOfCharge,
    stateOfChargeEstimated = stateOfChargeEstimated,
    stateOfChargeFromBattery = stateOfChargeFromBattery,
    serialNumber = serialNumber,
    stateOfHealth = stateOfHealth,
    manufacturerId = manufacturerId.number,
    status = status.number,
    lastUpdated = BikeInfo.LastUpdated(),
    firmwareVersion = BikeInfo.FirmwareVersion(
        firmwareMajor,
        firmwareMinor,
        firmwareBugfix
    ),
    manufacturingDate = manufacturingDate,
    hardwareRevision = hardwareRevision,
    category = category
)

fun Info.autodiagnostic.toBikeInfoAutodiagnostic(): BikeInfo.Autodiagnostic = BikeInfo.Autodiagnostic(
    id = id,
    flagLow = flagLow,
    flagHigh = flagHigh
)

fun bikestate.BikeState.bike_state.toBikeState(): BikeState = BikeState(
    tripState = tripStateValue,
    maintenanceState = maintenanceStateValue,
    lockState = lockStateValue
)

fun bikestate.BikeState.trip_timestamps.toTripTimeStamps() = TripTimeStamps(
    lastStart = lastStart,
    lastEnd = lastEnd
)

/**
 * Nests the converted bike_state and trip_timestamps, so both inner messages are read from this
 * one message.
 */
fun bikestate.BikeState.bike_state_extended.toBikeStateExtended() = BikeStateExtended(
    lockTimeout = lockTimeout,
    error = errorValue,
    bikeState = bikeState.toBikeState(),
    tripTimestamps = tripTimestamps.toTripTimeStamps()
)
