/*
 * Pairs a location with the elapsed-realtime nanosecond stamp of its fetch and treats it as usable
 * only while at most 30 seconds have passed since then.
 */
package io.quabevan.zoov.service.map

import android.location.Location
import android.os.SystemClock
import io.quabevan.zoov.utils.log.ZoovLog

data class LocationUpdate(val location: Location, val fetchAt: Long) {
    fun isValid(): Boolean {
        val current = SystemClock.elapsedRealtimeNanos()
        // fetchAt must come from SystemClock.elapsedRealtimeNanos, because the age is measured
        // against that same clock.
        val duration = current - fetchAt
        // A location stays valid for 30 seconds (value in nanoseconds)
        val valid = duration <= 30_000_000_000L

        ZoovLog.LOCATION.i("Verify location validity: ${valid} - duration: ${duration} - fetchAt: ${fetchAt} - current: ${current}")

        return valid
    }
}
