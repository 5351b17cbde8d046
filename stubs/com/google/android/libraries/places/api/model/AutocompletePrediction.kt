// Stand-in for the Google Places SDK's AutocompletePrediction
// (com.google.android.libraries.places.api.model): a place matching the typed query, whose texts
// can carry a style on the matched parts.
package com.google.android.libraries.places.api.model

import android.text.SpannableString
import android.text.Spanned
import android.text.style.CharacterStyle
import com.google.android.libraries.places.api.PlaceIndex

class AutocompletePrediction internal constructor(
    val placeId: String,
    private val primaryText: String,
    private val secondaryText: String,
    private val queryWords: List<String>
) {
    fun getPrimaryText(matchStyle: CharacterStyle?): SpannableString = styled(primaryText, matchStyle)

    fun getSecondaryText(matchStyle: CharacterStyle?): SpannableString = styled(secondaryText, matchStyle)

    fun getFullText(matchStyle: CharacterStyle?): SpannableString = styled("$primaryText, $secondaryText", matchStyle)

    /**
     * Wraps [style] around each word start that a query word matches.
     */
    private fun styled(text: String, style: CharacterStyle?): SpannableString {
        val spannable = SpannableString(text)
        if (style == null) return spannable
        val folded = PlaceIndex.fold(text)
        var start = 0
        while (start < folded.length) {
            if (folded[start] != ' ' && (start == 0 || folded[start - 1] == ' ')) {
                // Matches come from folded word prefixes here; the SDK takes them from the
                // service's reply.
                queryWords.filter { folded.startsWith(it, start) }.maxByOrNull { it.length }?.let {
                    spannable.setSpan(CharacterStyle.wrap(style), start, start + it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            start++
        }
        return spannable
    }

    override fun toString() = "AutocompletePrediction($placeId, $primaryText, $secondaryText)"
}
