/*
 * Scans for nearby BLE advertisements and resolves the first device whose manufacturer-specific
 * data starts with the bike serial number, which is encoded with `ParserUtils.intToByteArray` at
 * width 4. `start` wraps `scanResultObserver` in a `Single`. Each subscription stops any earlier
 * scan, stores a new callback in the shared `callback` field and starts scanning. A matching
 * result emits the device, and a scan failure stops the scan and emits an error. Within `start`'s
 * chain, only the 15-second `TimeoutException` calls `stop`.
 */
package io.quabevan.zoovble.service.ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.os.ParcelUuid
import io.quabevan.zoovble.util.ParserUtils
import io.quabevan.zoovble.util.log.ZoovLog
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanFilter
import no.nordicsemi.android.support.v18.scanner.ScanResult
import no.nordicsemi.android.support.v18.scanner.ScanSettings

/**
 * Scan for all nearby BLE devices based on Manufacturer Specific Data
 */
class BLEScanner(private val bikeSerialNumber: Int) {

    // Bike Ble Manufacturer Specific Data
    val manufacturerData: ByteArray = ParserUtils.intToByteArray(bikeSerialNumber, 4)
    /**
     * Holds the callback of the most recent scan so that `stop` can cancel it; `stop` never clears
     * it, so repeated `stop` calls pass the same callback again.
     */
    private var callback: ScanCallback? = null

    // Bike Ble Filters
    private val filters: MutableList<ScanFilter> = ArrayList()
    /**
     * All-matches with low latency reports every advertisement it sees, so `onScanResult` can fire
     * many times for the same bike during one scan.
     */
    private val settings: ScanSettings = ScanSettings.Builder()
        .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
        .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
        .build()

    init {
        val serviceFilter = ScanFilter.Builder()
            .setServiceUuid(ParcelUuid.fromString("00000000-4269-726F-7461-000000000000"))
            .build()
        filters.add(serviceFilter)
    }

    /**
     * Build the Ble scanner to get the bike device
     * @return [Single<BluetoothDevice>] Bike device
     */
    fun start(): Single<BluetoothDevice> {
        ZoovLog.BLE.i("Start BLE scan for $bikeSerialNumber ${manufacturerData.contentToString()}")
        // `Single.create` runs `scanResultObserver` once per subscription, so every subscribe
        // restarts scanning; errors pass through `doOnError` unchanged.
        return Single.create(::scanResultObserver)
            .timeout(15, TimeUnit.SECONDS)
            .doOnError {
                if (it is TimeoutException) {
                    // Timeout exceeded - stop scanning
                    stop()
                }
            }
    }

    fun stop() {
        callback?.let {
            // An `IllegalStateException` from `stopScan` is only logged, so `stop` can be called
            // from timeout and failure paths without throwing.
            try {
                ZoovLog.BLE.i("Scanner STOP")
                BluetoothLeScannerCompat.getScanner().stopScan(it)
            } catch (exception: IllegalStateException) {
                ZoovLog.BLE.e(exception)
            }
        }
    }

    /**
     * Observer
     */
    @SuppressLint("MissingPermission")
    private fun scanResultObserver(emitter: SingleEmitter<BluetoothDevice>) {
        stop() // before starting scan again stop already running scans
        val scanner: BluetoothLeScannerCompat = BluetoothLeScannerCompat.getScanner()
        callback = object : ScanCallback() {

            override fun onScanFailed(errorCode: Int) {
                super.onScanFailed(errorCode)
                val errorType = getConnectErrorType(errorCode)
                ZoovLog.BLE.e("Failed to scan bike BLE - code: $errorCode")
                stop()
                // The scan is stopped before the error is emitted, so a failed attempt leaves no
                // callback registered.
                emitter.onError(Throwable("BLE Scanner - Scan failed with error code: $errorCode"))
            }

            override fun onScanResult(callbackType: Int, result: ScanResult) {
                super.onScanResult(callbackType, result)
                // Looks for data under company id 0x7FE first and falls back to 0x9876; a result
                // carrying neither is ignored.
                var platformData: ByteArray? = result.scanRecord?.getManufacturerSpecificData(0x7FE)
                if(platformData == null) platformData = result.scanRecord?.getManufacturerSpecificData(0x9876)

                // Bike detected
                platformData?.let {
                    ZoovLog.BLE.i("Bike detected ${it.contentToString()} $result")
                    // Only the first four bytes take part in the match; for example, a 6-byte
                    // payload is cut to bytes 0–3, while a shorter payload is compared whole and
                    // matches only if its length equals `manufacturerData`'s.
                    val pushedInt = if(it.size > 4) it.copyOfRange(0,4) else it

                    // Check if serial numbers matches
                    if (pushedInt.contentEquals(manufacturerData)) {
                        ZoovLog.BLE.i("Accurate Bike detected ${pushedInt.contentToString()} $result")
                        // RxJava ignores `onSuccess` after the first terminal event, so later
                        // matches from the same scan do not reach the subscriber.
                        emitter.onSuccess(result.device)
                    }
                }
            }
        }
        scanner.startScan(null, settings, callback as ScanCallback)
    }

    /**
     * Connection errors will be processed and returned as string
     * @param status error int from onScanFailed
     * @return error message as String
     */
    private fun getConnectErrorType(status: Int): String {
        // Maps Android scan failure codes to their constant names, and any other code yields
        // "UNKNOWN".
        return when (status) {
            1 -> "SCAN_FAILED_ALREADY_STARTED"
            2 -> "SCAN_FAILED_APPLICATION_REGISTRATION_FAILED"
            4 -> "SCAN_FAILED_FEATURE_UNSUPPORTED"
            3 -> "SCAN_FAILED_INTERNAL_ERROR"
            5 -> "SCAN_FAILED_OUT_OF_HARDWARE_RESOURCES"
            6 -> "SCAN_FAILED_SCANNING_TOO_FREQUENTLY"
            else -> "UNKNOWN"
        }
    }
}
