/*
 * Defines exceptions that carry a service's error response, with four subclasses that each pair
 * the message and status with an error code of their own type. Callers pass a failed Retrofit
 * response and the subclass they expect to parseErrorFromResponse. It reads the error body as
 * JSON, and Gson fills an instance of that subclass, which callers can then throw, log or inspect
 * by code.
 */
package io.quabevan.zoov.model.error

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import retrofit2.Response

/**
 * The JSON "message" becomes both infoMessage and the Exception message, so getMessage and
 * infoMessage give the same text; status defaults to 0 when built in code without one.
 */
abstract class ServiceError(
    @SerializedName("message") val infoMessage: String,
    @SerializedName("status") val status: Int = 0
) : Exception(infoMessage) {

    /**
     * Nullable here because only UserServiceError requires a code; the other subclasses default it
     * to null.
     */
    abstract val code: ErrorCode.ZoovErrorCode?

    class UserServiceError(
        message: String,
        status: Int,
        @SerializedName("code") override val code: ErrorCode.UserErrorCode
    ) : ServiceError(message, status) {

        // Example: status 404, message Not found and code X give "UserServiceError{status=404,
        // message='Not found', code=X} ", trailing space included.
        override fun toString(): String {
            return "UserServiceError{" +
                    "status=" + status +
                    ", message='" + infoMessage + '\''.toString() +
                    ", code=" + code +
                    "} "
        }
    }

    class AuthServiceError(
        message: String,
        status: Int,
        @SerializedName("code") override val code: ErrorCode.AuthErrorCode? = null
    ) : ServiceError(message, status) {

        override fun toString(): String {
            return "AuthServiceError{" +
                    "status=" + status +
                    ", message='" + infoMessage + '\''.toString() +
                    ", code=" + code +
                    "} "
        }
    }

    class TripServiceError(
        message: String,
        status: Int,
        @SerializedName("code") override val code: ErrorCode.TripErrorCode? = null
    ) : ServiceError(message, status) {
        override fun toString(): String {
            return "TripServiceError{" +
                    "status=" + status +
                    ", message='" + infoMessage + '\''.toString() +
                    ", code=" + code +
                    "} "
        }
    }

    class StackServiceError(
        message: String,
        status: Int,
        @SerializedName("code") override val code: ErrorCode.StackErrorCode? = null
    ) : ServiceError(message, status) {
        override fun toString(): String {
            return "StackServiceError{" +
                    "status=" + status +
                    ", message='" + infoMessage + '\''.toString() +
                    ", code=" + code +
                    "} "
        }
    }

    companion object {

        fun <T : ServiceError> parseErrorFromResponse(response: Response<*>?, target: Class<T>): T? {
            return if (response != null) {
                val errorBody = response.errorBody()
                if (errorBody != null) {
                    // Reads a clone of the buffered bytes, so the error body's own buffer is not
                    // consumed and can still be read afterwards.
                    val jsonError = errorBody.source().buffer.clone().readUtf8()
                    Gson().fromJson<T>(jsonError, target)
                } else {
                    null
                }
            } else {
                null
            }
        }
    }
}
