/*
 * Fills the start and end address rows of the map card with departure and destination overline
 * labels, hides the simple footer and shows the swap button.
 */
package io.quabevan.zoov.utils.ui

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import io.quabevan.zoov.R

object MapBottomCardUtils {
    @Deprecated("Use binding")
    fun initBottomCard(parent: CardView) {

        parent.findViewById<View>(R.id.map_card_includeStart)
            .findViewById<TextView>(R.id.layoutAddress_textViewOverline).text =
            parent.context.getString(R.string.search_address_departure_overline)

        parent.findViewById<View>(R.id.map_card_includeEnd)
            .findViewById<TextView>(R.id.layoutAddress_textViewOverline).text =
            parent.context.getString(R.string.search_address_destination_overline)

        // Hidden with GONE, so the footer also gives up its layout space instead of leaving a
        // blank gap.
        parent.findViewById<ConstraintLayout>(R.id.map_card_layoutFooterSimple).visibility =
            View.GONE

        parent.findViewById<ImageButton>(R.id.map_card_imageButtonSwap).visibility = View.VISIBLE

    }
}
