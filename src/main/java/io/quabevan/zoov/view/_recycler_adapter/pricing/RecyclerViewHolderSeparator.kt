/*
 * Holds a separator row that carries no data, so its bind method does nothing and the binding
 * supplies only its root view.
 */
package io.quabevan.zoov.view._recycler_adapter.pricing

import androidx.recyclerview.widget.RecyclerView

import io.quabevan.zoov.databinding.LayoutEstimatePriceItemSeparatorBinding

class RecyclerViewHolderSeparator(rowView: LayoutEstimatePriceItemSeparatorBinding) :
    RecyclerView.ViewHolder(rowView.root) {

    fun onBindViewHolder() {}
}
