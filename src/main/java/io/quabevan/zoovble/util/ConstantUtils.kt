/*
 * Holds shared constants for QR parsing, BLE and trip timings, battery reminder levels, OTA and
 * HTTP headers. Two names, AUTHORIZATION and HEADER_KEY_AUTHORIZATION, carry the same
 * "Authorization" text.
 */
package io.quabevan.zoovble.util

object ConstantUtils {

    // Api Key & Token
    const val AUTHORIZATION = "Authorization"

    // Library
    const val MAP_PRECISION_5 = 5
    /**
     * ParserUtils matches this case-insensitively anywhere in the text. At least one digit must
     * follow the prefix, so a bare "bike_id=" is not a match.
     */
    const val ZOOV_QR_CODE_REGEX = "bike_id=[0-9]+"
    /**
     * Must equal the regex's literal prefix, because getBikeId strips it from the match and parses
     * what remains as an Int.
     */
    const val ZOOV_QR_CODE_BIKE_ARGUMENT = "bike_id="
    const val LENGTH_BIKE_ID_MIN = 2

    // Constants Ble
    const val BLE_TIMEOUT_START_SERVICE = 22L
    const val BLE_TIMEOUT_ENABLE_AND_SCAN = 30L
    const val BLE_TIMEOUT_SCAN = 15L

    // Constants Trip
    const val B2PP_OPEN_UPDATE_CHANNEL_DELAY_MS = 60_000L
    const val B2PP_OPEN_UPDATE_CHANNEL_DELAY_MS_ZOOV_TEAM = 5_000L
    const val B2PP_UNLOCK_TIMEOUT = 60
    const val B2PP_UNLOCK_NO_TIMEOUT = 0
    const val LOCATION_UPDATE_DELAY_MS = 10_000L
    const val MAP_CONTENT_UPDATE_DELAY_MS = 10_000L

    // Constant Firmware update
    const val EXTENSION_ZRD = ".zrd"

    const val LOG_PARTIAL_DURATION = 60_000_000_000L
    /**
     * Reuses LOCATION_UPDATE_DELAY_MS, so editing the location delay also changes this retry delay
     * (10_000 as shown).
     */
    const val LOG_PARTIAL_DELAY_RETRY = LOCATION_UPDATE_DELAY_MS

    const val TRIP_REMAINING_DISTANCE_TUTORIAL_THRESHOLD_M_MIN = 10
    const val TRIP_REMAINING_DISTANCE_TUTORIAL_THRESHOLD_M_MAX = 60

    // Battery reminder
    const val BATTERY_NOTIFICATION_CRITICAL = 0
    const val BATTERY_NOTIFICATION_LOW = 5

    // Phone number
    const val QUABEVAN_PHONE_NUMBER = "+33100000000"

    // Savings
    const val KEY_SAVE_INSTANCE_STATE = "save_instance_state"

    // Firmware versions
    val FIRMWARE_VERSION_NEEDS_TRIP_MESSAGE = intArrayOf(
        1,
        11,
        2
    )

    // Network Header
    const val HEADER_KEY_AUTHORIZATION = "Authorization"
    /**
     * HEADER_VALUE_BEARER below has no trailing space, so a token has to be joined to it with one.
     */
    const val HEADER_KEY_CONTENT_TYPE = "Content-Type"
    const val HEADER_KEY_USER_AGENT = "User-Agent"
    const val HEADER_KEY_ACCEPT_LANGUAGE = "Accept-Language"
    const val HEADER_VALUE_APPLICATION_JSON = "application/json"
    const val HEADER_VALUE_BEARER = "Bearer"

    // OTA
    const val OTA_DESIRED_ACK_FREQUENCY = 16

    // Network Header user
    const val HEADER_KEY_ZOOV_API_KEY = "X-Zoov-ApiKey"

    const val APPLICATION_OCTET_STREAM = "application/octet-stream"

    const val PUT = "PUT"
}
