/*
 * Applies a resume result: on success it sets InTrip with currentTrip, which must be non-null,
 * otherwise it posts the error through the pause result.
 */
package io.quabevan.zoov.viewmodel

import io.quabevan.zoov.api.socket.model.PauseStatus
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.viewmodel.MainViewModel.TripPauseResult
import io.quabevan.zoov.viewmodel.MainViewModel.TripStatus

internal fun MainViewModel.tripResumeHandler(status: PauseStatus) {
    if (status.error == null) {
        setTripStatus(TripStatus.InTrip(currentTrip.value!!))
        ZoovLog.TRIP.i("Trip resumed")
    } else {
        tripPauseResult.postValue(TripPauseResult.Error(status.error!!))
    }
}
