/*
 * Exception handler registered under the CoroutineExceptionHandler key. It logs each exception it
 * receives to the TRIP log and then rethrows it unchanged, so the failure is recorded and still
 * propagates.
 */
package io.quabevan.zoov.viewmodel

import io.quabevan.zoov.utils.log.ZoovLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class TripCoroutineExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {


    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ZoovLog.TRIP.e(exception)
        throw exception
    }
}
