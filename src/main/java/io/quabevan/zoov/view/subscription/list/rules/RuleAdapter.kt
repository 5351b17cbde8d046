/*
 * Shows each pricing rule as one RecyclerView row holding the rule's summary text. The adapter's
 * optional tint colour goes to every view holder it creates, and each bind applies that colour to
 * the row's logo and text.
 */
package io.quabevan.zoov.view.subscription.list.rules

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.quabevan.zoov.databinding.LayoutSubscriptionInfoBinding
import io.quabevan.zoov.model.trip.Pricing

class RuleAdapter(val rules: List<Pricing.Rules>, val tintColor: Int? = null): RecyclerView.Adapter<RuleAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return this.rules.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(this.rules[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = LayoutSubscriptionInfoBinding.inflate(inflater, parent, false)
        // Passing the tint to the holder lets bind use it without reaching back to the adapter.
        return ViewHolder(binding, this.tintColor)
    }

    class ViewHolder(val itemBinding: LayoutSubscriptionInfoBinding, val tintColor: Int?): RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(rule: Pricing.Rules): Unit? {
            this.itemBinding.subscriptionInfoText.text = rule.summary
            // With a null tint nothing is recoloured and bind returns null; otherwise it returns
            // Unit.
            return this.tintColor?.let { color ->
                this.itemBinding.subscriptionInfoLogo.setColorFilter(color)
                this.itemBinding.subscriptionInfoText.setTextColor(color)
            }
        }
    }
}
