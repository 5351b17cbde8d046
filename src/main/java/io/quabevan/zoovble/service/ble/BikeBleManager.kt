/*
 * Manages a GATT connection to the bike through Nordic's `BleManager`.
 * `isRequiredServiceSupported` picks the characteristics and records `gattVersion`. It prefers V2,
 * where separate write and notify characteristics exist, and otherwise uses V1, where one
 * characteristic does both. `initialize` then uses those stored characteristics to request a
 * larger MTU, enable notifications and report readiness to `bleService`. It also forwards every
 * notification's bytes to `bleService.onDataReceived`. `send` writes through the shared write
 * characteristic, which disconnection and service invalidation reset to null.
 */
package io.quabevan.zoovble.service.ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import io.quabevan.zoovble.model.GattVersion
import io.quabevan.zoovble.util.log.ZoovLog
import java.util.UUID
import no.nordicsemi.android.ble.BleManager
import no.nordicsemi.android.ble.callback.profile.ProfileDataCallback
import no.nordicsemi.android.ble.data.Data
import splitties.init.appCtx

@SuppressLint("MissingPermission")
class BikeBleManager(val bleService: BleService) : BleManager(appCtx) {

    /**
     * The UUIDs differ only in their first group: 0 is the service, 1 the V1 combined
     * characteristic, 2 the V2 write characteristic and 3 the V2 notify characteristic.
     */
    companion object {
        private const val QUABEVAN_SERVICE_UUID_STRING = "00000000-4269-726F-7461-000000000000"
        private val QUABEVAN_SERVICE_UUID: UUID = UUID.fromString(QUABEVAN_SERVICE_UUID_STRING)
        private const val QUABEVAN_CHARACTERISTIC_UUID_STRING_WRITE_NOTIFY = "00000001-4269-726F-7461-000000000000"
        private val QUABEVAN_CHARACTERISTIC_UUID_V1_WRITE_NOTIFY: UUID = UUID.fromString(QUABEVAN_CHARACTERISTIC_UUID_STRING_WRITE_NOTIFY)
        private const val QUABEVAN_CHARACTERISTIC_UUID_STRING_WRITE = "00000002-4269-726F-7461-000000000000"
        private val QUABEVAN_CHARACTERISTIC_UUID_V2_WRITE: UUID = UUID.fromString(QUABEVAN_CHARACTERISTIC_UUID_STRING_WRITE)
        private const val QUABEVAN_CHARACTERISTIC_UUID_STRING_NOTIFY = "00000003-4269-726F-7461-000000000000"
        private val QUABEVAN_CHARACTERISTIC_UUID_V2_NOTIFY: UUID = UUID.fromString(QUABEVAN_CHARACTERISTIC_UUID_STRING_NOTIFY)
    }

    private var gattCharacteristicWrite: BluetoothGattCharacteristic? = null
    private var gattCharacteristicNotify: BluetoothGattCharacteristic? = null
    private var gattCallbacks: BikeGattCallbacks? = null
    /**
     * Set only in `isRequiredServiceSupported`; the disconnect callbacks do not reset it, so it
     * keeps the last detected version.
     */
    internal var gattVersion: GattVersion = GattVersion.UNKNOWN
        private set

    /**
     * Creates `BikeGattCallbacks` on first use and returns that same instance afterwards.
     */
    override fun getGattCallback(): BleManagerGattCallback {
        if (gattCallbacks == null) {
            gattCallbacks = BikeGattCallbacks()
        }
        return gattCallbacks as BikeGattCallbacks
    }

    /**
     * Every library message is sent to `ZoovLog` at info level, whatever its priority.
     */
    override fun log(priority: Int, message: String) {
        super.log(priority, message)
        ZoovLog.BLE_LIB.i(message)
    }

    /**
     * Nothing is written when no write characteristic is set (an error is logged) or when `value`
     * is empty. `split()` lets the library break values too long for the current MTU into several
     * writes.
     */
    fun send(value: ByteArray) {
        gattCharacteristicWrite?.let {
            if (value.isNotEmpty()) {
                writeCharacteristic(it, value)
                    .split()
                    .enqueue()
            }
        } ?: ZoovLog.BLE.e("Unable to send data to bike, gattCharacteristicWrite is null!")
    }

