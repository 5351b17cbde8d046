package io.quabevan.zoovble.service.ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import b2pp.B2Pp
import b2pp.info.Info
import com.google.protobuf.InvalidProtocolBufferException
import io.quabevan.zoovble.model.GattVersion
import io.quabevan.zoovble.service.b2pp.B2ppChannelManager
import io.quabevan.zoovble.service.b2pp.B2ppHelper
import io.quabevan.zoovble.service.b2pp.B2ppReceiver
import io.quabevan.zoovble.service.b2pp.B2ppSender
import io.quabevan.zoovble.service.b2pp.B2ppTransportCallback
import io.quabevan.zoovble.util.ParserUtils
import io.quabevan.zoovble.util.extension.prettyPrint
import io.quabevan.zoovble.util.log.ZoovLog
import io.reactivex.Observable
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import no.nordicsemi.android.ble.observer.BondingObserver
import no.nordicsemi.android.ble.observer.ConnectionObserver

/**
 * Class used to manage the BLE connection and the logic between the user application and the B2PP
 */
object BleService : ConnectionObserver, BondingObserver, B2ppTransportCallback {

    private val TAG: String = this::class.java.simpleName
    const val QUABEVAN_SERVICE_STRING_UUID = "00000000-4269-726F-7461-000000000000"
    // manufacturer ID used in old bikes
    const val QUABEVAN_MANUFACTURER_ID_OLD = 39030
    // current manufacturer ID
    const val QUABEVAN_MANUFACTURER_ID = 2046
    // 2 minutes
    private const val TRY_TO_RECONNECT_DELAY = (2 * 60000).toLong()

    enum class ConnectionType { AFTER_SCAN, DIRECT_CONNECT }

    private var bikeId = 0

    private var reconnectJob: Job? = null // current reconnect job, reset to null when cancelled

    internal val bleConnexionEventNullable: LiveData<BleConnectionEvent>?
        get() = if (::bleConnexionEvent.isInitialized) bleConnexionEvent else null

    private lateinit var scanner: BLEScanner
    private var scanning = false
    private var bluetoothDevice: BluetoothDevice? = null
    private var bikeBleManager: BikeBleManager? = null

    // true if connected to the device
    private var connected = false
    // true if connecting or connected to the device
    private var connecting = false

    // true if we want to be connected to the bike
    // used to know if we need to try to reconnect when the bike disconnects
    internal var shouldBeConnected = false

    internal lateinit var bleConnexionEvent: MutableLiveData<BleConnectionEvent>

    private lateinit var sender: B2ppSender
    private lateinit var receiver: B2ppReceiver
    private var channelManager: B2ppChannelManager? = null

