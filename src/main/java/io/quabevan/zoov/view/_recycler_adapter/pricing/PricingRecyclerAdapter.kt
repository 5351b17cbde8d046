/*
 * Shows a mixed list of pricing rules and discounts in a RecyclerView, giving each row one of four
 * layouts. getItemViewType maps each item to an integer type. onCreateViewHolder inflates the
 * binding and holder for that type. onBindViewHolder picks a branch by holder class and casts the
 * item at the same position back to the model type that chose that holder. Any item that is
 * neither a Pricing.Rules nor a Discount gets type 0 and becomes a separator row that binds
 * nothing.
 */
package io.quabevan.zoov.view._recycler_adapter.pricing

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import io.quabevan.zoov.databinding.LayoutEstimatePriceItemBinding
import io.quabevan.zoov.databinding.LayoutEstimatePriceItemPromoBinding
import io.quabevan.zoov.databinding.LayoutEstimatePriceItemSeparatorBinding
import io.quabevan.zoov.model.trip.Pricing
import io.quabevan.zoov.model.user.Discount

class PricingRecyclerAdapter(private var places: List<BasePricingItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        return when (val item = places[position]) {
            is Pricing.Rules -> TYPE_PRICE
            is Discount -> if (item.code.isNullOrBlank()) {
                TYPE_DISCOUNT_WITHOUT_CODE
            } else {
                TYPE_DISCOUNT
            }
            else -> 0
        }
    }

    override fun getItemCount(): Int = places.count()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_PRICE -> RecyclerViewHolderPrice(
                LayoutEstimatePriceItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            // A discount without a code reuses the price row layout rather than the promo layout.
            TYPE_DISCOUNT_WITHOUT_CODE -> RecyclerViewHolderDiscountWithoutCode(
                LayoutEstimatePriceItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            TYPE_DISCOUNT -> RecyclerViewHolderDiscount(
                LayoutEstimatePriceItemPromoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> RecyclerViewHolderSeparator(
                LayoutEstimatePriceItemSeparatorBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast holds because the holder for a position was created from that position's view
        // type; a Discount reaching the RecyclerViewHolderPrice branch would throw
        // ClassCastException.
        when (holder) {
            is RecyclerViewHolderPrice -> holder.onBindViewHolder(places[position] as Pricing.Rules)
            is RecyclerViewHolderDiscountWithoutCode -> holder.onBindViewHolder(places[position] as Discount)
            is RecyclerViewHolderDiscount -> holder.onBindViewHolder(places[position] as Discount)
            is RecyclerViewHolderSeparator -> holder.onBindViewHolder()
        }
    }

    companion object {
        /**
         * The constants start at 1, which leaves 0 for the fallback type that onCreateViewHolder
         * turns into a separator.
         */
        private const val TYPE_PRICE = 1
        private const val TYPE_DISCOUNT_WITHOUT_CODE = 2
        private const val TYPE_DISCOUNT = 3
    }
}