    /**
     * BLE GATT callbacks
     */
    private inner class BikeGattCallbacks : BleManagerGattCallback() {

        /**
         * Initialise necessary service - enable Notification, request a higher MTU
         */
        public override fun initialize() {
            super.initialize()

            // An atomic queue runs the MTU request and the notification enabling back to back,
            // with no other request in between; a refused MTU only logs a warning.
            val queue = beginAtomicRequestQueue()
                .add(
                    requestMtu(517) // Request custom MTU
                        .with { device: BluetoothDevice?, mtu: Int ->
                            ZoovLog.BLE.i("MTU set to $mtu - device $device")
                            // Storing the granted MTU makes later split writes use packets sized
                            // for it.
                            overrideMtu(mtu)
                        }
                        .fail { device: BluetoothDevice?, status: Int ->
                            ZoovLog.BLE.w("Requested MTU not supported: $status - device $device")
                        }
                )

            queue
                .add(
                    enableNotifications(gattCharacteristicNotify)
                )
                .done { device ->
                    ZoovLog.BLE.i("Target initialized")
                    // Runs after the queued requests complete, signalling `bleService` that the
                    // bike is ready for `send`.
                    bleService.deviceInitialised(device)
                }
                .enqueue()

            // Notification payloads go to `bleService` as raw bytes, without parsing.
            setNotificationCallback(gattCharacteristicNotify)
                .with { device: BluetoothDevice, data: Data ->
                    bleService.onDataReceived(device, data.value)
                }
        }

        public override fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean {
            val biro: BluetoothGattService?
            biro = gatt.getService(QUABEVAN_SERVICE_UUID)
            if (biro != null) {
                val gattCharacteristicWriteV2 = biro.getCharacteristic(QUABEVAN_CHARACTERISTIC_UUID_V2_WRITE)
                val gattCharacteristicNotifyV2 = biro.getCharacteristic(QUABEVAN_CHARACTERISTIC_UUID_V2_NOTIFY)
                val gattCharacteristicWriteV1 = biro.getCharacteristic(QUABEVAN_CHARACTERISTIC_UUID_V1_WRITE_NOTIFY)

                // V2 wins whenever both of its characteristics exist; for example, a device
                // exposing characteristics 1, 2 and 3 is treated as V2.
                if (gattCharacteristicWriteV2 != null && gattCharacteristicNotifyV2 != null) {
                    ZoovLog.BLE.i("GattVersion - V2")
                    gattVersion = GattVersion.V2
                    gattCharacteristicNotify = gattCharacteristicNotifyV2
                    gattCharacteristicWrite = gattCharacteristicWriteV2
                    gattCharacteristicWrite!!.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                    return true
                } else if (gattCharacteristicWriteV1 != null) {
                    ZoovLog.BLE.i("GattVersion - V1")
                    gattVersion = GattVersion.V1
                    // In V1 one characteristic serves for both writing and notifications.
                    gattCharacteristicNotify = gattCharacteristicWriteV1
                    gattCharacteristicWrite = gattCharacteristicWriteV1
                    gattCharacteristicWrite!!.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                    return true
                } else {
                    ZoovLog.BLE.e(Throwable("GattVersion - UNKNOWN !"))
                }
            } else {
                ZoovLog.BLE.e(Throwable("Unable to get Gatt Service - Service is null !"))
            }
            // Returning false tells `BleManager` that the required service is missing;
            // `gattVersion` keeps its previous value.
            return false
        }

        /**
         * Clearing the characteristics makes `send` log an error instead of writing to a stale
         * handle.
         */
        public override fun onDeviceDisconnected() {
            gattCharacteristicWrite = null
            gattCharacteristicNotify = null
        }

        public override fun onServicesInvalidated() {
            gattCharacteristicWrite = null
            gattCharacteristicNotify = null
        }
    }

    /**
     * Accepts only one-byte payloads; for example, 1 byte calls `onFluxCapacitorEngaged` and 2
     * bytes go to `onInvalidDataReceived`. The byte value itself is never examined.
     */
    abstract class FluxHandler : ProfileDataCallback {
        override fun onDataReceived(device: BluetoothDevice, data: Data) {
            if (data.size() != 1) {
                onInvalidDataReceived(device, data)
                return
            }
            onFluxCapacitorEngaged()
        }

        abstract fun onFluxCapacitorEngaged()
    }
}
