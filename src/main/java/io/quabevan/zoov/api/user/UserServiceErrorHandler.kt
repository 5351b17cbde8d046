/*
 * Maps a failed request's Throwable to a typed Rx error source, parsing unsuccessful HTTP error
 * bodies into a user service error first.
 */
package io.quabevan.zoov.api.user

import com.google.gson.JsonParseException
import io.quabevan.zoov.model.error.ServiceError
import io.reactivex.functions.Function
import retrofit2.HttpException

abstract class UserServiceErrorHandler<T : Any> : Function<Throwable, T> {

    fun getError(throwable: Throwable): Throwable =
        if (throwable is HttpException && throwable.response()?.isSuccessful != true) {
            val error = ServiceError.parseErrorFromResponse(
                throwable.response(),
                ServiceError.UserServiceError::class.java
            )
            // An empty or unparsable body becomes a JsonParseException that keeps the original
            // exception as its cause.
            error ?: JsonParseException("StripeInfo error body is empty", throwable)
        } else {
            throwable
        }

    abstract fun onError(error: Throwable): T

    @Throws(Exception::class)
    override fun apply(throwable: Throwable): T = onError(getError(throwable))
}
