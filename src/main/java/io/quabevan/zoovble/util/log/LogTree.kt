/*
 * Timber tree that filters output by the library-wide ZoovBLE log level and writes to Logcat under
 * a "[Zoov]" tag prefix.
 */
package io.quabevan.zoovble.util.log

import android.util.Log
import io.quabevan.zoovble.ZoovBLE
import timber.log.Timber

internal class LogTree : Timber.Tree() {
    override fun isLoggable(tag: String?, priority: Int): Boolean {
        return when (ZoovBLE.logLevel) {
            ZoovBLE.LogLevel.DEBUG -> true
            // RELEASE keeps only Log.ERROR, so WARN and ASSERT are dropped as well.
            ZoovBLE.LogLevel.RELEASE -> priority == Log.ERROR
            ZoovBLE.LogLevel.NONE -> false
        }
    }

    private fun logFormatted(priority: Int, tag: String, message: String, t: Throwable?) {
        Log.println(priority, tag, message)
        t?.printStackTrace()
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val finalTag = tag?.let { "[Zoov]$it" } ?: "[Zoov]"
        // Newlines become spaces so each message stays on one Logcat line.
        val formattedMessage = message.replace('\n', ' ')
        logFormatted(priority, finalTag, formattedMessage, t)
    }
}
