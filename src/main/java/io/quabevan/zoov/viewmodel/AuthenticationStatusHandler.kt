/*
 * Compares the user status in an authentication response with the view model's current trip
 * status. When the two disagree, it posts true to needRecovery so recovery can run.
 */
package io.quabevan.zoov.viewmodel

import io.quabevan.zoov.api.socket.model.AuthenticationResponse
import io.quabevan.zoov.model.user.User
import io.quabevan.zoov.utils.log.ZoovLog

class AuthenticationStatusHandler(
    private val model: MainViewModel,
    private val response: AuthenticationResponse
) {
    fun handle() {
        // Nothing happens while tripStatus has no value or the response has no user status. For
        // example, an IN_TRIP user while tripStatus is Inactive posts true to needRecovery.
        model.tripStatus.value?.let {
            response.user?.status?.let {
                if (it == User.Status.INACTIVE && model.tripStatus.value !is MainViewModel.TripStatus.Inactive) {
                    ZoovLog.SOCKET.i("Refresh inactive with status $it ${model.tripStatus.value}")
                    model.needRecovery.postValue(true)
                } else if (it == User.Status.IN_TRIP && model.tripStatus.value !is MainViewModel.TripStatus.InTrip) {
                    ZoovLog.SOCKET.i("Refresh in trip with status $it ${model.tripStatus.value}")
                    model.needRecovery.postValue(true)
                } else if (it == User.Status.IN_PAUSE && model.tripStatus.value !is MainViewModel.TripStatus.InPause) {
                    ZoovLog.SOCKET.i("Refresh in pause with status $it ${model.tripStatus.value}")
                    model.needRecovery.postValue(true)
                }
            }
        }
    }
}
