/*
 * Acts as a single entry point for controlling a bike over Bluetooth LE. It holds the backend
 * settings and log switches that setUp fills in, allows only one connection attempt at a time
 * through the isConnecting flag and a timeout, and turns each BleService command stream into
 * optional success and error callbacks. Every command subscribes on the io scheduler, delivers on
 * the Android main thread and keeps only the first emission. Bike state is read through
 * B2ppChannelManager and connection state through BleService's nullable event LiveData. connect
 * uses observeForever, which LiveData requires to be called on the main thread.
 */
package io.quabevan.zoovble

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import b2pp.info.Info
import io.quabevan.zoovble.model.bike.BikeData
import io.quabevan.zoovble.service.b2pp.B2ppChannelManager
import io.quabevan.zoovble.service.bike_file_receiver.BikeFileManager
import io.quabevan.zoovble.service.ble.BleConnectionEvent
import io.quabevan.zoovble.service.ble.BleService
import io.quabevan.zoovble.util.log.LogTree
import io.quabevan.zoovble.util.log.ZoovLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

object ZoovBLE {

    /**
     * The setter strips a leading "Bearer " so only the raw token is stored, e.g. "Bearer abc"
     * becomes "abc" and null stays null. A value with "Bearer " somewhere other than the start is
     * stored as is, because removePrefix only removes a match at the beginning.
     */
    var token: String? = null
        set(value) {
            field = if (value?.contains("Bearer ") == true) {
                value.removePrefix("Bearer ")
            } else {
                value
            }
        }
    var apiKey: String? = null
    var url: String? = null
    var refreshToken: String? = null
    var enableAutoFirmwareUpdate = true
    /**
     * These two flags are set by setUp; if either is true, setUp starts the upload loop.
     */
    internal var enableBikeLog = true
    internal var enableRawDataLog = true
    var logLevel = LogLevel.RELEASE
    /**
     * True from the start of connect until sync success, the timeout, or an early return for an
     * already connected bike. While it is true, a second connect is refused and disconnect() does
     * nothing.
     */
    internal var isConnecting = false

    /**
     * Runs once, on first access to the object, so Timber logs go through LogTree before any
     * member does its work.
     */
    init {
        Timber.plant(LogTree())
    }

    fun connect(bikeId: Int, onSuccess: (() -> Unit)? = null, onError: ((throwable: Throwable) -> Unit)? = null) {
        // A call made while an attempt is pending fails at once and leaves the running attempt and
        // its watchdog untouched.
        if (isConnecting) {
            onError?.invoke(RuntimeException("Already connecting"))
            ZoovLog.BLE.d("Already connecting")
            return
        }
        isConnecting = true
        // The connection event is not set up until BleService has been, so it is read through its
        // nullable accessor (the lateinit getter gives null here, not an exception).
        try {
            ZoovLog.BLE.d("${BleService.bleConnexionEventNullable?.value}")
        } catch (e: UninitializedPropertyAccessException) {
            // the connection event is not set up before the first connection
        }

        // If the bike data already reports a connection, success is reported at once without
        // calling BleService.init again, and the flag is cleared.
        val currentBikeData = bikeData.value
        if (currentBikeData != null && currentBikeData.isConnected) {
            ZoovLog.BLE.d("Connect request: already connected")
            onSuccess?.invoke()
            isConnecting = false
            return
        } else {
            ZoovLog.BLE.d("Connect request: bike not connect")
        }

        // Each attempt passes a new LiveData to BleService.init, and the observer below listens
        // only to that instance.
        val liveData = MutableLiveData<BleConnectionEvent>()
        BleService.init(bikeId, liveData)
        BleService.connectToBike()
        // Twenty-second watchdog on the main thread; if sync success does not arrive in time the
        // attempt is torn down (disconnect() would skip it while the flag is set), the caller gets
        // a TimeoutException and the flag is cleared.
        val job = GlobalScope.launch(Dispatchers.Main) {
            delay(20000L)
            BleService.disconnect()
            onError?.invoke(TimeoutException("Unable to connect on time"))
            isConnecting = false
        }
        // Events other than ON_BLE_SYNC_SUCCESS are ignored, so the watchdog stays armed until
        // sync succeeds or the 20 seconds run out.
        liveData.observeForever { event ->
            if (event == BleConnectionEvent.ON_BLE_SYNC_SUCCESS) {
                job.cancel()
                onSuccess?.invoke()
                isConnecting = false
            }
        }
    }

