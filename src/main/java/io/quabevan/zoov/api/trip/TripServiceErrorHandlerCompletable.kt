/*
 * Error mapper for Completable chains: it re-emits the mapped error as a failed Completable.
 */
package io.quabevan.zoov.api.trip

import io.reactivex.Completable
import io.reactivex.CompletableSource

class TripServiceErrorHandlerCompletable : TripServiceErrorHandler<CompletableSource>() {
    override fun onError(error: Throwable): CompletableSource = Completable.error(error)
}
