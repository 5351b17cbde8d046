package io.quabevan.zoov.api.auth

import com.google.gson.JsonParseException
import io.quabevan.zoov.model.error.ServiceError
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import retrofit2.HttpException

/**
 * Deserializes error body in case of a failure.
 */
class AuthServiceErrorHandler<T : Any> : Function<Throwable, SingleSource<out T>> {

    /**
     * Non-HTTP errors and HTTP errors with a successful response pass through unchanged.
     */
    override fun apply(throwable: Throwable): SingleSource<out T> {
        val error: Single<out T> = if (throwable is HttpException) {
            if (throwable.response()?.isSuccessful == true) {
                Single.error<T>(throwable)
            } else {
                //If an error body is returned the HttpException is
                //useless and cannot provide the actual issue.
                //With the help of ServiceError.parseErrorFromResponse we are able
                //to deserialize the actual error body into
                //an exception class and throw it back to the outside.
                val error =
                        ServiceError.parseErrorFromResponse(throwable.response(), ServiceError.AuthServiceError::class.java)
                // A body that cannot be parsed into an error becomes a JsonParseException carrying
                // the HttpException as its cause.
                if (error != null) Single.error<T>(error)
                else Single.error<T>(JsonParseException("StripeInfo error body is empty", throwable))
            }
        } else {
            Single.error<T>(throwable)
        }

        return error
    }

}