    @SuppressLint("CheckResult")
    fun startTrip(onSuccess: (() -> Unit)? = null, onError: ((throwable: Throwable) -> Unit)? = null) {
        // Work runs on io and results arrive on the main thread. take(1) ends the stream after the
        // first emission, so any later emission is ignored. The returned Disposable is not kept,
        // so the call cannot be cancelled from here.
        BleService.startTripAndUnlockBike()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .take(1)
            .subscribeBy(
                onError = {
                    ZoovLog.BLE.e(it, "Unable to unlock bike")
                    onError?.invoke(it)
                },
                onNext = {
                    ZoovLog.BLE.i("Bike unlocked")
                    onSuccess?.invoke()
                }
            )
    }

    @SuppressLint("CheckResult")
    fun resumeTrip(onSuccess: (() -> Unit)? = null, onError: ((throwable: Throwable) -> Unit)? = null) {
        // Makes the same BleService call as startTrip, with the same logging and callbacks.
        BleService.startTripAndUnlockBike()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .take(1)
            .subscribeBy(
                onError = {
                    ZoovLog.BLE.e(it, "Unable to unlock bike")
                    onError?.invoke(it)
                },
                onNext = {
                    ZoovLog.BLE.i("Bike unlocked")
                    onSuccess?.invoke()
                }
            )
    }

    @SuppressLint("CheckResult")
    fun unlockBike(lockTimeout: Int, onSuccess: (() -> Unit)? = null, onError: ((throwable: Throwable) -> Unit)? = null) {
        // lockTimeout is passed straight to BleService. Unlike startTrip, this wrapper logs
        // nothing itself.
        BleService.unlockBike(lockTimeout)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .take(1)
            .subscribeBy(
                onError = {
                    onError?.invoke(it)
                },
                onNext = {
                    onSuccess?.invoke()
                }
            )
    }

    @SuppressLint("CheckResult")
    fun unlockBattery(onSuccess: (() -> Unit)? = null, onError: ((throwable: Throwable) -> Unit)? = null) {
        // Uses the same first-emission pattern as the other commands, with no logging.
        BleService.unlockBattery()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .take(1)
            .subscribeBy(
                onError = {
                    onError?.invoke(it)
                },
                onNext = {
                    onSuccess?.invoke()
                }
            )
    }

    @SuppressLint("CheckResult")
    fun lockBike(
        onSuccess: (() -> Unit)? = null,
        onError: ((throwable: Throwable) -> Unit)? = null
    ) {
        // Uses the same pattern as unlockBike but calls the plain lock command, which does not end
        // or pause the trip.
        BleService.lockBike()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .take(1)
            .subscribeBy(
                onError = {
                    onError?.invoke(it)
                },
                onNext = {
                    onSuccess?.invoke()
                }
            )
    }

    @SuppressLint("CheckResult")
    fun endTrip(onSuccess: (() -> Unit)? = null, onError: ((throwable: Throwable) -> Unit)? = null) {
        // Locks the bike and ends the trip in one BleService call, which returns a single stream.
        BleService.lockBikeAndEndTrip()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .take(1)
            .subscribeBy(
                onError = {
                    ZoovLog.BLE.e(it, "Unable to lock bike")
                    onError?.invoke(it)
                },
                onNext = {
                    ZoovLog.BLE.i("Bike locked")
                    onSuccess?.invoke()
                }
            )
    }

