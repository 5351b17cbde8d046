/*
 * Formats dates as ISO-8601 UTC strings, with or without milliseconds, building a new
 * SimpleDateFormat on each read so no formatter is shared.
 */
package io.quabevan.zoovble.util.extension

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"

const val DATE_FORMAT_MS = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

val Date.isoMillisPrint: String
    get() {
        val format = SimpleDateFormat(DATE_FORMAT_MS, Locale.US)
        // UTC makes the literal 'Z' suffix true whatever the device time zone is.
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(this)
    }

val Date.isoPrint: String
    get() {
        val format = SimpleDateFormat(DATE_FORMAT, Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(this)
    }
