/*
 * Logs the message of a failed bike data send to the auto-report log.
 */
package io.quabevan.zoov.utils

import io.quabevan.zoov.utils.log.ZoovLog

object SendBikeDataErrorLogger : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        ZoovLog.TRIP_AUTO_REPORT.i("send bike data: Error: ${t.message}")
    }
}
