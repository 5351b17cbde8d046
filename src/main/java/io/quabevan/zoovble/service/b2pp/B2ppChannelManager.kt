/*
 * Runs the B2PP session with one bike: it drives the sync sequence, routes each incoming
 * B2pp_message to a handler by channel, and turns request and reply exchanges into Rx observables.
 * A caller subscribes to sync(), which sends SYNC; each bike reply then triggers the next request
 * (INFO, HANDSHAKE, an optional AUTHORIZE, the SETTINGS channel, the INFO channel). When the INFO
 * channel event arrives, sync emits true and the raw-data, logs and OTA helpers are set up. Public
 * request methods send their message on subscribe and wait on a PublishSubject that the matching
 * handler feeds or fails. Decoded bike state goes into a BikeData LiveData held in the companion
 * object, so every instance shares it.
 */
package io.quabevan.zoovble.service.b2pp

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MutableLiveData

import b2pp.B2Pp.B2pp_message
import device.ctrl.Ctrl.authorize
import device.ctrl.Ctrl.authorize_error
import device.ctrl.Ctrl.channel
import device.ctrl.Ctrl.channel_op
import device.ctrl.Ctrl.ctrl_message
import device.ctrl.Ctrl.handshake
import device.ctrl.Ctrl.info
import device.ctrl.Ctrl.operation
import device.ctrl.Ctrl.sync
import b2pp.info.Info
import b2pp.info.Info.in_stack
import b2pp.info.Info.info_message
import b2pp.info.Info.location
import b2pp.logs.Logs.logs_message
import b2pp.parameter.Parameter
import b2pp.parameter.Parameter.battery_lock
import b2pp.parameter.Parameter.locked_error
import b2pp.parameter.Parameter.param_message
import b2pp.parameter.Parameter.state_operation
import b2pp.raw_data.RawData.raw_data_message
import b2pp.update.Update.update_message

import bikestate.BikeState
import bikestate.BikeState.bike_state_error
import bikestate.BikeState.lock_state
import bikestate.BikeState.maintenance_state
import bikestate.BikeState.trip_state

import com.google.protobuf.ByteString

import io.quabevan.zoovble.ZoovBLE
import io.quabevan.zoovble.model.BikeError
import io.quabevan.zoovble.model.BikeErrorCode
import io.quabevan.zoovble.model.Firmware
import io.quabevan.zoovble.model.GattVersion
import io.quabevan.zoovble.model.bike.BikeData
import io.quabevan.zoovble.service.api.bike.BikeRepository.getCurrentCryptBleKey
import io.quabevan.zoovble.service.b2pp.B2ppMessageBuilder.buildAuthorizeCtrlMessage
import io.quabevan.zoovble.service.b2pp.B2ppMessageBuilder.buildBikeStateParamMessage
import io.quabevan.zoovble.service.b2pp.B2ppMessageBuilder.buildCloseChannelCtrlMessage
import io.quabevan.zoovble.service.b2pp.B2ppMessageBuilder.buildGetBatteryInfoParamMessage
import io.quabevan.zoovble.service.b2pp.B2ppMessageBuilder.buildGetStackedInfoParamMessage
import io.quabevan.zoovble.service.b2pp.B2ppMessageBuilder.buildHandshakeCtrlMessage
import io.quabevan.zoovble.service.b2pp.B2ppMessageBuilder.buildInfoCtrlMessage
import io.quabevan.zoovble.service.b2pp.B2ppMessageBuilder.buildOpenBikeLogsChannelCtrlMessage
import io.quabevan.zoovble.service.b2pp.B2ppMessageBuilder.buildOpenInfoChannelCtrlMessage
import io.quabevan.zoovble.service.b2pp.B2ppMessageBuilder.buildOpenRawDataChannelCtrlMessage
import io.quabevan.zoovble.service.b2pp.B2ppMessageBuilder.buildOpenSettingsChannelCtrlMessage
import io.quabevan.zoovble.service.b2pp.B2ppMessageBuilder.buildOpenUpdateChannelCtrlMessage
import io.quabevan.zoovble.service.b2pp.B2ppMessageBuilder.buildSyncCtrlMessage
import io.quabevan.zoovble.service.b2pp.B2ppMessageBuilder.buildUnlockBatteryParamMessage
import io.quabevan.zoovble.service.bike_file_receiver.BikeLogsManager
import io.quabevan.zoovble.service.bike_file_receiver.RawDataManager
import io.quabevan.zoovble.service.ota.OTAManager
import io.quabevan.zoovble.util.ParserUtils.byteArrayToHexString
import io.quabevan.zoovble.util.ParserUtils.hexStringToByteArray
import io.quabevan.zoovble.util.log.ZoovLog
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

