/*
 * Sends a support report to Zendesk and reports the outcome to the UI through three LiveData
 * channels: state, error message and success message. sendReport sets Loading, takes the request
 * and upload providers from Support, and hands them with the current form to sendRequestAsync.
 * That method uploads the attachments in a coroutine, waits for all of them, then submits a
 * request carrying the upload tokens. After the request callback, both outcomes log analytics and
 * call loadBikeStatus, which posts FinishOnSuccess and a success message. A failed request also
 * posts an error, resets the state to Normal and opens a mail draft first.
 */
package io.quabevan.zoov.view.support

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import io.quabevan.zoov.R
import io.quabevan.zoov.api.bike.BikeRepository
import io.quabevan.zoov.model.support.ReportForm
import io.quabevan.zoov.service.report.ZendeskRequestFactory
import io.quabevan.zoov.utils.Analytics
import io.quabevan.zoov.utils.SingleLiveEvent
import io.quabevan.zoov.utils.extension.safeStartActivity
import io.quabevan.zoov.utils.firebase.RemoteConfigHelper
import io.quabevan.zoov.utils.log.ZoovLog
import io.reactivex.rxkotlin.subscribeBy
import java.net.HttpURLConnection
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import splitties.init.appCtx
import zendesk.support.Request
import zendesk.support.RequestProvider
import zendesk.support.Support
import zendesk.support.UploadProvider

class ReportZendeskViewModel : ViewModel() {

    /**
     * Created on first access; liveDataState is the read-only view for observers, while
     * stateLiveData() returns the mutable instance that this class posts to.
     */
    val stateLiveDataLazy = lazy { MutableLiveData<State>() }
    var liveDataState: LiveData<State> = stateLiveData()
        private set
    fun stateLiveData(): MutableLiveData<State> = stateLiveDataLazy.value

    /**
     * Carries the error text posted by onError.
     */
    val errorEventLazy = lazy { SingleLiveEvent<String>() }
    var liveDataMessageError: LiveData<String> = errorEvent()
        private set
    fun errorEvent(): SingleLiveEvent<String> = errorEventLazy.value

    val successEventLazy = lazy { SingleLiveEvent<String>() }
    var liveDataMessageSuccess: LiveData<String> = successEvent()
        private set
    fun successEvent(): SingleLiveEvent<String> = successEventLazy.value

    /**
     * Read by sendReport at call time, so it must be filled in before sendReport is called.
     */
    var form: ReportForm = ReportForm()

    init {
        // Set with value rather than postValue, so an observer attached right after construction
        // already sees Normal.
        stateLiveData().value = State.Normal
    }

    sealed class State {
        object Normal : State()
        object Loading : State()
        /**
         * isStacked is true only when the fetched bike has a non-null stackId; it is false if the
         * bike lookup fails or the response has no bike.
         */
        class FinishOnSuccess(val isStacked: Boolean) : State()
    }

    fun getLocalizedString(@StringRes id: Int): String = appCtx.getString(id)

    /**
     * Both branches post the same success message and differ only in the isStacked flag. postValue
     * lets this run from whatever thread the subscription calls back on.
     */
    fun loadBikeStatus(form: ReportForm) {
        BikeRepository.getBike(form.bikeId).subscribeBy(
                onError = { e ->
                    stateLiveData().postValue(State.FinishOnSuccess(false))
                    successEvent().postValue(getLocalizedString(R.string.success_report_issue_send))
                },
                onSuccess = { response ->
                    stateLiveData().postValue(State.FinishOnSuccess(response.bike?.stackId != null))
                    successEvent().postValue(getLocalizedString(R.string.success_report_issue_send))
                })
    }

