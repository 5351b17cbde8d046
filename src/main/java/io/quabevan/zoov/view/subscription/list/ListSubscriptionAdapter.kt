/*
 * Lists pricings as subscription rows and reports taps back to the caller. Each row is filled by
 * itemListSubscriptionBinding, with false passed as its third argument. The row's CTA and edit
 * buttons both call the same onPricingClickListener with that row's Pricing, so the caller cannot
 * tell which button was tapped.
 */
package io.quabevan.zoov.view.subscription.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.quabevan.zoov.databinding.LayoutSubscriptionBinding
import io.quabevan.zoov.model.trip.Pricing
import io.quabevan.zoov.view.subscription.list.view.itemListSubscriptionBinding

class ListSubscriptionAdapter(
    private val pricings: List<Pricing>,
    private val onPricingClickListener: (Pricing) -> Unit
) : RecyclerView.Adapter<ListSubscriptionAdapter.ViewHolder>() {

    /**
     * The holder keeps its own reference to the adapter's click callback so the companion handlers
     * can reach it through the holder.
     */
    class ViewHolder(private val binding: LayoutSubscriptionBinding, private val onPricingClickListener: (Pricing) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are set again on every bind, so a recycled holder reports the pricing it
         * currently shows, not the one it was first bound to.
         */
        fun bind(pricing: Pricing) {
            binding.subscriptionCTA.setOnClickListener { onCtaClick(this, pricing, it) }
            binding.subscriptionEdit.setOnClickListener { onEditClick(this, pricing, it) }

            itemListSubscriptionBinding(pricing, binding, false)
        }

        companion object {
            private fun onCtaClick(viewHolder: ViewHolder, pricing: Pricing, it: View) {
                viewHolder.onPricingClickListener(pricing)
            }

            private fun onEditClick(viewHolder: ViewHolder, pricing: Pricing, it: View) {
                viewHolder.onPricingClickListener(pricing)
            }
        }
    }


    override fun getItemCount(): Int {
        return pricings.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(pricings[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutSubscriptionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding, onPricingClickListener)
    }
}