/**
 * The sender carries outgoing messages. The receiver is given a key only when the bike authorizes.
 * bikeId is passed to the key lookup, to the BikeData seed and to each file or OTA helper.
 */
internal class B2ppChannelManager(private val b2ppSender: B2ppSender,
                                  private val b2ppReceiver: B2ppReceiver,
                                  private val bikeId: Int) {

    // GATT version
    private var gattVersion: GattVersion = GattVersion.UNKNOWN

    // SYNC
    private var synced: Boolean = false

    // OTA
    private var otaManager: OTAManager? = null

    /**
     * Created only when raw data logging is enabled and the raw-data channel is requested; while
     * it is null, raw data messages are dropped.
     */
    private var rawDataManager: RawDataManager? = null
    /**
     * Created when bike logging is enabled and reset to null when the bike reports the LOGS
     * channel closed; while it is null, logs messages are dropped.
     */
    private var bikeLogsManager: BikeLogsManager? = null

    //open chan
    private var openChanWithDelay: Job? = null

    // Observables
    private var sync: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * The subjects are vars because a PublishSubject that has received onError stays terminated;
     * the doOnError in the matching request method swaps in a fresh one so later requests can
     * still get replies. This one is fed by the stack field of location replies.
     */
    private var bikeIsStacked: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Emits every location info message, whether or not it was requested through getLocation.
     */
    private var location: PublishSubject<Info.location> = PublishSubject.create()
    private var bikeLockStatus: PublishSubject<Parameter.locked_status> = PublishSubject.create()
    private var bikeTripState: PublishSubject<Parameter.trip_state> = PublishSubject.create()
    /**
     * Receives the bike_state from each error-free state operation reply, or an error for the
     * listed bike_state_error values; requestBikeState turns these into success or failure.
     */
    private var bikeState: PublishSubject<BikeState.bike_state> = PublishSubject.create()
    /**
     * Receives a lock status only from battery_lock replies with LOCKED_NO_ERROR; replies carrying
     * an error emit nothing.
     */
    private var batteryLockStatus: PublishSubject<Parameter.locked_status> = PublishSubject.create()

    companion object {
        // Each timeout is passed to Rx timeout, so a request observable errors with a
        // TimeoutException if no item arrives within that many milliseconds.
        private const val TIMEOUT_SYNC_MS = 15000L
        private const val TIMEOUT_LOCK_STATUS_MS = 10000L
        private const val TIMEOUT_TRIP_STATE_MS = 7000L
        private const val TIMEOUT_STACK_INFO_MS = 10000L
        // Because this sits in the companion, one LiveData is shared by all instances, and each
        // new manager's seed replaces the previous bike's data.
        private val mBikeData = MutableLiveData<BikeData>()
        internal val bikeData: MutableLiveData<BikeData> = mBikeData
    }

    init {
        // postValue sets the value later on the main thread. A handler that runs before then still
        // sees the old value, or null on first use, and its safe-call copy then sets null.
        mBikeData.postValue(BikeData(bikeId))
    }

    /**
     * Entry point for each decoded message. The handlers set mBikeData.value, which LiveData
     * allows only on the main thread, so dispatch must be called there.
     */
    fun dispatch(message: B2pp_message) {
        when (message.channelMsgCase) {
            B2pp_message.ChannelMsgCase.CTRL_MSG -> receiveCtrlMsg(message.ctrlMsg)
            B2pp_message.ChannelMsgCase.PARAM_MSG -> receiveParamMsg(message.paramMsg)
            B2pp_message.ChannelMsgCase.INFO_MSG -> receiveInfoMessage(message.infoMsg)
            B2pp_message.ChannelMsgCase.RAW_DATA_MSG -> receiveRawDataMessage(message.rawDataMsg)
            B2pp_message.ChannelMsgCase.LOGS_MSG -> receiveLogsMessage(message.logsMsg)
            B2pp_message.ChannelMsgCase.NO_PDU -> ZoovLog.B2PP.i("B2PP NO PDU message received: ${message.noPdu}")
            B2pp_message.ChannelMsgCase.UPDATE_MSG -> receiveUpdateMessage(message.updateMsg)
            B2pp_message.ChannelMsgCase.CHANNELMSG_NOT_SET -> receiveUnSetMessage(message)
            else -> ZoovLog.B2PP.w("Unhandled ${message.channelMsgCase} message received")
        }
    }

    private fun receiveUnSetMessage(message: B2pp_message) {
        // Messages without a channel are ignored
    }

    /**
     * Ctrl replies drive the sync chain: each handler sends the next request of the sequence.
     */
    private fun receiveCtrlMsg(message: ctrl_message) = when (message.msgCase) {
        ctrl_message.MsgCase.SYNC -> handleCtrlSyncMessage(message.sync)
        ctrl_message.MsgCase.INFO -> handleCtrlInfoMessage(message.info)
        ctrl_message.MsgCase.HANDSHAKE -> handleCtrlHandshakeMessage(message.handshake)
        ctrl_message.MsgCase.CHANNEL_OP -> handleCtrlChannelOpMessage(message.channelOp)
        ctrl_message.MsgCase.MSG_NOT_SET -> ZoovLog.B2PP.i("MSG_NOT_SET")
        ctrl_message.MsgCase.AUTHORIZE -> handleCtrlAuthoriseMessage(message.authorize)
        else -> Unit
    }

    private fun receiveParamMsg(message: param_message) = when (message.msgCase) {
        param_message.MsgCase.BATTERY_LOCK -> handleBatteryLockMessage(message.batteryLock)
        param_message.MsgCase.STATE_OPERATION -> handleParamState(message.stateOperation)
        else -> Unit
    }

    /**
     * Each case copies the current BikeData with one field replaced and sets it synchronously. If
     * no value is held yet, the safe call yields null and the LiveData is set to null.
     */
    private fun receiveInfoMessage(message: info_message) = when (message.msgCase) {
        info_message.MsgCase.BIKE_STATE_EXTENDED -> {
            mBikeData.value = bikeData.value?.copy(bikeStateExtended = message.bikeStateExtended)
        }
        info_message.MsgCase.SPEED -> mBikeData.value = bikeData.value?.copy(speed = message.speed.speed)
        info_message.MsgCase.BATTERY_COMMUNITY -> mBikeData.value =
                bikeData.value?.copy(batteryCommunity = message.batteryCommunity)
        info_message.MsgCase.LOCATION -> handleLocationInfoMessage(message.location)
        info_message.MsgCase.BATTERY_USER -> mBikeData.value = bikeData.value?.copy(batteryUser = message.batteryUser)
        info_message.MsgCase.ASSIST_CUTOFF_SOC -> mBikeData.value =
                bikeData.value?.copy(assistCutoffSoc = message.assistCutoffSoc.assistCutoffSoc)
        info_message.MsgCase.AUTODIAGNOSTIC -> {
            // The existing autodiagnostic list is appended to in place and reused in the copy.
            // Only when there is none does a one-element list start it; for example, two
            // AUTODIAGNOSTIC messages leave a list of two.
            mBikeData.value = bikeData.value?.copy(autodiagnostic = bikeData.value?.autodiagnostic?.apply {
                add(message.autodiagnostic)
            } ?: arrayListOf(message.autodiagnostic))
        }
        null -> ZoovLog.B2PP.w("B2PP INFO message received - Uncovered case: ${message.msgCase}")
        else -> Unit
    }

    private fun receiveRawDataMessage(message: raw_data_message) {
        rawDataManager?.receiveRawMessage(message)
    }

    private fun receiveLogsMessage(message: logs_message) {
        bikeLogsManager?.receiveLogMessage(message)
    }

    /**
     * Update messages that arrive before initOtaManager has created a manager, or after the UPDATE
     * channel closes, are dropped.
     */
    private fun receiveUpdateMessage(message: update_message) {
        otaManager?.receiveUpdateMessage(message)
    }

    /**
     * Subscribing sends the stack info request, and its location reply feeds both this observable
     * and bikeIsStacked(). The subject never completes, so later location messages keep arriving
     * until 10000 ms pass without one.
     */
    fun getLocation(): Observable<Info.location> =
            location
                    .doOnSubscribe { sendStackInfoRequestMessage() }
                    .doOnError { location = PublishSubject.create() }
                    .timeout(TIMEOUT_STACK_INFO_MS, TimeUnit.MILLISECONDS)


    /**
     * Stores gattVersion for initOtaManager and starts the handshake chain on subscribe. true is
     * emitted at most once per instance, on the first INFO channel event, and the observable
     * errors if that does not come within 15000 ms.
     */
    internal fun sync(gattVersion: GattVersion): Observable<Boolean> {
        this.gattVersion = gattVersion
        return sync
                .doOnSubscribe { sendSyncCtrlMessage() }
                .doOnError { sync = PublishSubject.create() }
                .timeout(TIMEOUT_SYNC_MS, TimeUnit.MILLISECONDS)
    }

    /**
     * The cipher string from the key lookup is decoded from hex into key bytes. Those bytes go
     * into the authorize message, and only after it is handed to send does the sender get its own
     * copy of the key.
     */
    private fun auth(iv: ByteString, cipher: String) {
        val key = hexStringToByteArray(cipher)
        sendAuthorizeMessage(iv, ByteString.copyFrom(key))
        b2ppSender.setEncryption(key.copyOf())
    }

    /**
     * Replies with UNKNOWN_IN_STACK or UNRECOGNIZED put an error on the subject. The subscriber
     * receives it as a BikeError, and the subject is replaced for the next call.
     */
    fun bikeIsStacked(): Observable<Boolean> = bikeIsStacked
            .doOnSubscribe { sendStackInfoRequestMessage() }
            .doOnError { bikeIsStacked = PublishSubject.create() }
            .timeout(TIMEOUT_STACK_INFO_MS, TimeUnit.MILLISECONDS)

    /**
     * This and the trip helpers below wrap requestBikeState and cast to Any, so callers see only
     * success or error, not the bike_state.
     */
    fun lockBikeAndEndTrip(): Observable<Any> =
            lockBikeAndEndTripWithBikeState()
                    .cast(Any::class.java)

    fun lockBikeAndPauseTrip(): Observable<Any> =
            lockBikeAndPauseTripWithBikeState()
                    .cast(Any::class.java)

    fun startTripAndUnlockBike(): Observable<Any> =
            startTripAndUnlockBikeWithBikeState()
                    .cast(Any::class.java)

    /**
     * lockTimeout is forwarded unchanged into the state request, and only the lock state is
     * checked in the reply.
     */
    fun unlockBike(lockTimeout: Int): Observable<Any> =
            unlockBikeWithBikeState(lockTimeout).cast(Any::class.java)

    fun lockBike(): Observable<Any> =
            lockBikeWithBikeState()
                    .cast(Any::class.java)

    /**
     * Only an UNLOCKED status passes. For example, a LOCKED reply throws BikeError
     * IMPOSSIBLE_TO_UNLOCK, and because doOnError sits after map, that error also replaces
     * batteryLockStatus. Error replies from the bike emit nothing, so such a request ends by
     * timeout after 10000 ms.
     */
    fun unlockBattery(): Observable<Any> =
            batteryLockStatus
                    .doOnSubscribe { sendUnlockBatteryMessage() }
                    .map {
                        ZoovLog.B2PP.i("unlockBattery() - map - status: $it")
                        if (it != Parameter.locked_status.UNLOCKED) {
                            throw BikeError("Impossible to unlock battery",
                                    BikeErrorCode.IMPOSSIBLE_TO_UNLOCK)
                        }
                        it
                    }
                    .doOnError { batteryLockStatus = PublishSubject.create() }
                    .timeout(TIMEOUT_LOCK_STATUS_MS, TimeUnit.MILLISECONDS)
                    .cast(Any::class.java)

    /**
     * Cancels only the channel-opening job the field currently holds; the raw data and logs
     * helpers are closed but left assigned.
     */
    fun close() {
        rawDataManager?.close()
        bikeLogsManager?.close()
        openChanWithDelay?.cancel(CancellationException("BLE is closed"))

    }

    // --------------------------------------> CTRL MESSAGES
    private fun sendSyncCtrlMessage() {
        send(buildSyncCtrlMessage())
    }

    private fun sendInfoCtrlMessage() {
        send(buildInfoCtrlMessage())
    }

    private fun sendHandshakeCtrlMessage() {
        send(buildHandshakeCtrlMessage())
    }

    private fun sendAuthorizeMessage(iv: ByteString, key: ByteString) {
        send(buildAuthorizeCtrlMessage(key, iv))
    }

    private fun openInfoChannel() {
        send(buildOpenInfoChannelCtrlMessage())
    }

    private fun openSettingsChannel() {
        send(buildOpenSettingsChannelCtrlMessage())
    }

    /**
     * The manager is created before the open request is sent, so raw data arriving once the
     * channel opens finds a receiver.
     */
    private fun openRawDataChannel() {
        if (ZoovBLE.enableRawDataLog) {
            rawDataManager = RawDataManager(bikeId)
            send(buildOpenRawDataChannelCtrlMessage())
        }
    }

    /**
     * Same order as for raw data: the manager exists before the LOGS channel open request goes
     * out.
     */
    private fun openBikeLogsChannel() {
        if (ZoovBLE.enableBikeLog) {
            bikeLogsManager = BikeLogsManager(bikeId)
            send(buildOpenBikeLogsChannelCtrlMessage())
        }
    }

    /**
     * The delayed send is posted to the main looper, so it runs on the main thread whichever
     * thread calls this.
     */
    internal fun openUpdateChannel() {
        // The update channel is requested after a one-minute delay
        val milliseconds = 60000L
        ZoovLog.b2PP_OTA.i("Request open update channel with $milliseconds ms delay")

        Handler(Looper.getMainLooper()).postDelayed({
            ZoovLog.B2PP.i("Request open channel: UPDATE")
            send(buildOpenUpdateChannelCtrlMessage())
        }, milliseconds)
    }

    internal fun closeChannel(channel: channel) {
        ZoovLog.B2PP.i("Request close channel: UPDATE")
        send(buildCloseChannelCtrlMessage(channel))
    }

    // --------------------------------------> PARAM MESSAGES
    private fun sendStackInfoRequestMessage() {
        send(buildGetStackedInfoParamMessage())
    }

    /**
     * Null arguments are sent as the unchanged value and are not checked in the reply.
     */
    private fun requestBikeState(lockState: lock_state? = null,
                                 tripState: trip_state? = null,
                                 maintenanceState: maintenance_state? = null,
                                 lockTimeout: Int? = null): Observable<BikeState.bike_state> {
        return bikeState
                .doOnSubscribe { sendBikeState(lockState, tripState, maintenanceState, lockTimeout) }
                .doOnNext { ZoovLog.B2PP.i("request bike state - doOnNext: $it") }
                .doOnError {
                    ZoovLog.B2PP.w(it, "request bike state - doOnError")
                    bikeState = PublishSubject.create()
                }
                .map {
                    ZoovLog.B2PP.i("startTrip - map - state : $it")
                    // && binds before ||, so each state is compared only when it was requested.
                    // For example, lockBikeAndEndTrip asks for locked and available; a reply of
                    // locked with trip_state_in_trip throws BikeError UNKNOWN, while unlockBike
                    // ignores the trip state.
                    if (lockState != null && it.lockState != lockState ||
                            (tripState != null && it.tripState != tripState) ||
                            (maintenanceState != null && it.maintenanceState != maintenanceState)) {
                        throw BikeError("Impossible to change bike state", BikeErrorCode.UNKNOWN)
                    }
                    it
                }
                .timeout(TIMEOUT_TRIP_STATE_MS, TimeUnit.MILLISECONDS)
    }

    private fun lockBikeWithBikeState(): Observable<BikeState.bike_state> {
        return requestBikeState(lockState = lock_state.lock_state_locked)
    }

    private fun lockBikeAndEndTripWithBikeState(): Observable<BikeState.bike_state> {
        return requestBikeState(lockState = lock_state.lock_state_locked,
                tripState = trip_state.trip_state_available)
    }

    private fun lockBikeAndPauseTripWithBikeState(): Observable<BikeState.bike_state> {
        return requestBikeState(
                lockState = lock_state.lock_state_locked,
                tripState = trip_state.trip_state_in_pause)
    }

    private fun startTripAndUnlockBikeWithBikeState(): Observable<BikeState.bike_state> {
        return requestBikeState(lockState = lock_state.lock_state_unlocked,
                tripState = trip_state.trip_state_in_trip)
    }

    private fun unlockBikeWithBikeState(lockTimeout: Int): Observable<BikeState.bike_state> {
        return requestBikeState(lockState = lock_state.lock_state_unlocked, lockTimeout = lockTimeout)
    }


    private fun send(message: B2pp_message) {
        b2ppSender.dispatch(message)
    }

    /**
     * Reached only after auth has sent an authorize message. On SUCCESS the receiver takes the
     * keyHash bytes from the bike and the chain continues with the SETTINGS channel; any other
     * result stops the chain, and sync() then times out.
     */
    private fun handleCtrlAuthoriseMessage(authorize: authorize) {

        if (authorize.error == authorize_error.SUCCESS) {
            val key = authorize.keyHash.toByteArray()
            b2ppReceiver.setEncryption(key)
            openSettingsChannel()
        } else {
            ZoovLog.B2PP.e("Unable to continue sync process, wrong message received")
        }
    }

    private fun handleCtrlSyncMessage(message: sync) {
        // Expected sync pattern sent by the bike
        if (message.value != 0x55AA55AA) {
            ZoovLog.B2PP.e("Unable to continue sync process, wrong message received")
            return
        }
        sendInfoCtrlMessage()
    }

    /**
     * The handshake is requested before the firmware data is stored. The firmwareVersion set here
     * is what initOtaManager later requires.
     */
    private fun handleCtrlInfoMessage(message: info) {
        sendHandshakeCtrlMessage()
        mBikeData.value = bikeData.value?.copy(firmwareVersion = Firmware(major = message.versionMajor,
                minor = message.versionMinor,
                bugfix = message.versionBugfix
        ),
                os = message.os,
                project = message.projectList,
                product = message.product)
    }

    /**
     * With an IV, opening SETTINGS waits for the key lookup, auth and the bike's authorize reply;
     * without one, the chain goes straight to SETTINGS without setting any key.
     */
    private fun handleCtrlHandshakeMessage(message: handshake) {
        if (message.iv != null && !message.iv.isEmpty) {
            val iv = message.iv
            val ivByte = message.iv.toByteArray()
            // The IV is passed to the key lookup as a hex string. A lookup failure is only logged,
            // so the chain stops there and sync() will time out.
            val cryptoKey = getCurrentCryptBleKey(bikeId, byteArrayToHexString(ivByte))
            cryptoKey.subscribeBy(onError = {
                ZoovLog.B2PP.e(it, "Error while getting encryption")
            }, onSuccess = { auth(iv, it.cipher) })
        } else {
            openSettingsChannel()
        }
    }

    /**
     * Needs both the gattVersion given to sync() and the firmware version from the INFO ctrl
     * reply; otherwise no OTA manager exists and update messages are dropped.
     */
    private fun initOtaManager() {
        if (gattVersion == GattVersion.V2) {
            if (bikeData.value?.firmwareVersion != null) {
                ZoovLog.b2PP_OTA.i("Init OTA manager")
                otaManager = OTAManager(this, b2ppSender, bikeId, mBikeData)
            } else {
                ZoovLog.b2PP_OTA.i("Unable to init OTA manager: no bike data")
            }
        } else {
            ZoovLog.b2PP_OTA.i("Unable to init OTA manager: GATT version is not 2")
        }
    }

    /**
     * SETTINGS and INFO events move the chain on whatever their op is. LOGS and UPDATE events are
     * forwarded to their helper, which is then dropped on CLOSE.
     */
    private fun handleCtrlChannelOpMessage(message: channel_op) {
        ZoovLog.B2PP.i("Channel event: ${message.op} ; ${message.chan.name}")
        when (message.chan) {
            channel.SETTINGS -> openInfoChannel()
            channel.INFO -> {
                // The synced flag limits sync.onNext to the first INFO event, but every INFO event
                // still calls openChanWithDelay.
                if (!synced) {
                    synced = true
                    sync.onNext(true)
                    ZoovLog.B2PP.i("SYNC done")
                }
                openChanWithDelay()
            }
            channel.LOGS -> {
                bikeLogsManager?.receiveChannelOpMessage(message)
                if (message.op == operation.CLOSE) bikeLogsManager = null
            }
            channel.UPDATE -> {
                otaManager?.receiveChannelOpMessage(message)
                if (message.op == operation.CLOSE) otaManager = null
            }
            else -> Unit
        }
    }

    /**
     * Each call stores a new Job in the field, replacing the reference to any earlier one. The
     * coroutine runs on Dispatchers.Main, so the LiveData reads in initOtaManager happen on the
     * main thread.
     */
    private fun openChanWithDelay() {
        // When automatic firmware update is enabled, the data channels are opened 10 seconds later
        openChanWithDelay = GlobalScope.launch(Dispatchers.Main) {
            if (ZoovBLE.enableAutoFirmwareUpdate) {
                delay(10000L)
            }
            ZoovLog.BIKE_FILE.d("Open chan for raw_data, logs and ota")
            openRawDataChannel()
            openBikeLogsChannel()
            initOtaManager()
        }
    }

    /**
     * The full location is stored and emitted first. The stack field is handled only when present,
     * so a location without it leaves bikeIsStacked() waiting.
     */
    private fun handleLocationInfoMessage(message: location) {
        mBikeData.value = bikeData.value?.copy(location = message)
        location.onNext(message)

        if (message.hasStack()) {
            mBikeData.value = bikeData.value?.copy(stack = message.stack.inStack)
            // UNKNOWN_IN_STACK and UNRECOGNIZED terminate bikeIsStacked with a BikeError; IN_STACK
            // and NOT_IN_STACK emit true and false.
            when (message.stack.inStack) {
                in_stack.UNKNOWN_IN_STACK -> bikeIsStacked
                        .onError(BikeError("Stack information is unknown", BikeErrorCode.UNKNOWN_IN_STACK))
                in_stack.IN_STACK -> bikeIsStacked.onNext(true)
                in_stack.NOT_IN_STACK -> bikeIsStacked.onNext(false)
                in_stack.UNRECOGNIZED -> bikeIsStacked.onError(BikeError("Stack information unrecognized", BikeErrorCode.UNRECOGNIZED_IN_STACK))
            }
        }
    }

    private fun handleParamState(message: state_operation) {
        when (message.bikeStateExtended.error) {
            // Errors are sent to bikeState, so a pending requestBikeState fails with the bike's
            // error; any other unlisted error value returns without updating BikeData.
            bike_state_error.NO_ERROR, null -> Unit
            bike_state_error.ERROR_MODE_FAIL_SAFE ->
                return bikeState.onError(BikeError("Trip already in this state", BikeErrorCode.TRIP_MODE_FAIL_SAFE))
            bike_state_error.ERROR_TO_FAST_TO_LOCK ->
                return bikeState.onError(BikeError("Trip already in this state", BikeErrorCode.BIKE_TOO_FAST_TO_LOCK))
            bike_state_error.ERROR_NO_TIMEOUT_OUTSIDE_OF_TRIP ->
                return bikeState.onError(BikeError("No timeout outside of trip", BikeErrorCode.IMPOSSIBLE_TO_UNLOCK))
            bike_state_error.UNRECOGNIZED ->
                return bikeState.onError(BikeError("Unrecognized", BikeErrorCode.UNRECOGNIZED))
            else -> return
        }

        // The second assignment copies the value just set, so both bikeState and bikeStateExtended
        // are updated before the state is emitted to requestBikeState.
        mBikeData.value = bikeData.value?.copy(bikeState = message.bikeStateExtended.bikeState)
        mBikeData.value = bikeData.value?.copy(bikeStateExtended = message.bikeStateExtended)
        bikeState.onNext(message.bikeStateExtended.bikeState)
    }

    private fun handleBatteryLockMessage(message: battery_lock) {
        when (message.error) {
            locked_error.LOCKED_NO_ERROR -> {
                batteryLockStatus.onNext(message.lockedStatus)
            }
            else -> Unit
        }
    }

    private fun sendUnlockBatteryMessage() {
        send(buildUnlockBatteryParamMessage())
    }

    private fun sendBatteryInfoRequestMessage() {
        send(buildGetBatteryInfoParamMessage())
    }

    /**
     * Each null state becomes its unchanged enum value, so only the requested parts of the bike
     * state are asked to change; lockTimeout is passed through even when null.
     */
    private fun sendBikeState(lockState: lock_state? = null,
                              tripState: trip_state? = null,
                              maintenanceState: maintenance_state? = null,
                              lockTimeout: Int? = null) {
        send(buildBikeStateParamMessage(
                lockState ?: lock_state.lock_state_unchanged,
                tripState ?: trip_state.trip_state_unchanged,
                maintenanceState ?: maintenance_state.maintenance_state_unchanged, lockTimeout
        ))
    }
}