    /**
     * canRetry defaults to true and only decides which analytics event is logged for identity or
     * 401 errors; no resend is made here.
     */
    fun sendRequestAsync(
            context: Context,
            requestProvider: RequestProvider,
            uploadProvider: UploadProvider,
            form: ReportForm,
            type: ZendeskRequestFactory.Type,
            canRetry: Boolean = true
    ) {
        GlobalScope.launch {
            // One job per attachment; joinAll blocks this coroutine until every upload has
            // finished, so no token is read before it exists.
            val uploads = ZendeskRequestFactory.uploadAttachments(uploadProvider, form)
            uploads.joinAll()

            val request = ZendeskRequestFactory.createRequest(type, form).apply {
                // Attach the tokens of the finished uploads
                attachments = uploads.map { it.getCompleted()?.token }
            }

            requestProvider.createRequest(request, object : ZendeskCallback<Request>() {
                override fun onSuccess(request: Request?) {
                    val bundle = Bundle().apply {
                        putString("status", "SUCCESS")
                    }
                    Analytics.logEvent(appCtx, "ANDROID_send_report", bundle)

                    ZoovLog.SUPPORT.i("Ticket send success")

                    // Get the bike status to sent other data as state
                    loadBikeStatus(form)
                }

                override fun onError(error: ErrorResponse?) {
                    val bundle = Bundle().apply {
                        putString("status", "ERROR")
                    }
                    Analytics.logEvent(appCtx, "ANDROID_send_report", bundle)

                    ZoovLog.SUPPORT.e(
                        "Unable to send tickets: ${error} - ${error?.reason} - " +
                                    "${error?.responseBodyType} - " +
                                    "${error?.responseBody} - " +
                                    "${error?.status} - " +
                                    "${error?.url} - " +
                                    "${error?.responseHeaders}"
                    )

                    // Missing identity or unauthorized errors are reported as retryable
                    val identityError = error?.reason?.contains("The local identity is not present") ?: false
                    // For example, status 401 with canRetry true logs ANDROID_report_try_resend,
                    // and with canRetry false it logs ANDROID_report_other_error.
                    val notSynchronizedError = error?.status == HttpURLConnection.HTTP_UNAUTHORIZED

                    if ((identityError || notSynchronizedError) && canRetry) {
                        Analytics.logEvent(appCtx, "ANDROID_report_try_resend")
                    } else {
                        // Some other unknown errors
                        Analytics.logEvent(appCtx, "ANDROID_report_other_error")
                    }

                    // Qualified so it reaches the view model's onError instead of the callback's
                    // own onError override.
                    this@ReportZendeskViewModel.onError(getLocalizedString(R.string.error_report_issue_send))

                    // Try to send the error Description with a basic e-mail app
                    val intent = Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse("mailto:${RemoteConfigHelper.getSupportEmail()}")
                        putExtra(Intent.EXTRA_SUBJECT, "Problème technique")
                        putExtra(Intent.EXTRA_TEXT, request.description)
                    }
                    // The draft is addressed to the support address from remote config and carries
                    // the description of the request that failed.
                    context.safeStartActivity(intent)

                    // Get the bike status to sent other data as state
                    loadBikeStatus(form)
                }
            })
        }
    }

    /**
     * Uses postValue, so it can be called from background callbacks; the state goes back to Normal
     * so the user can try again.
     */
    fun onError(message: String?) {
        errorEvent().postValue(message)
        stateLiveData().postValue(State.Normal)
    }

    fun sendReport(type: ZendeskRequestFactory.Type, context: Context) {
        // Uses value, so this must be called on the main thread, as LiveData requires.
        stateLiveData().value = State.Loading
        val requestProvider = Support.INSTANCE.provider()?.requestProvider()
        val uploadProvider = Support.INSTANCE.provider()?.uploadProvider()

        // If either provider is null, no coroutine is launched and the error path runs at once.
        if (requestProvider != null && uploadProvider != null) {
            sendRequestAsync(context, requestProvider, uploadProvider, form, type)
        } else {
            ZoovLog.SUPPORT.e("Zendesk providers are empty, unable send tickets")
            onError(getLocalizedString(R.string.error_report_issue_send))
        }
    }
}
