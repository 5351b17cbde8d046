/*
 * Envelope holding the Issue under "issue", which stays null if that key is absent.
 */
package io.quabevan.zoovble.model.bike.issue

import com.google.gson.annotations.SerializedName

class IssueResponse
{
	@SerializedName("issue")
	var issue: Issue? = null
		private set
}
