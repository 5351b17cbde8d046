/*
 * Error mapper for Single chains; because it is generic in T, one class fits every Single reply
 * type.
 */
package io.quabevan.zoov.api.trip

import io.reactivex.Single
import io.reactivex.SingleSource

class TripServiceErrorHandlerSingle<T> : TripServiceErrorHandler<SingleSource<out T>>() {
    override fun onError(error: Throwable): SingleSource<out T> = Single.error<T>(error)
}
