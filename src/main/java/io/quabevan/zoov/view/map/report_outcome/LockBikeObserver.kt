/*
 * Waits for a lock result and, on success or error alike, only logs and passes the stored
 * EndResponse to the fragment, so a failed lock still reaches the summary; set fragment and
 * response before it fires.
 */
package io.quabevan.zoov.view.map.report_outcome

import io.quabevan.zoov.api.trip.model.response.EndResponse
import io.quabevan.zoov.utils.log.ZoovLog
import io.reactivex.observers.DisposableSingleObserver

class LockBikeObserver : DisposableSingleObserver<Unit>() {

    lateinit var fragment: ReportOutcomeInTripFragment
    lateinit var response: EndResponse

    override fun onSuccess(t: Unit) {
        ZoovLog.TRIP.i("Report outcome: bike lock")
        fragment.handleEndResponse(response)
    }

    override fun onError(e: Throwable) {
        ZoovLog.TRIP.e("Report outcome: unable to lock bike - $e")
        fragment.handleEndResponse(response)
    }
}
