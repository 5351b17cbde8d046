/*
 * Applies an end-trip response to the view model. It marks the bike locked, sets an Inactive
 * status carrying the response's trip, clears loading and the current trip, then disconnects BLE.
 */
package io.quabevan.zoov.viewmodel

import io.quabevan.zoov.api.trip.model.response.EndResponse
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoovble.ZoovBLE

class TripEndedHandler(private val model: MainViewModel, private val response: EndResponse) {
    fun handle() {
        model.lockState = MainViewModel.LockState.LOCK
        model.setTripStatus(MainViewModel.TripStatus.Inactive(response.trip))
        model.loading.postValue(MainViewModel.Loading.NOT_LOADING)
        model.setTrip(null)
        ZoovLog.TRIP.i("Trip ended")
        ZoovBLE.disconnect()
    }
}
