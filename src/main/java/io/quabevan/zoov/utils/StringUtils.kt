/*
 * Formats dates and durations for display, parses and validates dd/MM/yyyy text, checks email and
 * first-name input, and names Android log priorities. Each method is stateless, and every
 * formatter is created per call. Locale-aware formats come from android.text.format.DateFormat,
 * which follows the device locale and its 12/24-hour setting. The validators return a localized
 * error string, or null when the input is acceptable.
 */
package io.quabevan.zoov.utils

import android.content.Context
import android.util.Patterns

import io.quabevan.zoov.R

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

object StringUtils {
    /**
     * For example, 59.9 seconds gives 1, 150 gives 2, and 0 or negative values also give 1.
     */
    fun getDurationValueInMinutes(totalSeconds: Double): Int {
        //Mostly to avoid getting 0 for short trip but also in order to get the integer division
        return if (totalSeconds < 60.0) 1 else totalSeconds.toInt() / 60
    }

    fun getFormatTimePretty(context: Context, date: Date): String {
        val timeFormat: java.text.DateFormat = android.text.format.DateFormat.getTimeFormat(context)
        return timeFormat.format(date)
    }

    fun getLongFormatDatePretty(context: Context, date: Date?): String {
        if (date == null) return ""
        val format =
            android.text.format.DateFormat.getLongDateFormat(context)
        return format.format(date)
    }

    fun getShortFormatDatePretty(context: Context, date: Date): String {
        val format =
            android.text.format.DateFormat.getDateFormat(context)
        return format.format(date)
    }

    fun getDateTimePretty(date: Date?): String {
        if (date == null) return ""
        val format =
            java.text.DateFormat.getDateTimeInstance(
                java.text.DateFormat.SHORT,
                java.text.DateFormat.SHORT
            )
        val formatAdjusted = format.format(date)
        return String.format(formatAdjusted, date)
    }

    @Deprecated("Use better date formatting")
    fun convertFrenchDateToIsoDate(frenchDate: Date): Date? {
        try {
            // Formatting and parsing back with the same pattern and default time zone returns the
            // same instant without milliseconds. The quoted 'Z' is literal text, not a zone. A
            // parse failure yields null.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            val outputString = sdf.format(frenchDate)
            return sdf.parse(outputString)
        } catch (e: ParseException) {

        }
        return null
    }

    @Deprecated("Use better date formatting")
    fun getFrenchFormatDate(dateString: String): Date? {
        try {
            val formatter = SimpleDateFormat("dd/MM/yyyy")
            // Non-lenient parsing rejects "31/02/2020" instead of rolling it into March, and the
            // failure yields null.
            formatter.isLenient = false
            return formatter.parse(dateString)
        } catch (e: ParseException) {
        }

        return null
    }

    fun getFrenchFormatDatePretty(date: Date): String {
        return android.text.format.DateFormat.format("dd/MM/yyyy", date) as String
    }

    fun isPastDate(date: Date?): Boolean {
        // A null date counts as past.
        if (date == null) return true
        return date.before(Date())
    }

    fun isInteger(s: String): Boolean {
        return try {
            // Any text that is not an Int, including an overflow like "3000000000", gives false.
            s.toInt()
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Validation d'une date française passée au format dd/MM/yyyy
     */
    fun isValidPastDate(value: String?): Boolean {
        if (value.isNullOrEmpty()) return false
        // The year group also allows two digits, but the length check below then rejects a form
        // like "01/01/99", which has 8 characters.
        val re = "^([0-2][0-9]||3[0-1])/(0[0-9]||1[0-2])/([0-9][0-9])?[0-9][0-9]$"

        if (!value.matches(re.toRegex())) return false
        if (value.length < 10) return false

        return try {
            val formatter = SimpleDateFormat("dd/MM/yyyy")
            formatter.isLenient = false
            // Today's date parses to midnight, which is before now, so today counts as past.
            val oldDate = formatter.parse(value)
            oldDate.before(Date())
        } catch (e: ParseException) {
            false
        }
    }


    /**
     * Validation d'un email
     */
    fun emailHaveError(context: Context, email: String?): String? {
        // Blank and malformed emails get different messages. Null means the email is valid.
        if (email.isNullOrBlank())
            return context.getString(R.string.error_empty_email)

        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches())
            return context.getString(R.string.error_wrong_email)

        return null
    }

    fun firstNameHaveError(context: Context, firstName: String?): String? {
        if (firstName.isNullOrBlank())
            return context.getString(R.string.error_empty_first_name)

        return null
    }

    fun getLogPriority(priority: Int): String {
        // WARN maps to "WARNING", and any unknown priority gives an empty string.
        return when (priority) {
            android.util.Log.VERBOSE -> "VERBOSE"
            android.util.Log.DEBUG -> "DEBUG"
            android.util.Log.INFO -> "INFO"
            android.util.Log.WARN -> "WARNING"
            android.util.Log.ERROR -> "ERROR"
            android.util.Log.ASSERT -> "ASSERT"
            else -> ""
        }
    }
}
