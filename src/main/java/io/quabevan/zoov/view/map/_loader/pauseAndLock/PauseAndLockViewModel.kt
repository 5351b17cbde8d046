/*
 * Holds the trip for a pause-and-lock screen and pauses it over BLE, first checking whether the
 * bike is stacked and reporting outcomes through a callback.
 */
package io.quabevan.zoov.view.map._loader.pauseAndLock

import androidx.lifecycle.ViewModel
import io.quabevan.zoov.model.trip.Trip
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoovble.ZoovBLE

class PauseAndLockViewModel : ViewModel() {
    /**
     * Set by init before any read; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var currentTrip: Trip

    fun init(args: PauseAndLockFragmentArgs) {
        currentTrip = args.trip
    }

    enum class PauseStatus {
        SUCCESS,
        NEED_UNSTACK,
    }

    /**
     * The callback gets a pair holding either a status or an error, with the other side null.
     */
    fun pause(function: (Pair<PauseStatus?, Throwable?>) -> Unit) {
        ZoovBLE.bikeIsStacked(
            { stacked ->
                if (stacked) {
                    function(PauseStatus.NEED_UNSTACK to null)
                } else {
                    ZoovBLE.pauseTrip(
                        { ZoovLog.TRIP.d("set pause ble") },
                        { throwable -> function(null to throwable) }
                    )
                }
            },
            {
                ZoovLog.TRIP.e(it, "set pause error")
                function(null to it)
            }
        )
    }
}
