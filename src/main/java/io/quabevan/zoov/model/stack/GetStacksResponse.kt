/*
 * Gson-mapped page of a stack listing that carries the returned count, the total, a has_more flag
 * and a nullable list of stacks.
 */
package io.quabevan.zoov.model.stack

import com.google.gson.annotations.SerializedName

data class GetStacksResponse(
    @SerializedName("count") var count: Int = 0,
    @SerializedName("total") var total: Int = 0,
    @SerializedName("has_more") var isHasMore: Boolean = false,
    @SerializedName("stacks") var stacks: List<Stack>? = null
) {
    /**
     * Prints every field, and the stack list through each Stack's own data-class toString.
     */
    override fun toString(): String {
        return "GetStacksResponse(count=$count, total=$total, isHasMore=$isHasMore, stacks=$stacks)"
    }
}
