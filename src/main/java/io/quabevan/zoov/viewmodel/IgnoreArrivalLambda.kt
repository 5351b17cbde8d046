/*
 * A reusable no-op arrival callback; invoke delegates to acceptArrival, which just returns Unit.
 */
package io.quabevan.zoov.viewmodel

import io.quabevan.zoov.api.trip.model.response.SetArrivalResponse

object IgnoreArrivalLambda : (SetArrivalResponse) -> Unit {
    override fun invoke(it: SetArrivalResponse) = acceptArrival(it)
    fun acceptArrival(it: SetArrivalResponse) = Unit
}
