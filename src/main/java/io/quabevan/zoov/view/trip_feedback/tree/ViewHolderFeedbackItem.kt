/*
 * Binds one selectable feedback option by setting its row text from the item's id, and reports the
 * whole FeedbackTree node to the listener when the row is tapped.
 */
package io.quabevan.zoov.view.trip_feedback.tree

import androidx.recyclerview.widget.RecyclerView
import io.quabevan.zoov.databinding.LayoutAdapterFeedbackSelectableItemBinding

class ViewHolderFeedbackItem(val rowView: LayoutAdapterFeedbackSelectableItemBinding) :
    RecyclerView.ViewHolder(rowView.root) {

    fun onBindViewHolder(
        item: FeedbackTree,
        listener: FeedbackSelectorRecyclerAdapter.FeedbackSelectorRecyclerAdapterListener?
    ) {
        rowView.textView.setText(item.id)
        rowView.root.setOnClickListener {
            listener?.onSelectItem(item)
        }
    }
}
