/*
 * Gson model of a comment: author under "created_by" and text under "comment", both empty by
 * default.
 */
package io.quabevan.zoovble.model.bike.issue

import com.google.gson.annotations.SerializedName

class Comment(
	@SerializedName("created_by")
	private var createdBy: String = "",
	@SerializedName("comment")
	private var comment: String = "")
{
	override fun toString(): String {
		return "Comment(createdBy='$createdBy', comment='$comment')"
	}
}
