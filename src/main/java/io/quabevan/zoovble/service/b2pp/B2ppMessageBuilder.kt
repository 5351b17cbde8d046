/*
 * Builds every outgoing B2pp_message through factory methods that each return one immutable
 * protobuf message. Each method fills exactly one branch of the top-level message. Control
 * messages cover authorize, handshake, info, sync and channel open/close. Parameter messages cover
 * bike state, battery lock and info requests. Update messages cover firmware available, chunk, end
 * of file and ack frequency. The object keeps no state, so calls can come in any order, and any
 * protocol sequence is up to the caller.
 */
package io.quabevan.zoovble.service.b2pp

import b2pp.B2Pp
import device.ctrl.Ctrl
import device.ctrl.Ctrl.authorize
import device.ctrl.Ctrl.channel
import device.ctrl.Ctrl.channel_op
import device.ctrl.Ctrl.ctrl_message
import device.ctrl.Ctrl.handshake
import device.ctrl.Ctrl.info
import device.ctrl.Ctrl.priority
import device.ctrl.Ctrl.sync
import b2pp.parameter.Parameter
import b2pp.parameter.Parameter.battery_lock
import b2pp.parameter.Parameter.e_info_message
import b2pp.parameter.Parameter.locked_status
import b2pp.parameter.Parameter.param_message
import b2pp.parameter.Parameter.request_info
import b2pp.parameter.Parameter.state_operation
import b2pp.update.Update.chunk
import b2pp.update.Update.eof
import b2pp.update.Update.fw_available
import b2pp.update.Update.get_max_ack_frequency
import b2pp.update.Update.update_message
import b2pp.update.Update.version
import bikestate.BikeState.bike_state
import bikestate.BikeState.bike_state_extended
import bikestate.BikeState.lock_state
import bikestate.BikeState.maintenance_state
import bikestate.BikeState.trip_state
import com.google.protobuf.ByteString

/**
 * Each method starts from fresh builders, so no two returned messages share mutable parts.
 */
object B2ppMessageBuilder {
    /**
     * Places key into the key-hash field and iv into the IV field exactly as given; nothing here
     * hashes them or checks their length.
     */
    fun buildAuthorizeCtrlMessage(key: ByteString, iv: ByteString): B2Pp.B2pp_message = B2Pp.B2pp_message.newBuilder()
            .setCtrlMsg(ctrl_message.newBuilder().setAuthorize(authorize.newBuilder()
                    .setKeyHash(key)
                    .setIv(iv)
            ))
            .build()

    /**
     * Wraps lock, trip and maintenance state in a SET state operation, nested inside the param
     * branch of the top-level message.
     */
    fun buildBikeStateParamMessage(lockState: lock_state,
                                          tripState: trip_state,
                                          maintenanceState: maintenance_state,
                                          lockTimeout: Int? = null): B2Pp.B2pp_message {
        // These locals shadow the imported type names, so from here on param_message,
        // state_operation and bike_state_extended mean builders, not message classes.
        val param_message = param_message.newBuilder()
        val state_operation = state_operation.newBuilder().setOp(Parameter.operation.SET)
        val bike_state_extended = bike_state_extended.newBuilder()
                .setBikeState(bike_state.newBuilder()
                        .setLockState(lockState)
                        .setTripState(tripState)
                        .setMaintenanceState(maintenanceState)
                )
        // A null lockTimeout leaves the field at its builder default instead of writing a value.
        if (lockTimeout != null) { bike_state_extended.setLockTimeout(lockTimeout) }
        // The builders are passed unbuilt; the protobuf setters that take a Builder build it at
        // that point, so all edits must happen before this call.
        return B2Pp.B2pp_message.newBuilder()
                .setParamMsg(param_message.setStateOperation(state_operation.setBikeStateExtended(bike_state_extended)))
                .build()
    }

    /**
     * Wraps one firmware chunk's bytes unchanged; the caller decides the chunk size.
     */
    fun buildChunkMessage(value: ByteString): B2Pp.B2pp_message = B2Pp.B2pp_message.newBuilder()
                .setUpdateMsg(update_message.newBuilder().setChunk(chunk.newBuilder().setData(value)) )
            .build()

    /**
     * Closes the given channel with UNKNOWN_PRIO, the same priority every open-channel builder
     * below uses.
     */
    fun buildCloseChannelCtrlMessage(channel: channel) : B2Pp.B2pp_message = B2Pp.B2pp_message.newBuilder()
                .setCtrlMsg(ctrl_message.newBuilder().setChannelOp(channel_op.newBuilder()
                        .setChan(channel)
                        .setOp(Ctrl.operation.CLOSE)
                        .setPrio(priority.UNKNOWN_PRIO)
                ))
            .build()

    /**
     * The error code is hard-coded to 0; this builder cannot report any other code.
     */
    fun buildEOFMessage() : B2Pp.B2pp_message = B2Pp.B2pp_message.newBuilder()
            .setUpdateMsg(update_message.newBuilder().setEof(
                eof.newBuilder().setErrCode(0)
            ))
            .build()

    /**
     * Passes every number through unchanged, e.g. (2, 4, 1, crc, size, 8) announces version 2.4.1
     * with an ack frequency of 8.
     */
    fun buildFWAvailableMessage(major: Int, minor: Int, bugfix: Int, crc: Int, fileSize: Int, ackFrequency: Int) : B2Pp.B2pp_message = B2Pp.B2pp_message.newBuilder()
                .setUpdateMsg(
                        update_message.newBuilder().setFwAvailable(
                                fw_available.newBuilder()
                                        .setVersion(version.newBuilder().setMajor(major).setMinor(minor).setBugfix(bugfix))
                                        .setCrc(crc)
                                        .setSize(fileSize)
                                        .setAckFrequency(ackFrequency)
                        )
                )
            .build()

