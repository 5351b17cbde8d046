/*
 * Formats distances, durations, calories and CO2 amounts for display. Each value is split into a
 * number string and a unit string, so callers can fill either one TextView or a value/unit pair of
 * views. The getValuePrettyPrint variants and getDurationPrettyPrint build the pairs. The fill
 * methods pass the unit part through a string resource or fixed text and write both parts into the
 * views. Values of 1000 or more are divided by 1000 and given a "k" prefix.
 */
package io.quabevan.zoov.utils

import android.widget.TextView
import io.quabevan.zoov.R
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import kotlin.math.roundToInt

object UnitSplittedUtils {

    /**
     * Below 1000 the value is rounded to a whole number with no prefix. From 1000 up to just under
     * 100000 it shows thousands with one decimal, so 1534.0 gives ("1.5", "k"). From 100000 up the
     * thousands are rounded, so 254600.0 gives ("255", "k"). String.format uses the default
     * locale, so the decimal separator may be a comma.
     */
    fun getValuePrettyPrint(value: Double): Pair<String, String> {
        val unit: String
        val valueInt: String
        if (value < 1000) {
            valueInt = value.roundToInt().toString()
            unit = ""
        } else {
            val valueInK = value / 1000
            if (valueInK < 100) {
                valueInt = String.format("%.1f", valueInK.toFloat())
                unit = "k"
            } else {
                valueInt = valueInK.roundToInt().toString()
                unit = "k"
            }
        }
        return Pair(valueInt, unit)
    }

    /**
     * Uses the same thresholds as the Double getValuePrettyPrint, but the unit is grams or
     * kilograms. For example, 850.4 gives ("850", "g") and 2300.0 gives ("2.3", "kg").
     */
    fun getValuePrettyPrintFull(value: Double): Pair<String, String> {
        val unit: String
        val valueInt: String
        if (value < 1000) {
            valueInt = value.roundToInt().toString()
            unit = "g"
        } else {
            val valueInK = value / 1000
            if (valueInK < 100) {
                valueInt = String.format("%.1f", valueInK.toFloat())
                unit = "kg"
            } else {
                valueInt = valueInK.roundToInt().toString()
                unit = "kg"
            }
        }
        return Pair(valueInt, unit)
    }

    /**
     * Unlike the Double variant, "%.0f" drops the decimal between 1000 and 99999, so 1234 gives
     * ("1", "k").
     */
    fun getValuePrettyPrint(value: Int): Pair<String, String> {
        val unit: String
        val valueInt: String
        if (value < 1000) {
            valueInt = value.toString()
            unit = ""
        } else {
            val valueInK = value / 1000.0
            if (valueInK < 100) {
                valueInt = String.format("%.0f", valueInK.toFloat())
                unit = "k"
            } else {
                valueInt = valueInK.roundToInt().toString()
                unit = "k"
            }
        }
        return Pair(valueInt, unit)
    }

    /**
     * The prefix is formatted into the unity_meter_short resource, so 1534.0 puts "1.5" in the
     * value view and the resource filled with "k" in the unit view.
     */
    fun fillDistanceView(value: Double, valueTextView: TextView, unitTextView: TextView) {
        val valueToText = getValuePrettyPrint(value)
        valueTextView.text = valueToText.first
        unitTextView.text = unitTextView.context.getString(R.string.unity_meter_short, valueToText.second)
    }

    /**
     * Builds the number, a space, then the formatted unit, all in one view.
     */
    fun fillDistanceView(value: Double, textView: TextView) {
        val valueToText = getValuePrettyPrint(value)
        val text = valueToText.first + " " + textView.context.getString(R.string.unity_meter_short, valueToText.second)
        textView.text = text
    }

    fun fillDistanceView(value: Int, textView: TextView) {
        val valueToText = getValuePrettyPrint(value)
        val text = valueToText.first + " " + textView.context.getString(R.string.unity_meter_short, valueToText.second)
        textView.text = text
    }

    /**
     * @param seconds: Long
     * @param roundUp: Boolean which determinates if the number will be rounded up
     * @return a Pair containing the number of minutes|seconds as [String], and unit [String] (s or min)
     */
    fun getDurationPrettyPrint(seconds: Long, roundUp: Boolean = true): Pair<String, String> =
        if (seconds < 60)
            Pair(seconds.toString(), "s")
        else {
            // With roundUp, any partial minute counts as a whole one, so 61 seconds gives "2" min.
            // Without it, TimeUnit truncates to "1". Under 60 seconds the raw count is kept, so 59
            // gives ("59", "s").
            val minutes: Long =
                if (roundUp) ceil(seconds / 60.0).toLong()
                else TimeUnit.SECONDS.toMinutes(seconds)
            Pair(minutes.toString(), "min")
        }

    fun fillDurationView(seconds: Long, valueTextView: TextView, unitTextView: TextView) {
        val valueToText = getDurationPrettyPrint(seconds)
        valueTextView.text = valueToText.first
        unitTextView.text = valueToText.second
    }

    fun fillDurationView(seconds: Long, textView: TextView) {
        val valueToText = getDurationPrettyPrint(seconds)
        textView.text = valueToText.first + " " + valueToText.second
    }

    /**
     * Calories are only rounded; there is no thousands scaling, and the unit is always "kcal".
     */
    fun fillCalView(value: Double, valueTextView: TextView, unitTextView: TextView) {
        valueTextView.text = value.roundToInt().toString()
        unitTextView.text = "kcal"
    }

    /**
     * Uses the gram/kilogram variant, and the unit is formatted into the
     * carbon_saved_unit_multi_line resource.
     */
    fun fillCo2View(value: Double, valueTextView: TextView, unitTextView: TextView) {
        val valueToText = getValuePrettyPrintFull(value)
        valueTextView.text = valueToText.first
        unitTextView.text = unitTextView.context.getString(R.string.carbon_saved_unit_multi_line, valueToText.second)
    }
}
