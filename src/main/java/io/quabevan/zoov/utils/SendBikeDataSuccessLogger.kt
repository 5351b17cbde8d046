/*
 * Logs a successful bike data send to the auto-report log.
 */
package io.quabevan.zoov.utils

import io.quabevan.zoov.utils.log.ZoovLog

object SendBikeDataSuccessLogger : () -> Unit {
    override fun invoke() {
        ZoovLog.TRIP_AUTO_REPORT.i("send bike data: Success")
    }
}
