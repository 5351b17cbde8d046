/*
 * Deletes the signed-in user's account, then files a support ticket about it, reporting progress
 * to the screen through one LiveData of State. anonymizeUser sets Loading and calls the user
 * service. An error becomes State.Error with a user-facing message, while completion leads to
 * sendReport, which needs both Zendesk providers before launchRequest uploads the form's
 * attachments and creates the ticket on a coroutine. When the ticket succeeds, when it fails
 * (after an email draft is offered) and when it cannot be attempted, the state ends at
 * FinishOnSuccess, because the deletion itself already succeeded. form is read only when the
 * ticket is built, so it must be filled before anonymizeUser is called.
 */
package io.quabevan.zoov.view.account.delete_user

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import io.quabevan.zoov.R
import io.quabevan.zoov.api.user.UserService
import io.quabevan.zoov.model.error.ErrorCode
import io.quabevan.zoov.model.error.ServiceError
import io.quabevan.zoov.model.support.ReportForm
import io.quabevan.zoov.service.report.ZendeskRequestFactory
import io.quabevan.zoov.utils.Analytics
import io.quabevan.zoov.utils.extension.safeStartActivity
import io.quabevan.zoov.utils.firebase.RemoteConfigHelper
import io.quabevan.zoov.utils.log.ZoovLog
import io.reactivex.rxkotlin.subscribeBy
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import splitties.init.appCtx
import zendesk.support.Request
import zendesk.support.RequestProvider
import zendesk.support.Support
import zendesk.support.UploadProvider

class DeleteUserViewModel : ViewModel() {
    /**
     * Delegated lazily, yet reading liveState to initialise liveDataState forces creation during
     * construction, so observers never see an empty holder.
     */
    private val stateLazy = lazy { MutableLiveData<State>() }
    private val liveState: MutableLiveData<State> by stateLazy
    val liveDataState: LiveData<State> = liveState

    var form = ReportForm()

    /**
     * Normal is idle, Loading covers the deletion call, Error carries an already localized
     * message, and FinishOnSuccess tells the screen to close.
     */
    sealed class State {
        object Normal : State()
        object Loading : State()
        class Error(val error: String) : State()
        object FinishOnSuccess : State()
    }

    init {
        liveState.value = State.Normal
    }

    /**
     * Sets the state back to Normal without touching form, so a shown Error can be cleared while
     * the entered form is kept.
     */
    fun init() {
        liveState.value = State.Normal
    }

    fun anonymizeUser(context: Context) {
        // Uses setValue, so this must be called on the main thread; the later updates use
        // postValue because the callbacks may run on another thread.
        liveState.value = State.Loading

        UserService.deleteUser()
            .subscribeBy(
                onError = {
                    val message = when (it) {
                        is ServiceError.UserServiceError -> ErrorCode.getUserMessage(appCtx, it, 0)
                        is UnknownHostException, is IOException, is SocketTimeoutException -> appCtx.getString(R.string.error_no_internet)
                        else -> appCtx.getString(R.string.error_message_error_occurred)
                    }

                    liveState.postValue(State.Error(message))

                },
                onComplete = {
                    sendReport(context)
                }
            )
    }



    /**
     * Both Zendesk providers must exist; if either is null no ticket is attempted and the screen
     * finishes, since the account is already deleted.
     */
    private fun sendReport(context: Context) {
        val requestProvider = Support.INSTANCE.provider()?.requestProvider()
        val uploadProvider = Support.INSTANCE.provider()?.uploadProvider()

        if (requestProvider == null || uploadProvider == null) {
            ZoovLog.SUPPORT.e("Zendesk providers are empty, unable send tickets")
            liveState.postValue(State.FinishOnSuccess)
            return
        }

        launchRequest(context, requestProvider, uploadProvider, ZendeskRequestFactory.Type.DELETE_USER)
    }



    private fun launchRequest(
        context: Context,
        requestProvider: RequestProvider,
        uploadProvider: UploadProvider,
        type: ZendeskRequestFactory.Type,
        fallbackOnEmail: Boolean = true
    ) {
        // GlobalScope is not tied to this ViewModel, so the work continues after it is cleared and
        // may still post FinishOnSuccess.
        GlobalScope.launch {
            val attachments = ZendeskRequestFactory.uploadAttachments(uploadProvider, form)

            // Wait every attachment upload
            attachments.joinAll()

            // Create the final request
            val request = ZendeskRequestFactory.createRequest(type, form)
            // joinAll above ensures each Deferred is complete before getCompleted, which throws
            // otherwise; an upload yielding null adds a null token to the list.
            request.attachments = attachments.map { it.getCompleted()?.token }

            requestProvider.createRequest(request, object : ZendeskCallback<Request>() {
                override fun onSuccess(zendeskRequest: Request?) {
                    Analytics.logEvent(appCtx, "ANDROID_send_report", Bundle().apply {
                        putString("status", "SUCCESS")
                    })
                    ZoovLog.SUPPORT.i("Ticket send success")
                    liveState.postValue(State.FinishOnSuccess)
                }

                override fun onError(er: ErrorResponse?) {
                    Analytics.logEvent(appCtx, "ANDROID_send_report", Bundle().apply {
                        putString("status", "ERROR")
                    })
                    ZoovLog.SUPPORT.e(
                        "Unable to send tickets: $er - ${er?.reason} - " +
                                "${er?.responseBodyType} - ${er?.responseBody}" +
                                " - ${er?.status} - ${er?.url} - ${er?.responseHeaders}"
                    )
                    // A token error is detected by a text match on the reason, and an unauthorized
                    // one by HTTP 401; a null response counts as neither.
                    val hasTokenError = er?.reason?.contains("The local identity is not present") ?: false
                    val unauthorizedError = er != null && er.status == HttpURLConnection.HTTP_UNAUTHORIZED

                    // fallbackOnEmail only picks which analytics event is logged; the email draft
                    // below is started in both branches.
                    if ((hasTokenError || unauthorizedError) && fallbackOnEmail) {
                        Analytics.logEvent(appCtx, "ANDROID_report_try_resend")
                    } else {
                        Analytics.logEvent(appCtx, "ANDROID_report_other_error")
                    }

                    // The account is already deleted, so the screen finishes after the email
                    // intent is started.
                    Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse("mailto:" + RemoteConfigHelper.getSupportEmail()) // only email apps should handle this
                        putExtra(Intent.EXTRA_SUBJECT, "Problème technique")
                        // The draft body is the ticket description built from form, so the user
                        // can send the same content by email.
                        putExtra(Intent.EXTRA_TEXT, request.description)
                        context.safeStartActivity(this)
                    }
                    liveState.postValue(State.FinishOnSuccess)
                }
            })
        }
    }
}