    private val bleConnexionEventObserver = Observer<BleConnectionEvent> { event ->
        when (event) {
            BleConnectionEvent.ON_BLE_CONNECTION_READY -> {
                // Once a connection is ready the retry loop is no longer needed; the job is set
                // back to null so a later reconnect() can start a fresh loop.
                reconnectJob?.cancel()
                reconnectJob = null
            }
            BleConnectionEvent.ON_BLE_SCAN_ERROR,
            BleConnectionEvent.ON_BLE_SYNC_ERROR,
            BleConnectionEvent.ON_DEVICE_LOST,
            BleConnectionEvent.ON_DEVICE_DISCONNECTED,
            BleConnectionEvent.ON_BLE_CONNECTION_ERROR -> {
                // Every failure or disconnection event tears the session down through
                // disconnect(), which also clears shouldBeConnected, so reconnect() will refuse to
                // start until a sync succeeds again.
                B2ppChannelManager.bikeData.value?.isConnected = false
                B2ppChannelManager.bikeData.postValue(B2ppChannelManager.bikeData.value)
                this.disconnect()
            }
            BleConnectionEvent.ON_BLE_SYNC_SUCCESS -> {
                B2ppChannelManager.bikeData.value?.isConnected = true
                B2ppChannelManager.bikeData.postValue(B2ppChannelManager.bikeData.value)
            }
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Close BLE connection if needed, stop and release the BLE scanner and B2pp channelManager
     *
     * Call this method when the application is kill
     */
    private fun close() {
        // The scan is stopped before the channel manager and BLE manager are closed, so no new
        // connection starts during shutdown.
        this.stopScan()

        this.channelManager?.close()
        this.bikeBleManager?.close()
    }

    /**
     * Try to connect to the bluetooth device given in parameter
     * It means starting the GATT server and initialise all the stuff to be able to communicate with
     * a BLE bike
     *
     * @param bluetoothDevice : device to connect to
     * @param type : Connection origin
     */
    @SuppressLint("MissingPermission")
    internal fun connect(bluetoothDevice: BluetoothDevice, type: ConnectionType) {
        ZoovLog.BLE.i("Function connect to Bike")

        // Fails with a NullPointerException if init() has not created the manager yet.
        bikeBleManager!!.connect(bluetoothDevice)
            .useAutoConnect(false)
            .before { bluetoothDevice ->
                ZoovLog.BLE.i("Trying to connect to BLE device <$bluetoothDevice> $bikeId")
            }
            .done { device ->
                ZoovLog.BLE.i("Successful connection on BLE device <$device> $bikeId")
                this.bluetoothDevice = device
            }
            .fail { _, status ->
                ZoovLog.BLE.e("Connection request failed - Error status: $status")
                // Both flags are reset so that reconnect() sees the service as idle.
                this.connected = false
                this.connecting = false

                this.bleConnexionEvent.postValue(BleConnectionEvent.ON_BLE_CONNECTION_ERROR)
            }
            .timeout(10000)
            .enqueue()
    }

    /**
     * Disconnects internally from the bike, releases the BluetoothGatt
     */
    @SuppressLint("MissingPermission")
    private fun disconnectInternally() {
        // Clearing shouldBeConnected first means the drop that follows is handled as a user
        // disconnect, not a lost device.
        this.shouldBeConnected = false

        // bikeId and the cached device are reset, so the next connectToBike() must scan again and
        // init() may be called again.
        this.bikeId = 0
        this.bluetoothDevice = null

        this.bikeBleManager?.disconnect()
            ?.before { device -> ZoovLog.BLE.i("Trying to disconnect from BLE device $device") }
            ?.done { device -> ZoovLog.BLE.i("Successful disconnection from device $device") }
            ?.fail { _, status -> ZoovLog.BLE.e("Disconnection request failed - Error status: $status") }
            ?.enqueue()
    }

    // maps the disconnection reason reported by the BLE library to a connection event
    private fun handleDeviceDisconnected(reason: Int) {
        when (reason) {
            -1 -> {
                // Reason -1 is read by where the session stood: if no link was wanted and none was
                // in progress the drop counts as a plain disconnect, otherwise as a lost device
                // that may need reconnection.
                if (!this.shouldBeConnected && !this.connecting)
                    this.onDeviceDisconnectedInternal()
                else
                    this.onDeviceLostInternal()
            }

            // Reason 0 always maps to a plain disconnect; reasons 1 to 4 and 10 map to a lost
            // device. Any other reason posts no event but still clears both flags below.
            0 -> this.onDeviceDisconnectedInternal()
            1,
            2,
            3,
            4 -> this.onDeviceLostInternal()

            10 -> this.onDeviceLostInternal()
        }

        // The flags are cleared after the event is posted, so an observer reacting to the event
        // still sees the state held when the link dropped.
        this.connecting = false
        this.connected = false
    }

    /**
     * Initialise b2pp related stuff with a fresh instance to be able to reconnect if the user was
     * manually disconnected
     *
     * @param bikeId bike id
     */
    private fun initB2pp(bikeId: Int) {
        ZoovLog.BLE.i("Initialise b2pp and message parser with fresh instances")
        this.sender = B2ppSender(this)
        this.receiver = B2ppReceiver(this)

        this.channelManager = B2ppChannelManager(sender, receiver, bikeId)
    }

    /**
     * On device disconnected call back from Android OS
     */
    private fun onDeviceDisconnectedInternal() {
        // An earlier connection error is not overwritten, so the error event stays the last value
        // the observers see.
        if (this.bleConnexionEvent.value != BleConnectionEvent.ON_BLE_CONNECTION_ERROR) {
            this.bleConnexionEvent.postValue(BleConnectionEvent.ON_DEVICE_DISCONNECTED)
        }
    }

    /**
     * On device lost callback from Android OS
     */
    private fun onDeviceLostInternal() {
        this.bleConnexionEvent.postValue(BleConnectionEvent.ON_DEVICE_LOST)
    }

    /**
     * Try to reconnect to the bike
     */
    private fun reconnect() {
        // Reconnection is attempted only when the service is idle and a link is still wanted.
        if (!this.connecting && !this.connected && this.shouldBeConnected) {
            val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            if (!bluetoothAdapter.isEnabled) {
                ZoovLog.BLE.i("Unable to reconnect: BLE disabled")
                return
            }

            // A single retry loop runs at a time; a non-null job means a loop is already active,
            // so the cancel below only acts on a job that is already null.
            if (reconnectJob != null) {
                ZoovLog.BLE.i("Unable to reconnect: Reconnect loop with delay already started")
                return
            }

            // cancel current job
            this.reconnectJob?.cancel()

            // The loop calls connectToBike() right away and then every TRY_TO_RECONNECT_DELAY
            // (120000 ms, two minutes) until the job is cancelled, which happens when a connection
            // becomes ready.
            reconnectJob = GlobalScope.launch(Dispatchers.Main) {
                while (isActive) {
                    ZoovLog.BLE.i("Start reconnection with a delay of $TRY_TO_RECONNECT_DELAY millis")

                    connectToBike()

                    delay(TRY_TO_RECONNECT_DELAY)
                }
            }
        } else {
            ZoovLog.BLE.i("Unable to reconnect: <$connecting> ; connected: <$connected> ; shouldBeConnected: <$shouldBeConnected>")
        }
    }

    /**
     * Helper method to scan bike with the good bike id
     */
    private fun scanBike() {
        ZoovLog.BLE.i("Function Scan Bike")
        // Only one scan runs at a time. The flag is set in onSubscribe and cleared on success, on
        // error, or in stopScan().
        if (this.scanning) {
            ZoovLog.BLE.i("Unable to start scan, another scan is running")
            return
        }

        ZoovLog.BLE.i("Creating BLE Scanner")
        // A new scanner is built on each scan, so stopScan() only ever stops the most recent one.
        this.scanner = BLEScanner(this.bikeId)

        this.bleConnexionEvent.postValue(BleConnectionEvent.ON_BLE_SCAN)

        this.scanner.start().subscribe(object : SingleObserver<BluetoothDevice> {
            override fun onError(e: Throwable) {
                BleService.scanning = false

                ZoovLog.BLE.e(e, "BLE Scanner - onError")
                BleService.bleConnexionEvent.postValue(BleConnectionEvent.ON_BLE_SCAN_ERROR)
            }

            override fun onSubscribe(d: Disposable) {
                BleService.scanning = true

                ZoovLog.BLE.i("BLE Scanner - onSubscribe")
            }

            override fun onSuccess(bluetoothDevice: BluetoothDevice) {
                BleService.scanning = false

                ZoovLog.BLE.i("BLE Scanner - onSuccess")
                // The scan result flows straight into a connection attempt.
                BleService.connect(bluetoothDevice, ConnectionType.AFTER_SCAN)
            }
        })
    }

    /**
     * Stop the scan
     */
    private fun stopScan() {
        if (this::scanner.isInitialized) {
            this.scanner.stop()
            this.scanning = false
        }
    }

    /**
     * Run sync between app and bike
     */
    private fun sync(gattVersion: GattVersion) {
        // take(1) keeps only the first sync result; a false value is handled as a sync error.
        this.channelManager!!.sync(gattVersion).take(1).subscribe(object : io.reactivex.Observer<Boolean> {
            override fun onComplete() {
                // Do nothing
            }

            override fun onSubscribe(d: Disposable) {
                // Do nothing
            }

            override fun onNext(successfulSync: Boolean) {
                ZoovLog.BLE.i("BLE Sync done : $successfulSync")

                if (!successfulSync) return onError(IllegalStateException("Sync not successful"))

                connected = true
                connecting = false
                // A completed sync marks the link as wanted, so a later lost device leads to
                // reconnection.
                shouldBeConnected = true

                bleConnexionEvent.postValue(BleConnectionEvent.ON_BLE_SYNC_SUCCESS)
            }

            override fun onError(e: Throwable) {
                ZoovLog.BLE.e(e, "BLE Sync error")

                bleConnexionEvent.postValue(BleConnectionEvent.ON_BLE_SYNC_ERROR)

                connected = false
                connecting = false
            }
        })
    }

    /**
     * Returns an observable that send periodically a boolean representing the fact the bike is
     * stacked or not
     * If this is true, the user is not authorised to unlock the bike for the moment
     *
     * @return an observable sending a boolean
     */
    internal fun bikeIsStacked(): Observable<Boolean> {
        return this.channelManager!!.bikeIsStacked()
    }

    /**
     * Trigger connection to the bike.
     * Depending or if we already have the bluetooth device in memory or no, it could do the
     * connection or scan directly and then connect, but the object responsible to manage the
     * connection with Android BLE is the BikeBleManager by composition relation
     */
    internal fun connectToBike() {
        ZoovLog.BLE.i("Request a connection to the bike")

        // The last event is cleared synchronously so that a connection error left over from an
        // earlier attempt does not suppress the disconnect event in
        // onDeviceDisconnectedInternal().
        this.bleConnexionEvent.value = null

        // A fresh sender, receiver and channel manager are built on every attempt, because close()
        // shuts down the previous channel manager.
        this.initB2pp(this.bikeId)

        // A device already known from an earlier connection is reached directly; otherwise a scan
        // filtered on bikeId runs first.
        if (this.bluetoothDevice != null)
            this.connect(this.bluetoothDevice!!, ConnectionType.DIRECT_CONNECT)
        else
            this.scanBike()
    }

    internal fun deviceInitialised(device: BluetoothDevice?) {
        // Throws if init() has not run; the sync uses the GATT version the manager found on the
        // device.
        this.sync(this.bikeBleManager!!.gattVersion)
    }

    /**
     * Disconnect user for the bike.
     * This cause reconnection procedure to be disabled
     *
     * This will stop everything an init everything
     */
    internal fun disconnect() {
        this.disconnectInternally()

        // close() runs after the disconnect request has been queued.
        this.close()

        B2ppChannelManager.bikeData.value?.isConnected = false
        // The change to the shared bike data is posted again so its observers are notified.
        B2ppChannelManager.bikeData.postValue(B2ppChannelManager.bikeData.value)
    }

    /**
     * Returns an observable that send the location when the anonymization process will be done
     *
     * @return the bike location
     */
    internal fun getLocation(): Observable<Info.location> {
        return this.channelManager!!.getLocation()
    }

    /**
     * Initialise the singleton with bike id and attribute to give the live data where event could
     * be sent.
     *
     * Please note that it could be called only one time
     *
     * @param bikeId Bike id given by the back-end to only connect to this bike
     * @param bleEvents : Live Data from view model to give connection events
     * @exception RuntimeException if method wrongly called more than one times
     */
    internal fun init(bikeId: Int, bleEvents: MutableLiveData<BleConnectionEvent>) {
        ZoovLog.BLE.i("Initialising BLE Service with bike id : <$bikeId>")

        // A bikeId of 0 marks the service as not initialised, so an id of 0 passed here lets init
        // run again. disconnectInternally() also resets bikeId to 0, which makes a second init
        // legal after a disconnect.
        if (this.bikeId != 0) {
            throw RuntimeException(
                "Try to init BleService with bike id: <$bikeId> but already initialized with : <" +
                this.bikeId + ">"
            )
        }

        this.bikeId = bikeId
        this.bleConnexionEvent = bleEvents

        // Both observers are registered with observeForever and are never removed here, so calling
        // init again adds duplicate observers to the new LiveData.
        bleEvents.observeForever(this.bleConnexionEventObserver)

        bleEvents.observeForever(Observer { t -> ZoovLog.BLE.i("Connexion status changed : ${t?.name}") })

        this.bikeBleManager = BikeBleManager(this).also {
            it.setConnectionObserver(this)
            it.setBondingObserver(this)
        }
    }

    /**
     * Lock the bike
     *
     * An error on this do not stop the bike locking
     */
    internal fun lockBike(): Observable<Any> {
        return this.channelManager!!.lockBike()
    }

    /**
     * Lock the bike and end the trip
     *
     * An error on this do not stop the bike locking and the trip ending
     *
     * @return an observable that send null or an error
     */
    internal fun lockBikeAndEndTrip(): Observable<Any> {
        return this.channelManager!!.lockBikeAndEndTrip()
    }

    /**
     * Lock the bike and pause the trip
     *
     * An error on this do not stop the bike locking and the trip pause
     *
     * @return an observable that send null or an error
     */
    internal fun lockBikeAndPauseTrip(): Observable<Any> {
        return this.channelManager!!.lockBikeAndPauseTrip()
    }

    override fun onBonded(device: BluetoothDevice) {
        ZoovLog.BLE.i("onBonded")
    }

    override fun onBondingFailed(device: BluetoothDevice) {
        ZoovLog.BLE.i("onBondingFailed")
    }

    override fun onBondingRequired(device: BluetoothDevice) {
        ZoovLog.BLE.i("onBondingRequired on $device")
    }

    /**
     * Called when data is received from the device
     *
     * Sends it directly to the B2pp receiver object, that will decode it into a proto message object
     *
     * @param device : BLE device from which the data comes
     * @param data : the data encoded
     */
    internal fun onDataReceived(device: BluetoothDevice, data: ByteArray?) {
        // send data to receiver
        receiver.onDataReceived(data)
    }

    override fun onDeviceConnected(device: BluetoothDevice) {
        ZoovLog.BLE.i("Connected to device $device")

        // Any running scan is stopped once a link exists, so a late scan result cannot start a
        // second connection.
        this.stopScan()

        this.bleConnexionEvent.postValue(BleConnectionEvent.ON_BLE_CONNECTION_READY)
    }

    /**
     * Callback called during the Android process of connecting to the device
     *
     * @param device : device trying to connect
     */
    override fun onDeviceConnecting(device: BluetoothDevice) {
        ZoovLog.BLE.i("Connecting to device $device")

        this.connecting = true
    }

    /**
     * Callback called on disconnection of the device
     *
     * @param device : device that was disconnected
     * @param reason : reason of the disconnection
     *
     */
    override fun onDeviceDisconnected(device: BluetoothDevice, reason: Int) {
        ZoovLog.BLE.i("Disconnected from device: reason $reason - $device")

        this.handleDeviceDisconnected(reason)
    }

    /**
     * Callback called when the device will be disconnected
     *
     * @param device : device to be disconnected
     */
    override fun onDeviceDisconnecting(device: BluetoothDevice) {
        ZoovLog.BLE.i("Disconnecting from device $device")
    }

    /**
     * Callback called if the connection to the device failed
     *
     * @param device : device that failed to connect
     * @param reason : Reason of the failure
     */
    override fun onDeviceFailedToConnect(device: BluetoothDevice, reason: Int) {
        ZoovLog.BLE.i("Failed To Connect from device: reason $reason - $device")

        this.handleDeviceDisconnected(reason)
    }

    /**
     * Callback called after the init of the device following the connection
     *
     * @param device : device initialised
     */
    override fun onDeviceReady(device: BluetoothDevice) {
        ZoovLog.BLE.i("Device Ready : $device")
    }

    /**
     * Callback called by the Sender object with byteArray to send in BLE
     *
     * @param data : ByteArray to send to the CHARACTERISTIC_WRITE
     */
    override fun sendData(data: ByteArray) {
        // Data sent before init() is only logged, not queued.
        if (this.bikeBleManager != null) {
            this.bikeBleManager!!.send(data)
        } else {
            ZoovLog.BLE.e("Send data but BikeBleManager is null !")
        }
    }

    override fun onReceiveData(data: ByteArray) {
        try {
            // Each payload must be one whole B2pp_message; data that does not parse is logged and
            // dropped, not dispatched.
            val message = B2Pp.B2pp_message.parseFrom(data)
            ZoovLog.B2PP.v("<-- ${message.prettyPrint()}")

            // Messages that arrive after close() but before a new channel manager exists are
            // dropped.
            if (channelManager != null) {
                channelManager!!.dispatch(message)
            }
        } catch (e: InvalidProtocolBufferException) {
            val prettyData =
                ParserUtils.byteArrayToPrettyString(data)
            ZoovLog.B2PP.v("<-- ${B2ppHelper.prettyPrintB2ppByte(data, null)}")
            ZoovLog.B2PP.e(e, "Unable to parse B2PP message: $prettyData")
        }
    }

    internal fun openUpdateChannel() {
        if (channelManager != null) {
            channelManager!!.openUpdateChannel()
        }
    }

    /**
     * Sends the unlock battery command
     */
    internal fun unlockBattery(): Observable<Any> {
        return this.channelManager!!.unlockBattery()
    }

    /**
     * Sends the unlock bike command
     */
    internal fun unlockBike(lockTimeout: Int): Observable<Any> {
        return this.channelManager!!.unlockBike(lockTimeout)
    }

    internal fun startTripAndUnlockBike(): Observable<Any> {
        return this.channelManager!!.startTripAndUnlockBike()
    }

    /**
     * Maps the failure codes reported by the BLE library to names for logging; any other code
     * becomes "UNKNOWN".
     */
    private fun getConnectErrorType(status: Int): String {
        return when (status) {
            -100 -> "REASON_BLUETOOTH_DISABLED"
            -6 -> "REASON_VALIDATION"
            -5 -> "REASON_TIMEOUT"
            -4 -> "REASON_REQUEST_FAILED"
            -3 -> "REASON_NULL_ATTRIBUTE"
            -2 -> "REASON_DEVICE_NOT_SUPPORTED"
            -1 -> "REASON_DEVICE_DISCONNECTED"
            else -> "UNKNOWN"
        }
    }
}
