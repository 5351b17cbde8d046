/*
 * Applies a pause result: on success it marks the trip paused and disconnects BLE, otherwise it
 * posts the error to tripPauseResult.
 */
package io.quabevan.zoov.viewmodel

import io.quabevan.zoov.api.socket.model.PauseStatus
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.viewmodel.MainViewModel.TripPauseResult
import io.quabevan.zoov.viewmodel.MainViewModel.TripStatus
import io.quabevan.zoovble.ZoovBLE

internal fun MainViewModel.tripPauseHandler(status: PauseStatus) {
    if (status.error == null) {
        setTripStatus(TripStatus.InPause())
        ZoovLog.TRIP.i("Trip paused")
        ZoovBLE.disconnect()
    } else {
        tripPauseResult.postValue(TripPauseResult.Error(status.error!!))
    }
}
