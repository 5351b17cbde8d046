/*
 * Lists the states of the estimate screen: loading and showing a price estimate, errors, booking
 * and its outcomes, a needed payment authorisation, and a bike-scan request.
 */
package io.quabevan.zoov.view.map.estimate

import io.quabevan.zoov.api.trip.model.response.BookResponse
import io.quabevan.zoov.api.trip.model.response.EstimateResponse
import io.quabevan.zoov.api.trip.model.response.PaymentInfo
import io.quabevan.zoov.model.trip.Estimate

sealed class EstimateState {
    object LoadingEstimate : EstimateState()
    class Estimation(val estimateValue: EstimateResponse?, val centerCamera: Boolean) :
        EstimateState()

    class Error(val error: Throwable, val extra: EstimateResponse? = null) : EstimateState()
    class ErrorMessage(val message: String) : EstimateState()

    object LoadingBook : EstimateState()
    class BookSuccess(val book: BookResponse) : EstimateState()
    /**
     * The mutable handled flag starts false, so a consumer can mark this state once it has acted
     * on it.
     */
    class BookError(val error: Throwable, var handled: Boolean = false) : EstimateState()
    class BookNeedPaymentAuth(
        val info: PaymentInfo,
        val estimate: Estimate,
        var handled: Boolean = false
    ) :
        EstimateState()

    object ScanBike : EstimateState()
}
