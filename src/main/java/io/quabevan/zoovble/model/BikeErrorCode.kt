/*
 * Lists bike error codes, each with a numeric value and a string resource id.
 */
package io.quabevan.zoovble.model

import androidx.annotation.StringRes

/**
 * No entry passes a string, so every string is 0; the values are 0 and 10 through 20.
 */
enum class BikeErrorCode(val value: Int, @StringRes val string: Int = 0) {
    UNKNOWN(0),
    IMPOSSIBLE_TO_UNLOCK(10),
    NO_BATTERY_TO_UNLOCK(11),
    IMPOSSIBLE_TO_LOCK(12),
    BIKE_TOO_FAST_TO_LOCK(13),
    UNKNOWN_IN_STACK(14),
    UNRECOGNIZED_IN_STACK(15),
    IMPOSSIBLE_TO_START_TRIP(16),
    UNRECOGNIZED(17),
    IMPOSSIBLE_TO_END_TRIP(18),
    TRIP_ALREADY_IN_THIS_STATE(19),
    TRIP_MODE_FAIL_SAFE(20),
}
