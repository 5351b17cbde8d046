/*
 * Holds the trace and attribute names used when recording Firebase Performance traces for BLE
 * scanning and connection, trip start and battery. Constants in different groups share the same
 * strings, such as "status", "bike_serial_number" and "user_id", so they only overwrite each other
 * when they are set on the same trace.
 */
package io.quabevan.zoov.utils

class FirebasePerfConst {
    /**
     * The constants sit in a companion object, so they are read as
     * FirebasePerfConst.TRACE_BLE_SCAN without creating an instance.
     */
    companion object {
        // Traces
        const val TRACE_BLE_SCAN = "ble_scan"
        const val TRACE_BLE_CONNECT_AFTER_SCAN = "ble_connect_after_scan"
        const val TRACE_BLE_CONNECT_DIRECT = "ble_connect_direct"
        const val TRACE_BATTERY = "device_battery"
        const val TRACE_TRIP_START = "trip_start"

        // Scan BLE
        const val ATTR_SCAN_STATUS = "status"
        const val ATTR_SCAN_STATUS_CODE = "status_code"
        const val ATTR_SCAN_BIKE_SERIAL_NUMBER = "bike_serial_number"
        const val ATTR_SCAN_USER_ID = "user_id"
        const val ATTR_SCAN_POWER_SAVE_MODE = "power_save_mode_enabled" // True or False

        // Connect BLE
        const val ATTR_CONNECT_STATUS = "status"
        const val ATTR_CONNECT_STATUS_CODE = "status_code"
        const val ATTR_CONNECT_BIKE_SERIAL_NUMBER = "bike_serial_number"
        const val ATTR_CONNECT_USER_ID = "user_id"
        const val ATTR_CONNECT_POWER_SAVE_MODE = "power_save_mode_enabled" // True or False

        // Trip start
        const val ATTR_TRIP_USER_ID = "user_id"
        const val ATTR_TRIP_RETRY = "retry"
        const val ATTR_TRIP_IS_STATE_RECOVERY = "is_state_recovery"

        // Battery
        const val ATTR_BATTERY_LEVEL = "level"
        const val ATTR_BATTERY_LEVEL_EVOLUTION = "level_evolution"
        const val ATTR_BATTERY_TEMPERATURE = "temperature"
        const val ATTR_BATTERY_TEMPERATURE_EVOLUTION = "temperature_evolution"
        const val ATTR_BATTERY_IS_CHARGING = "is_charging"
    }
}
