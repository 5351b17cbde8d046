/*
 * Turns a Throwable into a user-facing message: a ServiceError of the requested reified type goes
 * through ErrorCode.getUserMessage, any IOException (which covers unknown host and socket timeout)
 * gives the no-internet string, and anything else gives a generic error string, all resolved
 * against the application context.
 */
package io.quabevan.zoov.utils.extension

import io.quabevan.zoov.R
import io.quabevan.zoov.model.error.ErrorCode
import io.quabevan.zoov.model.error.ServiceError
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import splitties.init.appCtx

inline fun <reified T : ServiceError> Throwable.handleError(
   stopResource: Int = 0
): String {
   return if (this is T) {
      ErrorCode.getUserMessage(appCtx, this, stopResource)
   } else if (this is UnknownHostException || this is IOException || this is SocketTimeoutException) {
      appCtx.getString(R.string.error_no_internet)
   } else {
      appCtx.getString(R.string.error_message_error_occurred)
   }
}

inline fun <reified T : ServiceError> Throwable.handleError(
   stopResource: Int = 0,
   function: (T) -> Boolean = { false }
): String? {
   return if (this is T) {
      // A true result from the predicate marks the error as handled by the caller, so null is
      // returned and no message is shown.
      return if (function(this)) {
         null
      } else {
         ErrorCode.getUserMessage(appCtx, this, stopResource)
      }
   } else if (this is UnknownHostException || this is IOException || this is SocketTimeoutException) {
      appCtx.getString(R.string.error_no_internet)
   } else {
      appCtx.getString(R.string.error_message_error_occurred)
   }
}
