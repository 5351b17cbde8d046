/*
 * Chainable SpannableStringBuilder helpers. Each append helper adds text and puts a span over
 * exactly that text. Other helpers add a line break or an alignment span over the trailing
 * characters. Every helper returns the builder, so calls can be chained.
 */
package io.quabevan.zoov.utils.extension

import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AlignmentSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan

/**
 * Append with the specified [proportion].
 * Support for Float units.
 *
 * @param proportion as float.
 * @param content The content to append.
 */
inline fun SpannableStringBuilder.appendRelativeSize(
        proportion: Float,
        content: String,
): SpannableStringBuilder {
    // The old length is where the new text starts: with length 5 and content "abc", the span
    // covers 5 until 8.
    val spaceStart = length
    append(content)
    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later outside this span.
    setSpan(RelativeSizeSpan(proportion), spaceStart, spaceStart + content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

inline fun SpannableStringBuilder.appendStyle(
        styles: Int,
        content: String,
): SpannableStringBuilder {
    val spaceStart = length
    append(content)
    setSpan(StyleSpan(styles), spaceStart, spaceStart + content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

inline fun SpannableStringBuilder.appendUnderline(
        content: String,
): SpannableStringBuilder {
    val spaceStart = length
    append(content)
    setSpan(UnderlineSpan(), spaceStart, spaceStart + content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

inline fun SpannableStringBuilder.newLine(): SpannableStringBuilder {
    // The separator is the platform's, not always '\n'.
    append(System.lineSeparator())
    return this
}

inline fun SpannableStringBuilder.setAlignmentSpan(
        align: Layout.Alignment,
        previousSpannableCount: Int,
): SpannableStringBuilder =
        apply {
            // The span covers the last previousSpannableCount characters: with length 20 and a
            // count of 8 it covers 12 until 20. The count must not exceed length, or the start
            // index is negative.
            setSpan(AlignmentSpan.Standard(align), length - previousSpannableCount, length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
