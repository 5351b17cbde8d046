/*
 * Runs the trip-feedback submission. It first rates the ended trip through TripService, then, only
 * if the user typed a comment, sends a report form through SendMessageProvider. Each step is
 * published as a TripFeedbackState on a single LiveData. init must run before send, because send
 * and submitReport read the lateinit baseArgs and would throw if it were unset. A failed rating
 * ends in an error message and then Normal; a failed report ends in an error message and then
 * ErrorSendNeedEmail.
 */
package io.quabevan.zoov.view.trip_feedback

import android.location.Location
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.quabevan.zoov.R
import io.quabevan.zoov.api.trip.TripService
import io.quabevan.zoov.api.trip.model.request.RateRequest
import io.quabevan.zoov.model.error.ErrorCode
import io.quabevan.zoov.model.error.ServiceError
import io.quabevan.zoov.model.support.ReportForm
import io.quabevan.zoov.utils.extension.toPoint
import io.quabevan.zoov.view.support.message.SendMessageProvider
import io.reactivex.rxkotlin.subscribeBy
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import splitties.init.appCtx

class TripFeedbackViewModel : ViewModel() {

    /**
     * Created on first access. init uses postValue, while the other updates assign value directly,
     * which LiveData allows only on the main thread.
     */
    val liveDataRestitutionStatus by lazy { MutableLiveData<TripFeedbackState>() }

    sealed class TripFeedbackState {
        object Normal : TripFeedbackState()

        object Loading : TripFeedbackState()

        object Success : TripFeedbackState()

        /**
         * Carries the comment text, so the screen can offer to send it by email after the report
         * fails.
         */
        class ErrorSendNeedEmail(val emailBody: String) : TripFeedbackState()

        class ShowSuccessMessage(@StringRes val message: Int) : TripFeedbackState()

        class ShowErrorMessage(val error: String) : TripFeedbackState()
    }

    lateinit var baseArgs: TripFeedbackFragmentArgs

    fun init(args: TripFeedbackFragmentArgs) {
        baseArgs = args
        // postValue delivers Normal later on the main thread, so init may be called from any
        // thread.
        liveDataRestitutionStatus.postValue(TripFeedbackState.Normal)
    }

    fun send(comment: String, location: Location?) {
        // Loading is set synchronously before the request starts, so the screen can block input
        // while it waits.
        liveDataRestitutionStatus.value = TripFeedbackState.Loading
        val request = RateRequest(baseArgs.rate)
        // On error the exception is turned into user text: a TripServiceError goes through
        // ErrorCode, I/O failures become the no-internet message, and anything else becomes the
        // generic message. Normal is then set so the screen can be used again.
        TripService
            .rate(
                baseArgs.endedTrip.id,
                request
            )
            .subscribeBy(
                onError = {
                    val strErrorMsg = when (it) {
                        is ServiceError.TripServiceError -> { ErrorCode.getUserMessage(appCtx, it, 0) }
                        is UnknownHostException, is IOException, is SocketTimeoutException -> {
                            // Reached for any IOException, which also includes
                            // UnknownHostException and SocketTimeoutException.
                            appCtx.getString(R.string.error_no_internet)
                        }
                        else -> appCtx.getString(R.string.error_message_error_occurred)
                    }
                    liveDataRestitutionStatus.value = TripFeedbackState.ShowErrorMessage(strErrorMsg)
                    liveDataRestitutionStatus.value = TripFeedbackState.Normal
                },
                onComplete = {
                    // A report is only sent when the user wrote a comment
                    if (comment.isEmpty()) {
                        liveDataRestitutionStatus.value = TripFeedbackState.Success
                    } else {
                        // With a comment, Success is held back until the report is sent.
                        submitReport(comment, location)
                    }
                }
            )
    }

    /**
     * Builds the report from the trip and rate in baseArgs plus the comment and optional location,
     * then sends it.
     */
    private fun submitReport(comment: String, location: Location?) {
        val reportForm = ReportForm()
        with(baseArgs) {
            reportForm.bikeId = endedTrip.bikeSerialNumber
            reportForm.tripId = endedTrip.id
            reportForm.areaId = endedTrip.areaId
            reportForm.rate = rate
        }

        reportForm.comment = comment
        // A null location leaves the form's location null.
        reportForm.location = location?.toPoint()

        // With mailPart "x", tags becomes ["x"] and causeTag "x". Without it, tags is empty and
        // causeTag is null.
        reportForm.tags = if (baseArgs.feedbackTree?.mailPart != null) {
                arrayListOf(baseArgs.feedbackTree!!.mailPart!!)
            } else {
                arrayListOf()
        }

        reportForm.causeTag = baseArgs.feedbackTree?.mailPart
        reportForm.requireComment = baseArgs.requireComment

        val sendMessageProvider = SendMessageProvider()
        // On failure the state ends at ErrorSendNeedEmail, not Normal, so the comment can still go
        // out by email.
        sendMessageProvider.sendMessage(reportForm).subscribeBy(
            onSuccess = {
                liveDataRestitutionStatus.value = TripFeedbackState.Success
            },
            onError = {
                val strErrorMsg = appCtx.getString(R.string.error_report_issue_send)
                liveDataRestitutionStatus.value = TripFeedbackState.ShowErrorMessage(strErrorMsg)
                liveDataRestitutionStatus.value = TripFeedbackState.ErrorSendNeedEmail(reportForm.comment)
            }
        )
    }
}
