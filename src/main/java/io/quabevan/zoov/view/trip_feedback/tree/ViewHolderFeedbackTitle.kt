/*
 * Binds a title row by setting its text from a string resource.
 */
package io.quabevan.zoov.view.trip_feedback.tree

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import io.quabevan.zoov.databinding.LayoutAdapterFeedbackTitleBinding

class ViewHolderFeedbackTitle(val rowView: LayoutAdapterFeedbackTitleBinding) :
    RecyclerView.ViewHolder(rowView.root) {

    fun onBindViewHolder(@StringRes titleResId: Int) {
        // An id that is not a valid string resource makes setText throw
        // Resources.NotFoundException.
        rowView.textView.setText(titleResId)
    }
}
