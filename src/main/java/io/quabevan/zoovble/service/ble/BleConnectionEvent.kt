package io.quabevan.zoovble.service.ble

/**
 * All BLE Connection Events that can occur
 */
enum class BleConnectionEvent {
    ON_BLE_SCAN,
    ON_BLE_SCAN_ERROR,
    ON_BLE_CONNECTION_READY,
    ON_BLE_CONNECTION_ERROR,
    ON_BLE_SYNC_SUCCESS,
    ON_BLE_SYNC_ERROR,
    /**
     * ON_DEVICE_DISCONNECTED and ON_DEVICE_LOST are kept as two distinct values.
     */
    ON_DEVICE_DISCONNECTED,
    ON_DEVICE_LOST
}
