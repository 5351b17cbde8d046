package io.quabevan.zoov.view.trip_feedback.tree

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.android.parcel.Parcelize

/**
 * A node with a null child is a leaf that shows the comment field; mailPart becomes the report tag
 * and cause.
 */
@Parcelize
data class FeedbackTree(
    @StringRes val id: Int,
    val mailPart: String?=null,
    @StringRes val childTitle: Int,
    val requireComment: Boolean = false,
    val haveParent: Boolean = true,
    val child: List<FeedbackTree>?=null
) : Parcelable
