/*
 * Extension functions map bike messages from the b2pp, Info and Ctrl types onto the API models
 * BikeInfo and BikeDataStream. The two BikeData converters share the same field mapping. They
 * delegate nested battery, autodiagnostic, project and board values to the smaller converters
 * below, which turn enum fields into their numeric values.
 */
package io.quabevan.zoovble.util.extension

import b2pp.B2Pp
import device.ctrl.Ctrl
import b2pp.info.Info

import io.quabevan.zoovble.model.Firmware
import io.quabevan.zoovble.model.bike.BikeData
import io.quabevan.zoovble.model.bike.BikeDataStream
import io.quabevan.zoovble.service.api.bike.model.BikeInfo
import io.quabevan.zoovble.service.b2pp.B2ppHelper

import kotlin.math.max
import kotlin.math.roundToInt

fun B2Pp.B2pp_message.prettyPrint() = B2ppHelper.prettyPrintB2ppByte(this.toByteArray(), this.channelMsgCase)

/**
 * Rescales the charge so the assist cutoff maps to 0 and 100 stays 100; the cutoff defaults to 20
 * when null. With cutoff 20 the gain is 1 + 20/80 = 1.25, so a charge of 60 gives 40 * 1.25 = 50,
 * and any charge below 20 is clamped to 0.
 */
fun Info.battery.getBatteryCommunityComputed(assistCutoffSoc: Int?): Int {
    val soc = assistCutoffSoc?.toFloat() ?: 20f
    val zoovGain = 1 + soc / (100f - soc)
    return max(((stateOfCharge - soc) * zoovGain).roundToInt(), 0)
}

fun BikeData.toBikeInfo(): BikeInfo {
    val autodiagnostic = autodiagnostic?.notEmpty()?.map {
        it.toBikeInfoAutodiagnostic()
    }
    // Clears the receiver's autodiagnostic after copying it, so a second call returns null
    // autoDiagnostics; toBikeDataStream below leaves the field in place.
    this.autodiagnostic = null
    return BikeInfo(
        assistCutoffSoc = assistCutoffSoc,
        autoDiagnostics = autodiagnostic,
        batteryUser = batteryUser?.toBikeInfoBattery(),
        batteryCommunity = batteryCommunity?.toBikeInfoBattery(),
        os = os?.number,
        product = product?.number,
        projects = project?.map { it.toBikeInfoProject() },
        versionMajor = firmwareVersion?.major,
        versionMinor = firmwareVersion?.minor,
        versionBugfix = firmwareVersion?.bugfix
    )
}

fun BikeData.toBikeDataStream(): BikeDataStream {
    val autodiagnostic = autodiagnostic?.notEmpty()?.map {
        it.toBikeInfoAutodiagnostic()
    }
    // Adds serial number, connection and speed to the same mapping, with stacked true only when
    // stack is IN_STACK.
    return BikeDataStream(
        assistCutoffSoc = assistCutoffSoc,
        autoDiagnostics = autodiagnostic,
        batteryUser = batteryUser?.toBikeInfoBattery(),
        batteryCommunity = batteryCommunity?.toBikeInfoBattery(),
        os = os?.number,
        product = product?.number,
        projects = project?.map { it.toBikeInfoProject() },
        versionMajor = firmwareVersion?.major,
        versionMinor = firmwareVersion?.minor,
        versionBugfix = firmwareVersion?.bugfix,
        serialNumber = serialNumber,
        stacked = (stack == Info.in_stack.IN_STACK),
        isConnected = isConnected,
        speed = speed
    )
}

/**
 * lastUpdated is a freshly built BikeInfo.LastUpdated() rather than a value taken from the
 * battery.
 */
fun Info.battery.toBikeInfoBattery() =
    BikeInfo.Battery(
        stateOfCharge = stateOfCharge,
        stateOfChargeEstimated = stateOfChargeEstimated,
        stateOfChargeFromBattery = stateOfChargeFromBattery,
        serialNumber = serialNumber,
        stateOfHealth = stateOfHealth,
        manufacturerId = manufacturerId.number,
        status = status.number,
        lastUpdated =
        BikeInfo.LastUpdated(),
        firmwareVersion =
        BikeInfo.FirmwareVersion(
            versionMajor = firmwareMajor,
            versionMinor = firmwareMinor,
            versionBugfix = firmwareBugfix
        ),
        manufacturingDate = manufacturingDate,
        hardwareRevision = hardwareRevision,
        category = category
    )

fun Info.autodiagnostic.toBikeInfoAutodiagnostic() =
    BikeInfo.Autodiagnostic(
        id = id,
        flagLow = flagLow,
        flagHigh = flagHigh
    )

/**
 * Boards keep the order of boardsList.
 */
fun Ctrl.project.toBikeInfoProject() =
    BikeInfo.Project(
        boards = boardsList.map { board ->
            board.toBikeInfoBoard()
        },
        type = type.number,
        buildMajor = buildMajor,
        buildMinor = buildMinor,
        buildBugfix = buildBugfix
    )

fun Ctrl.board.toBikeInfoBoard() =
    BikeInfo.Project.Board(
        hwRevId = hwRevId,
        serialId = serialId,
        type = type.number
    )
