/*
 * Sets the view model's lock state to LOCK when a lock status arrives without an error. A status
 * carrying an error changes nothing.
 */
package io.quabevan.zoov.viewmodel

import io.quabevan.zoov.api.socket.model.LockStatus
import io.quabevan.zoov.utils.log.ZoovLog

class LockedStatusHandler(private val status: LockStatus, private val model: MainViewModel) {
    fun handle() {
        if (status.error == null) {
            model.lockState = MainViewModel.LockState.LOCK
            ZoovLog.TRIP.i("Bike locked by backend")
        }
    }
}
