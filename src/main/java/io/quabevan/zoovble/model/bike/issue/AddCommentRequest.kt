/*
 * Wraps a Comment as the JSON body under the "comment" key.
 */
package io.quabevan.zoovble.model.bike.issue

import com.google.gson.annotations.SerializedName

class AddCommentRequest(@SerializedName("comment") private val comment: Comment)
