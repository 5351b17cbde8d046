/*
 * On an error-free lock status, marks the bike unlocked. If a current trip exists, it moves the
 * trip status to InTrip with that trip and clears loading.
 */
package io.quabevan.zoov.viewmodel

import io.quabevan.zoov.api.socket.model.LockStatus
import io.quabevan.zoov.utils.log.ZoovLog

class UnlockedStatusHandler(
    private val status: LockStatus,
    private val model: MainViewModel
) {
    fun handle() {
        if (status.error == null) {
            model.lockState = MainViewModel.LockState.UNLOCK
            model.currentTrip.value?.let { trip ->
                model.setTripStatus(MainViewModel.TripStatus.InTrip(trip))
                model.loading.postValue(MainViewModel.Loading.NOT_LOADING)
                ZoovLog.TRIP.i("Bike unlocked by backend")
            } ?: ZoovLog.TRIP.w("Bike unlocked but trip is null")
        }
    }
}
