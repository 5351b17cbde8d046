/*
 * Formats a minute count as short localized text with ICU MeasureFormat in the default locale on
 * Android N and later. Older versions fall back to the literal "<n> min".
 */
package io.quabevan.zoov.utils

import android.icu.text.MeasureFormat
import android.icu.util.Measure
import android.icu.util.MeasureUnit
import android.os.Build
import java.util.Locale

object UnitUtils {
    fun formatDuration(minutes: Int): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            MeasureFormat.getInstance(
                Locale.getDefault(),
                MeasureFormat.FormatWidth.SHORT
            ).run {
                formatMeasures(Measure(minutes, MeasureUnit.MINUTE))
            }
        } else "$minutes min"
    }
}
