/*
 * Processes a trip start response: payment issues and backend errors become start results and
 * clear loading, while a returned trip is stored and the bike unlocked over BLE.
 */
package io.quabevan.zoov.viewmodel

import io.quabevan.zoov.api.socket.WebSocket
import io.quabevan.zoov.api.trip.model.response.StartResponse
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.viewmodel.MainViewModel.Loading
import io.quabevan.zoov.viewmodel.MainViewModel.LockState
import io.quabevan.zoov.viewmodel.MainViewModel.TripStartResult
import io.quabevan.zoov.viewmodel.MainViewModel.TripStatus

internal suspend fun MainViewModel.tripStartHandler(response: StartResponse) {
    loading.postValue(Loading.WAITING_FOR_UNLOCK)

    // Payment info wins over any trip or error in the same response.
    if (response.paymentInfo != null) {
        tripStartResult.postValue(TripStartResult.TripStartPaymentError(response.paymentInfo!!))
        loading.postValue(Loading.NOT_LOADING)
        return
    }
    // With neither trip nor error it returns silently, leaving loading at WAITING_FOR_UNLOCK.
    if (response.trip == null) {
        response.error?.let {
            tripStartResult.postValue(TripStartResult.TripStartFailure(it))
            loading.postValue(Loading.NOT_LOADING)
            ZoovLog.TRIP.e(it.cause, "Start trip backend error")
        }
        return
    } else {
        setTrip(response.trip!!)
    }

    ZoovLog.TRIP.i("lockState = $lockState")
    // When lockState is already UNLOCK, startTripBLE is skipped; if BLE returns false, nothing
    // follows and loading is not cleared here.
    if (this.lockState == LockState.UNLOCK || startTripBLE(response.trip!!.bikeSerialNumber)) {
        this.lockState = LockState.UNLOCK
        ZoovLog.TRIP.i("Bike unlocked")

        WebSocket.bikeUnlocked()

        setTripStatus(TripStatus.InTrip(response.trip!!))

        this.loading.postValue(Loading.NOT_LOADING)
    }
}