    @SuppressLint("CheckResult")
    fun pauseTrip(onSuccess: (() -> Unit)? = null, onError: ((throwable: Throwable) -> Unit)? = null) {
        // Locks the bike and pauses the trip. The first emission counts as success.
        BleService.lockBikeAndPauseTrip()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .take(1)
            .subscribeBy(
                onError = {
                    ZoovLog.BLE.e(it, "Unable to unlock bike")
                    onError?.invoke(it)
                },
                onNext = {
                    ZoovLog.BLE.i("Bike unlocked")
                    onSuccess?.invoke()
                }
            )
    }

    @SuppressLint("CheckResult")
    fun bikeIsStacked(onSuccess: ((isStacked: Boolean) -> Unit)? = null, onError: ((throwable: Throwable) -> Unit)? = null) {
        // The first Boolean that BleService emits is passed to onSuccess as the stacked state.
        BleService.bikeIsStacked()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .take(1)
            .subscribeBy(
                onError = {
                    onError?.invoke(it)
                },
                onNext = {
                    onSuccess?.invoke(it)
                }
            )
    }

    @SuppressLint("CheckResult")
    fun getLocation(onSuccess: ((location: Info.location) -> Unit)? = null, onError: ((throwable: Throwable) -> Unit)? = null) {
        // Passes on the first location that BleService emits.
        BleService.getLocation()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .take(1)
            .subscribeBy(
                onError = {
                    onError?.invoke(it)
                },
                onNext = {
                    onSuccess?.invoke(it)
                }
            )
    }

    fun startUploadLoop() {
        // This is public, so the loop can be started directly even when setUp was given both log
        // flags as false.
        BikeFileManager.startLoop()
    }

    fun setUp(
        url: String, apiKey: String?, token: String?,
        refreshToken: String? = null, enableBikeLogs: Boolean = true, enableRawDataLogs: Boolean = true
    ) {
        // The token assignment goes through the custom setter, so a "Bearer " prefix is removed
        // here too.
        this.url = url
        this.apiKey = apiKey
        this.token = token
        this.refreshToken = refreshToken
        this.enableBikeLog = enableBikeLogs
        this.enableRawDataLog = enableRawDataLogs
        // The upload loop starts only if at least one log type is enabled.
        if (enableBikeLogs || enableRawDataLogs) {
            startUploadLoop()
        }
    }

    fun startFirmwareUpdate() {
        // Opening the channel is left to BleService; this method does not check whether a bike is
        // connected.
        BleService.openUpdateChannel()
    }

    fun disconnect() {
        ZoovLog.BLE.d("Disconnection launched")
        // During a pending connect this does nothing, and teardown is left to the watchdog in
        // connect.
        if (!isConnecting) {
            BleService.disconnect()
        }
    }

    fun isConnected(): Boolean {
        // This reflects BleService's intended connection state, not whether sync has finished.
        // isConnectedAndReady adds the sync check.
        return BleService.shouldBeConnected
    }

    fun isConnectedAndReady(): Boolean {
        // When BleService has not set up its event LiveData, the null comparison makes this false.
        return isConnected() && bleConnexionEvent?.value == BleConnectionEvent.ON_BLE_SYNC_SUCCESS
    }

    fun retryConnection() {
        // Reconnects with whatever BleService.init last received. It does not set isConnecting and
        // starts no timeout.
        BleService.connectToBike()
    }

    /**
     * Each read forwards to B2ppChannelManager, so callers see whatever LiveData it currently
     * holds.
     */
    val bikeData: LiveData<BikeData>
        get() = B2ppChannelManager.bikeData

    /**
     * This is null until BleService has set up its connection event.
     */
    val bleConnexionEvent: LiveData<BleConnectionEvent>?
        get() = BleService.bleConnexionEventNullable

    public enum class LogLevel {
        NONE,
        RELEASE,
        DEBUG
    }
}
