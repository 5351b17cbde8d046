// Stand-in for the Zendesk SDK's callback and error types (com.zendesk.service).
package com.zendesk.service

abstract class ZendeskCallback<T> {
    abstract fun onSuccess(result: T?)

    abstract fun onError(error: ErrorResponse?)
}

/**
 * [status] is the HTTP-like status of the failed call.
 */
class ErrorResponse(
    val status: Int,
    val reason: String?,
    val url: String? = null,
    val responseBody: String? = null,
    val responseBodyType: String? = null,
    val responseHeaders: Map<String, String> = emptyMap()
) {
    override fun toString() = "ErrorResponse($status, $reason)"
}
