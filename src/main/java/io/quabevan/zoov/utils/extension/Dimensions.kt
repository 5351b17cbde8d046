/*
 * Converts dp values to pixels with the context's display metrics. dp returns a float, and dip
 * rounds it to the nearest int, so at density 2.0, dip(1.5f) is 3.
 */
package io.quabevan.zoov.utils.extension

import android.content.Context
import android.util.TypedValue
import kotlin.math.roundToInt

fun Context.dp(value: Int): Float = dp(value.toFloat())

fun Context.dp(value: Float): Float =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        value,
        resources.displayMetrics
    )

fun Context.dip(value: Int): Int = dp(value.toFloat()).roundToInt()

fun Context.dip(value: Float): Int = dp(value).roundToInt()
