package io.quabevan.zoov.utils

import android.location.Location
import android.os.SystemClock
import io.quabevan.zoov.api.bike.BikeRepository
import io.quabevan.zoov.api.bike.model.UpdateLocationRequest
import io.quabevan.zoov.utils.extension.toBikeInfo
import io.quabevan.zoov.utils.extension.toPoint
import io.quabevan.zoov.viewmodel.MainViewModel
import io.quabevan.zoovble.ZoovBLE
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit

/**
 * Reports the bike to the back end during a trip: the rider's position as the bike's location, and
 * the bike info read over BLE (batteries, firmware, diagnostics). Results are only logged.
 */
object InTripAutoReport {
    /**
     * The location is sent at most this often, however often the phone gets a fix.
     */
    private const val LOCATION_INTERVAL_MILLIS = 30_000L

    /**
     * Period of the bike info loop; the first send is immediate.
     */
    private const val BIKE_INFO_INTERVAL_SECONDS = 60L

    /**
     * Kept across trips; null until the first location is sent.
     */
    private var lastLocationSentAt: Long? = null
    private var bikeInfoLoop: Disposable? = null

    /**
     * Sends location as the location of the current trip's bike; nothing without a trip.
     */
    fun updateBikeLocation(location: Location, mainViewModel: MainViewModel) {
        // Without a trip or a serial number nothing is sent and the throttle is untouched.
        val serialNumber = mainViewModel.currentTrip.value?.bikeSerialNumber ?: return
        // elapsedRealtime keeps counting in sleep and ignores clock changes.
        val now = SystemClock.elapsedRealtime()
        // Example: after a send at 100000 ms, a fix at 120000 is dropped and one at 130000 is
        // sent.
        lastLocationSentAt?.let { if (now - it < LOCATION_INTERVAL_MILLIS) return }
        // Stamped before the request, so a failed send also waits the full interval.
        lastLocationSentAt = now
        BikeRepository.updateLocation(serialNumber, UpdateLocationRequest(location.toPoint()))
            .subscribeBy(onError = SendBikeDataErrorLogger, onComplete = SendBikeDataSuccessLogger)
    }

    /**
     * Sends the connected bike's info now and then every minute; a loop already running is kept.
     */
    fun startBikeInfoLoop() {
        if (bikeInfoLoop?.isDisposed == false) return
        // interval ticks on the computation scheduler, so sendBikeInfo runs there.
        bikeInfoLoop = Observable.interval(0, BIKE_INFO_INTERVAL_SECONDS, TimeUnit.SECONDS)
            .subscribe { sendBikeInfo() }
    }

    fun endBikeInfoLoop() {
        bikeInfoLoop?.dispose()
        bikeInfoLoop = null
    }

    private fun sendBikeInfo() {
        // Missing BLE data or a disconnected bike skips this tick only; the loop keeps running.
        val bikeData = ZoovBLE.bikeData.value ?: return
        if (!bikeData.isConnected) return
        BikeRepository.setBikeInfo(bikeData.serialNumber, bikeData.toBikeInfo())
            .subscribeBy(onError = SendBikeDataErrorLogger, onComplete = SendBikeDataSuccessLogger)
    }
}
