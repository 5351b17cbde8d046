/*
 * Fills a price-style row for a discount with no code from its first rule, showing the rule title
 * and its quantity followed by "min".
 */
package io.quabevan.zoov.view._recycler_adapter.pricing

import androidx.recyclerview.widget.RecyclerView

import io.quabevan.zoov.databinding.LayoutEstimatePriceItemBinding
import io.quabevan.zoov.model.user.Discount

class RecyclerViewHolderDiscountWithoutCode(private val rowView: LayoutEstimatePriceItemBinding) :
    RecyclerView.ViewHolder(rowView.root) {

    fun onBindViewHolder(item: Discount) {
        item.rules?.firstOrNull()?.let { rules ->
            rowView.textViewName.text = rules.title
            // toInt drops any fractional part, so a quantity of 12.7 shows "12 min".
            rowView.textViewPrice.text = "${rules.quantity?.toInt()} min"
        }
    }
}
