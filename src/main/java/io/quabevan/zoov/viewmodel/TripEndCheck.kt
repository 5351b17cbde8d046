/*
 * After an end-verify response, waits 20 seconds, clears loading, and posts ImpossibleToLock if
 * that same trip is still current and not Inactive.
 */
package io.quabevan.zoov.viewmodel

import io.quabevan.zoov.api.socket.model.EndVerifyResponse
import io.quabevan.zoov.viewmodel.MainViewModel.Loading
import io.quabevan.zoov.viewmodel.MainViewModel.TripEndResult
import io.quabevan.zoov.viewmodel.MainViewModel.TripStatus
import kotlinx.coroutines.delay

internal suspend fun MainViewModel.tripEndCheck(response: EndVerifyResponse) {
    if (response.trip == null) return

    delay(20_000)
    this.loading.postValue(Loading.NOT_LOADING)

    // The id match keeps a different, later trip from being reported as unlockable.
    if (this.tripStatus.value !is TripStatus.Inactive &&
        this.currentTrip.value?.id == response.trip!!.id
    ) {
        tripEndResult.postValue(TripEndResult.ImpossibleToLock)
    }
}
