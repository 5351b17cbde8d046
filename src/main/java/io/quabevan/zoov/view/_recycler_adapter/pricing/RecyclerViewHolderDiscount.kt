/*
 * Fills a promo row for a discount that has a code, using only the first of its rules. When rules
 * is null or empty, nothing in the row is set.
 */
package io.quabevan.zoov.view._recycler_adapter.pricing

import androidx.recyclerview.widget.RecyclerView

import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.LayoutEstimatePriceItemPromoBinding
import io.quabevan.zoov.model.trip.Pricing
import io.quabevan.zoov.model.user.Discount
import io.quabevan.zoov.utils.extension.visibleText

class RecyclerViewHolderDiscount(private val rowView: LayoutEstimatePriceItemPromoBinding) :
    RecyclerView.ViewHolder(rowView.root) {

    fun onBindViewHolder(item: Discount) {
        item.rules?.firstOrNull()?.let { rule ->
            rowView.textViewName.visibleText = (
                if (item.type == Pricing.Kind.USER_DISCOUNT) {
                    itemView.context.getString(R.string.estimate_pricing_discount_title)
                } else {
                    itemView.context.getString(R.string.estimate_pricing_subscription_title)
                }
            )

            rowView.textViewSummary.visibleText = rule.summary
            rowView.textViewCode.text =
                if (item.type == Pricing.Kind.USER_DISCOUNT) {
                    item.code
                } else {
                    // Falls back to name only when title is null.
                    item.title ?: item.name
                }
        }
    }
}
