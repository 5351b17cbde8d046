/*
 * After a start response, waits 20 seconds, clears loading, and force-ends the trip if that same
 * trip is current but never reached InTrip or InPause.
 */
package io.quabevan.zoov.viewmodel

import io.quabevan.zoov.api.trip.model.response.StartResponse
import io.quabevan.zoov.viewmodel.MainViewModel.Loading
import io.quabevan.zoov.viewmodel.MainViewModel.TripStatus
import kotlinx.coroutines.delay

internal suspend fun MainViewModel.tripStartCheck(response: StartResponse) {
    if (response.trip == null) return

    delay(20_000)
    this.loading.postValue(Loading.NOT_LOADING)

    // The id comparison stops a different current trip from being ended.
    if (this.tripStatus.value !is TripStatus.InTrip && this.tripStatus.value !is TripStatus.InPause &&
        this.currentTrip.value?.id == response.trip!!.id
    ) {
        forceEndTrip()
    }
}
