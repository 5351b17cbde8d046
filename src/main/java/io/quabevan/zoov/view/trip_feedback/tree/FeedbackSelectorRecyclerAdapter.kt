/*
 * Shows one level of a FeedbackTree as a list. A title row comes first, followed by one selectable
 * row per child. A leaf node, whose child list is null, instead gets a single comment row.
 * getItemCount, getItemViewType and onCreateViewHolder share the type numbers 0, 1 and 2, so they
 * must change together. Selections and sends reach the caller through listener, which is handed to
 * each holder when it is bound.
 */
package io.quabevan.zoov.view.trip_feedback.tree

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.LayoutAdapterFeedbackCommentBinding
import io.quabevan.zoov.databinding.LayoutAdapterFeedbackSelectableItemBinding
import io.quabevan.zoov.databinding.LayoutAdapterFeedbackTitleBinding

class FeedbackSelectorRecyclerAdapter(val tree: FeedbackTree, val commentDataHolder: ViewHolderFeedbackComment.CommentDataHolder) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null list marks the node as a leaf that takes a comment.
     */
    private val childList = tree.child

    /**
     * Read at bind time, so rows bound before it is set receive null.
     */
    internal var listener: FeedbackSelectorRecyclerAdapterListener? = null

    interface FeedbackSelectorRecyclerAdapterListener {
        fun onSelectItem(feedbackTree: FeedbackTree)

        fun onClickSend(comment: String)
    }

    override fun getItemCount(): Int {
        // Three children give 4 rows. A leaf gives 2 rows, title and comment. An empty, non-null
        // list gives only the title.
        return 1 + (childList?.size ?: 1)
    }

    // 0: title, 1: selectable child item, 2: comment field (leaf without children)
    override fun getItemViewType(position: Int): Int {
        // Position 0 is always the title. In a leaf, position 1 is the comment row, and every
        // other position is a child.
        return when {
            position == 0 -> { 0 }
            childList == null -> { 2 }
            else -> { 1 }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderFeedbackTitle) {
            holder.onBindViewHolder(tree.childTitle)
        } else if (holder is ViewHolderFeedbackItem) {
            // Subtracting 1 skips the title row, so position 3 shows child index 2. The !! holds
            // because type 1 is only chosen when childList is not null.
            holder.onBindViewHolder(childList!![position - 1], listener)
        } else if (holder is ViewHolderFeedbackComment) {
            holder.onBindViewHolder(
                if(tree.requireComment) {
                    R.string.trip_feedback_bad_text_field_comment_hint_other
                }else {
                    R.string.trip_feedback_bad_text_field_comment_hint
                },
                commentDataHolder,
                tree.haveParent,
                listener
            )
        }
    }

    /**
     * Any type other than 0, 1 or 2 throws, which keeps this in step with getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val layout = LayoutAdapterFeedbackSelectableItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )

                ViewHolderFeedbackItem(
                    layout
                )
            }
            0 -> {
                val layout = LayoutAdapterFeedbackTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )

                ViewHolderFeedbackTitle(
                    layout
                )
            }
            2 -> {
                val layout = LayoutAdapterFeedbackCommentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )

                ViewHolderFeedbackComment(
                    layout
                )
            }
            else -> throw UnsupportedOperationException("$viewType is not a correct item type on FeedbackSelectorRecyclerAdapter")
        }
    }
}
