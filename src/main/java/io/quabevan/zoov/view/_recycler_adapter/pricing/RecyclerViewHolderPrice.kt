/*
 * Fills a pricing rule row with its title and a price text, which is either the bare formatted
 * price or a per-minute string built from the price and the duration.
 */
package io.quabevan.zoov.view._recycler_adapter.pricing

import androidx.recyclerview.widget.RecyclerView

import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.LayoutEstimatePriceItemBinding
import io.quabevan.zoov.model.trip.Pricing
import io.quabevan.zoov.model.trip.prettyPrint

class RecyclerViewHolderPrice(private val rowView: LayoutEstimatePriceItemBinding) :
    RecyclerView.ViewHolder(rowView.root) {

    fun onBindViewHolder(item: Pricing.Rules) {
        rowView.textViewName.text = item.title
        rowView.textViewPrice.text =
            when {
                item.duration == null -> item.price.prettyPrint()
                item.duration == 0 -> item.price.prettyPrint()
                else ->
                    itemView.context.getString(
                        R.string.estimate_pricing_per_minute,
                        item.price.prettyPrint(),
                        if (item.duration == 1) "" else item.duration.toString()
                    )
            }
    }
}
