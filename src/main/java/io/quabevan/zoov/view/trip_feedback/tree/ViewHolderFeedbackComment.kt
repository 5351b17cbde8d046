/*
 * Binds one comment row of the feedback list from a CommentDataHolder: the text field with its
 * hint, a button labelled send or continue, an optional error line and a loader. Tapping the
 * button passes the field's current text to the listener. While loading, the button and the field
 * are disabled.
 */
package io.quabevan.zoov.view.trip_feedback.tree

import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.LayoutAdapterFeedbackCommentBinding

class ViewHolderFeedbackComment(val rowView: LayoutAdapterFeedbackCommentBinding) :
    RecyclerView.ViewHolder(rowView.root) {

    fun onBindViewHolder(
        @StringRes hintResId: Int, dataHolder: CommentDataHolder,
        isSend: Boolean, listener: FeedbackSelectorRecyclerAdapter.FeedbackSelectorRecyclerAdapterListener?) {
        rowView.editText.setHint(hintResId)
        rowView.button.setOnClickListener {
            listener?.onClickSend(rowView.editText.text.toString())
        }
        // Null content leaves whatever text the reused field already holds instead of clearing it.
        if (dataHolder.textFieldContent != null) {
            rowView.editText.setText(dataHolder.textFieldContent)
        }
        rowView.button.setText(if (isSend){
            R.string.trip_feedback_cta_send
        }else{
            R.string.trip_feedback_cta_continue
        })

        if (dataHolder.error == null) {
            rowView.textViewError.visibility = View.GONE
        } else {
            rowView.textViewError.visibility = View.VISIBLE
            rowView.textViewError.setText(dataHolder.error)
        }
        // isLoading is nullable, so null counts as not loading and re-enables both controls;
        // INVISIBLE keeps the loader's layout space, while GONE would not.
        if (dataHolder.isLoading == true) {
            rowView.button.isEnabled = false
            rowView.editText.isEnabled = false
            rowView.includeLoader.root.visibility = View.VISIBLE
        } else {
            rowView.button.isEnabled = true
            rowView.editText.isEnabled = true
            rowView.includeLoader.root.visibility = View.INVISIBLE
        }
    }

    data class CommentDataHolder(
        var textFieldContent: String? = null,
        var error: String? = null,
        var isLoading : Boolean? = null)
}
