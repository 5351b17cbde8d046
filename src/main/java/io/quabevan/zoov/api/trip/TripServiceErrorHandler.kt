package io.quabevan.zoov.api.trip

import com.google.gson.JsonParseException
import io.quabevan.zoov.model.error.ServiceError
import io.reactivex.functions.Function
import retrofit2.HttpException

/**
 * Turns an HTTP error body into a ServiceError.TripServiceError before handing it to onError;
 * subclasses only choose the reactive type to re-emit it in.
 */
abstract class TripServiceErrorHandler<T : Any> : Function<Throwable, T> {

    /**
     * Only an HttpException without a successful response is parsed; a null response also counts
     * as unsuccessful.
     */
    fun getError(throwable: Throwable): Throwable =
        if (throwable is HttpException && throwable.response()?.isSuccessful != true) {
            val error = ServiceError.parseErrorFromResponse(
                throwable.response(),
                ServiceError.TripServiceError::class.java
            )
            // An empty body becomes a JsonParseException that keeps the original exception as its
            // cause.
            error ?: JsonParseException("Trip error body is empty", throwable)
        } else {
            // Network and other non-HTTP errors pass through unchanged.
            throwable
        }

    abstract fun onError(error: Throwable): T

    /**
     * Gives subscribers a typed error in place of the raw HttpException.
     */
    @Throws(Exception::class)
    override fun apply(throwable: Throwable): T = onError(getError(throwable))
}
