/*
 * Gson model of a bike issue: its label, its author under "created_by", and a list of tags.
 */
package io.quabevan.zoovble.model.bike.issue

import com.google.gson.annotations.SerializedName

class Issue(
	@SerializedName("label")
	private var label: String,
	@SerializedName("created_by")
	private var userId: String,
	@SerializedName("tags")
	private var tags: List<String>)
{
	/**
	 * Gson fills this from "id". The private setter stops other code from changing it, and it
	 * stays empty when no id is present.
	 */
	@SerializedName("id")
	var id: String = ""
		private set

	override fun toString(): String {
		return "Issue(label='$label', userId='$userId', tags=$tags, id='$id')"
	}
}
