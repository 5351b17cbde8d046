/*
 * Computes the CRC32 checksum of an update image and the percent-progress and byte-rate figures
 * for its transfer, with the rate timed against the elapsed-realtime clock.
 */
package io.quabevan.zoovble.service.ota

import android.os.SystemClock

import java.io.IOException
import java.util.zip.CRC32

import kotlin.math.roundToInt

object OtaManagerHelper {


    @Throws(IOException::class)
    internal fun crc32(file: ByteArray): Long {
        val crc = CRC32()
        crc.update(file)
        return crc.value
    }

    internal fun getProgress(sentBytes: Int, totalBytes: Int) =
            (sentBytes * 100f / totalBytes).roundToInt()


    /**
     * Example: 4096 bytes sent 2000 ms after startMillis gives 4096 / 2000 * 1000 = 2048 bytes per
     * second.
     */
    internal fun getRateAsBytePerSecond(startMillis: Long, sentBytes: Int): Float {
        return sentBytes.toFloat() / (SystemClock.elapsedRealtime() - startMillis) * 1000
    }
}
