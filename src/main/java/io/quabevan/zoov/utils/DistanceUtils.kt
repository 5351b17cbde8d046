/*
 * Turns a distance in meters into display text. getDistancePretty picks meters or kilometers and
 * appends a unit, localized when a Context is given; the other two helpers return only the number,
 * formatted for the default locale.
 */
package io.quabevan.zoov.utils

import android.content.Context

import io.quabevan.zoov.R

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.abs

object DistanceUtils {

    fun getDistancePretty(distance: Float, context: Context?): String {
        val meterAbbreviation: String
        val kilometerAbbreviation: String

        if (context != null) {
            meterAbbreviation = " " + context.resources.getString(R.string.distance_m)
            kilometerAbbreviation = " " + context.resources.getString(R.string.distance_km)
        } else {
            meterAbbreviation = " m"
            kilometerAbbreviation = " km"
        }

        // Negative input is formatted as its magnitude.
        val value = abs(distance).toDouble()

        // The unit is chosen on the rounded value, so 999.6 goes to the kilometer branch and
        // prints "1.0 km".
        if (Math.round(value) < 1000) {
            return String.format(Locale.getDefault(), "%1\$d%2\$s", Math.round(value), meterAbbreviation)
        } else {
            val kilometerValue = Math.round(value / 1000 * 10) / 10.0
            // Testing the one-decimal rounded value keeps 9960 m from printing "10.0 km": it
            // rounds to 10.0, so "10 km" is printed instead.
            return if (kilometerValue < 10) {
                String.format(Locale.getDefault(), "%1\$,.1f%2\$s", value / 1000, kilometerAbbreviation)
            } else {
                String.format(Locale.getDefault(), "%1\$,d%2\$s", Math.round(value / 1000), kilometerAbbreviation)
            }
        }
    }

    fun getDistanceValuePretty(distance: Double):String{
        val formatPattern = if (distance < 1000){
            "0.0"
        } else {
            "###0.#"
        }
        val result:Double
        val formatter: DecimalFormat = NumberFormat.getNumberInstance(Locale.getDefault()) as DecimalFormat
        // Below 1000 the number stays in meters, so 500 gives "500.0"; otherwise 1530 becomes 1.53
        // and prints "1.5".
        result = if (distance < 1000){
            distance
        } else {
            distance / 1000
        }
        formatter.applyPattern(formatPattern)

        return formatter.format(result);
    }

    fun getDistanceValuePrettyInKM(distance: Double):String{
        if(distance < 50){
           return "0";
        }

        val formatPattern = if (distance < 1000){
            "0.0"
        } else {
            "###0.#"
        }
        val result:Double
        val formatter: DecimalFormat = NumberFormat.getNumberInstance(Locale.getDefault()) as DecimalFormat
        // The result is always in kilometers here, so 400 gives "0.4" and 12340 gives "12.3".
        result = distance / 1000
        formatter.applyPattern(formatPattern)

        return formatter.format(result);
    }
}