    /**
     * Takes no arguments and always asks for BATTERY info.
     */
    fun buildGetBatteryInfoParamMessage() : B2Pp.B2pp_message = B2Pp.B2pp_message.newBuilder()
            .setParamMsg(param_message.newBuilder().setRequestInfo(request_info.newBuilder().setMsg(e_info_message.BATTERY)))
            .build()

    /**
     * Despite the method name, the request asks for LOCATION info.
     */
    fun buildGetStackedInfoParamMessage(): B2Pp.B2pp_message = B2Pp.B2pp_message.newBuilder()
            .setParamMsg(param_message.newBuilder().setRequestInfo(request_info.newBuilder().setMsg(e_info_message.LOCATION)))
            .build()

    /**
     * The MtuMax value is the fixed constant 23; callers cannot choose another.
     */
    fun buildHandshakeCtrlMessage(): B2Pp.B2pp_message = B2Pp.B2pp_message.newBuilder()
            .setCtrlMsg(ctrl_message.newBuilder().setHandshake(handshake.newBuilder().setMtuMax(23)))
            .build()

    /**
     * Sends fixed values on every call: OS value 2 and version 1.1.0.
     */
    fun buildInfoCtrlMessage(): B2Pp.B2pp_message = B2Pp.B2pp_message.newBuilder()
            .setCtrlMsg(ctrl_message.newBuilder().setInfo(
                    info.newBuilder()
                            .setOsValue(2)
                            .setVersionMajor(1)
                            .setVersionMinor(1)
                            .setVersionBugfix(0)
            ))
            .build()

    /**
     * The five open-channel builders differ only in the channel enum (LOGS, INFO, RAW_DATA,
     * SETTINGS, UPDATE); each uses OPEN and UNKNOWN_PRIO.
     */
    fun buildOpenBikeLogsChannelCtrlMessage() : B2Pp.B2pp_message = B2Pp.B2pp_message.newBuilder()
            .setCtrlMsg(ctrl_message.newBuilder().setChannelOp(channel_op.newBuilder()
                    .setChan(channel.LOGS)
                    .setOp(Ctrl.operation.OPEN)
                    .setPrio(priority.UNKNOWN_PRIO)
            ))
            .build()

    fun buildOpenInfoChannelCtrlMessage() : B2Pp.B2pp_message = B2Pp.B2pp_message.newBuilder()
                .setCtrlMsg(ctrl_message.newBuilder().setChannelOp(channel_op.newBuilder()
                        .setChan(channel.INFO)
                        .setOp(Ctrl.operation.OPEN)
                        .setPrio(priority.UNKNOWN_PRIO)
                ))
            .build()

    fun buildOpenRawDataChannelCtrlMessage() : B2Pp.B2pp_message = B2Pp.B2pp_message.newBuilder()
            .setCtrlMsg(ctrl_message.newBuilder().setChannelOp(channel_op.newBuilder()
                    .setChan(channel.RAW_DATA)
                    .setOp(Ctrl.operation.OPEN)
                    .setPrio(priority.UNKNOWN_PRIO)
            ))
            .build()

    fun buildOpenSettingsChannelCtrlMessage(): B2Pp.B2pp_message = B2Pp.B2pp_message.newBuilder()
            .setCtrlMsg(ctrl_message.newBuilder().setChannelOp(channel_op.newBuilder()
                    .setChan(channel.SETTINGS)
                    .setOp(Ctrl.operation.OPEN)
                    .setPrio(priority.UNKNOWN_PRIO)
            ))
            .build()

    fun buildOpenUpdateChannelCtrlMessage() : B2Pp.B2pp_message = B2Pp.B2pp_message.newBuilder()
                .setCtrlMsg(ctrl_message.newBuilder().setChannelOp(channel_op.newBuilder()
                        .setChan(channel.UPDATE)
                        .setOp(Ctrl.operation.OPEN)
                        .setPrio(priority.UNKNOWN_PRIO)
                ))
            .build()

    /**
     * Proposes desiredAckFrequency in a get_max_ack_frequency update message.
     */
    fun buildOtaGetAckNumber(desiredAckFrequency: Int): B2Pp.B2pp_message = B2Pp.B2pp_message.newBuilder()
            .setUpdateMsg(
                    update_message.newBuilder()
                            .setMaxAckFrequency(get_max_ack_frequency.newBuilder().setAckFrequency(desiredAckFrequency))
            )
            .build()

    /**
     * The sync value is the same fixed constant 1437226410 on every call; nothing here computes it
     * from the clock.
     */
    fun buildSyncCtrlMessage(): B2Pp.B2pp_message = B2Pp.B2pp_message.newBuilder()
            .setCtrlMsg(ctrl_message.newBuilder().setSync(sync.newBuilder().setValue(1437226410)))
            .build()

    /**
     * Always builds an unlock: op SET with status UNLOCKED, and there is no parameter to request
     * locking.
     */
    fun buildUnlockBatteryParamMessage(): B2Pp.B2pp_message = B2Pp.B2pp_message.newBuilder()
            .setParamMsg(param_message.newBuilder().setBatteryLock(
                    battery_lock.newBuilder()
                            .setOp(Parameter.operation.SET)
                            .setLockedStatus(locked_status.UNLOCKED)
            ))
            .build()
}
