/*
 * Holds the screen state for a subscription-details flow: sending a support ticket with
 * attachments, subscribing, and refreshing the session afterwards. sendReport builds a ticket
 * through sendZendeskRequest. On success that calls clickSubscribe. clickSubscribe either asks for
 * authentication or runs a state recovery that updates Session and ends in Confirmed. Every step
 * reports through the State LiveData. First name and email live in the SavedStateHandle, so they
 * feed both the form and the ticket retry.
 */
package io.quabevan.zoov.view.subscription.details

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import io.quabevan.zoov.R
import io.quabevan.zoov.api.payment.PaymentService
import io.quabevan.zoov.api.trip.TripService
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.model.support.ReportForm
import io.quabevan.zoov.model.user.User
import io.quabevan.zoov.service.report.ZendeskRequestFactory
import io.quabevan.zoov.utils.extension.safeStartActivity
import io.quabevan.zoov.utils.firebase.RemoteConfigHelper
import io.quabevan.zoov.utils.log.ZoovLog
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.Request
import zendesk.support.RequestProvider
import zendesk.support.Support
import zendesk.support.UploadProvider
import zendesk.support.UploadResponse

class SubscriptionDetailsViewModel(private val state: SavedStateHandle) : ViewModel() {
    /**
     * The Lazy wrappers create each LiveData on first access through the getter properties below.
     */
    private val stateLiveData: Lazy<MutableLiveData<State>> = lazy { MutableLiveData<State>() }
    private val customerLiveData: Lazy<MutableLiveData<User.Customer>> = lazy { MutableLiveData<User.Customer>() }
    /**
     * Backed by the "firstname" key of the SavedStateHandle, so the value is restored with the
     * saved state.
     */
    private val firstNameLiveData  = state.getLiveData<String>("firstname")
    private val emailLiveData  = state.getLiveData<String>("email")
    private val editModeLiveData: Lazy<MutableLiveData<Boolean>> = lazy { MutableLiveData<Boolean>() }


    var form = ReportForm()

    /**
     * This works because customerData and stateData are getters without backing fields. They read
     * the Lazy fields, which are already initialized above this block.
     */
    init {
        customerData.value = Session.customer
        stateData.value = State.Normal
    }

    private val customerData: MutableLiveData<User.Customer>
        get() = customerLiveData.value
    val isEditMode: MutableLiveData<Boolean>
        get() = editModeLiveData.value
    private val stateData: MutableLiveData<State>
        get() = stateLiveData.value

    private fun getStringResource(context: Context, @StringRes stringId: Int) = context.getString(stringId)

    /**
     * Posts to the LiveData asynchronously and also writes the saved-state keys at once, so a read
     * of the handle right after this call sees the new values.
     */
    fun changeFirstNameEmail(firstName:String?,email:String?){
        firstNameLiveData.postValue(firstName)
        emailLiveData.postValue(email)

        state.set("email",email)
        state.set("firstname",firstName)
    }

    /**
     * Sets Loader first. A non-null paymentInfo means the payment needs an extra step, and its
     * secret goes to the view as AuthRequired. Otherwise the session is refreshed. A failed
     * refresh still ends in Confirmed, because the subscription itself succeeded.
     */
    fun clickSubscribe(subscriptionId: String, typePayment: String?){
        stateData.value = State.Loader

        PaymentService.addSubscription(subscriptionId,typePayment).subscribeBy(
            onError = { stateData.value = State.ErrorMessage(it) },
            onSuccess = { paid ->
                when {
                    paid.paymentInfo != null -> stateData.value = State.AuthRequired(paid.paymentInfo.secret)
                    else -> TripService.stateRecovery().subscribeBy(
                        onError = { stateData.value = State.Confirmed },
                        onSuccess = {
                            it.data?.let { recovery ->
                                Session.user = recovery.user
                                Session.customer = recovery.customer
                            }
                            stateData.value = State.Confirmed
                        }
                    )
                }
            }
        )
    }
    /**
     * Runs in GlobalScope, so it is not cancelled with the ViewModel. allowRetry limits the
     * identity retry to one: the recursive call passes false, so a second failure goes straight to
     * the error branch.
     */
    private fun sendZendeskRequest(subscriptionId: String, typePayment: String?,context: Context,requestProvider: RequestProvider, uploadProvider: UploadProvider, form: ReportForm, type: ZendeskRequestFactory.Type, allowRetry: Boolean = true) {
        GlobalScope.launch {
            val uploadDeferred: List<Deferred<UploadResponse?>> = ZendeskRequestFactory.uploadAttachments(uploadProvider, form)
            // Every upload must finish before getCompleted is called below; calling it on an
            // unfinished Deferred throws.
            uploadDeferred.joinAll()
            val zendeskRequest = ZendeskRequestFactory.createRequest(type, form)
            // Tokens keep the order of the uploads. An upload that returned null adds a null entry
            // instead of being dropped.
            zendeskRequest.attachments = uploadDeferred.map { it.getCompleted()?.token }

            requestProvider.createRequest(zendeskRequest, object : ZendeskCallback<Request>() {
                override fun onSuccess(result: Request?) {
                    val bundle = Bundle()
                    bundle.putString("status", "SUCCESS")
                    ZoovLog.SUPPORT.i("Ticket send success")
                    // The subscription starts only after the ticket is accepted, with the same
                    // arguments that sendReport received.
                    clickSubscribe(subscriptionId, typePayment)
                }

                override fun onError(response: ErrorResponse?) {
                    val bundle = Bundle()
                    bundle.putString("status", "ERROR")
                    ZoovLog.SUPPORT.e("Unable to send tickets: $response - ${response?.reason} - ${response?.responseBodyType} - ${response?.responseBody} - ${response?.status} - ${response?.url} - ${response?.responseHeaders}")

                    // On passe l'email dans le corps du message, si ca n'a pas deja été fait
                    if ((response?.reason?.contains("The local identity is not present") == true || response?.status == 401) && allowRetry) {
                        ZoovLog.SUPPORT.i("Retry to send rapport without identity")
                        val anonymousIdentity = AnonymousIdentity.Builder()
                                .withEmailIdentifier(null)
                                .withNameIdentifier(getFirstName().value)
                                .build()
                        Zendesk.INSTANCE.setIdentity(anonymousIdentity)
                        // This changes the shared form object, so the email block stays in
                        // form.comment after this call.
                        form.comment = (
                            "+------------------------------------------+\n" +
                                    "|\n" +
                                    "|          Please reply to:\n" +
                                    "|          ${getEmail().value}\n" +
                                    "|\n" +
                                    "+------------------------------------------+\n\n" +
                                    form.comment
                        )
                        sendZendeskRequest(subscriptionId, typePayment,context, requestProvider, uploadProvider, form, type, false)
                        // Returning here skips the mail fallback, so the user sees it only when
                        // the retry path is not taken.
                        return
                    } else {
                        onError(getStringResource(context, R.string.error_report_issue_send))
                    }

                    // This runs only when no retry has been launched, so the error state and the
                    // mail fallback below are shown once the ticket cannot be sent.
                    // Fallback lets the user send the report by mail to the support address from
                    // remote config, with the ticket description as the body.
                    val zendeskIntent = Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse("mailto:${RemoteConfigHelper.getSupportEmail()}")
                        putExtra(Intent.EXTRA_SUBJECT, "Problème technique")
                        putExtra(Intent.EXTRA_TEXT, zendeskRequest.description)
                    }
                    context.safeStartActivity(zendeskIntent)
                }
            })
        }
    }

    // Public
     val liveDataContent: LiveData<User.Customer> get() = customerData
     val liveDataState: LiveData<State> get() = stateData
     fun getEmail(): MutableLiveData<String>  = emailLiveData
     fun getFirstName(): MutableLiveData<String> = firstNameLiveData
    /**
     * Uses postValue, so this may be called from a background thread such as the ticket callback.
     * The message is wrapped in an Exception to fit ErrorMessage.
     */
    fun onError(message: String) = stateLiveData.value.postValue(State.ErrorMessage(Exception(message)))

    fun onLoader() = stateLiveData.value.postValue(State.Loader)

     fun onNormal() {
        stateData.value = State.Normal
    }

     /**
      * Passes the chosen payment method to clickSubscribe as typePayment.
      */
     fun onPaymentConfirmed(subscription: String, selectedPaymentMethod: String) {
        clickSubscribe(subscription,selectedPaymentMethod)
    }

     /**
      * Re-reads Session.customer, which clickSubscribe and onSuccess may have replaced during the
      * state recovery.
      */
     fun onResume() {
        customerData.value = Session.customer
    }

     /**
      * Runs the same recovery as the non-auth branch of clickSubscribe, presumably once the view
      * has completed the authentication step. Failure still leads to Confirmed.
      */
     fun onSuccess() {
        TripService.stateRecovery().subscribeBy(
            onError = { stateData.value = State.Confirmed },
            onSuccess = {
                it.data?.let { recovery ->
                    Session.user = recovery.user
                    Session.customer = recovery.customer
                }
                stateData.value = State.Confirmed
            }
        )
    }

    /**
     * Shows Loader before the providers are checked. If either provider is null, no network call
     * is made and the error state replaces the loader.
     */
    fun sendReport(subscriptionId: String, typePayment: String?,context: Context) {
        stateData.value = State.Loader
        val requestProvider = Support.INSTANCE.provider()?.requestProvider()
        val uploadProvider = Support.INSTANCE.provider()?.uploadProvider()

        if (requestProvider != null && uploadProvider != null) {
            // Sends the ticket as a PROOF type using the current form.
            sendZendeskRequest(subscriptionId, typePayment,context,requestProvider, uploadProvider, form, ZendeskRequestFactory.Type.PROOF)
        } else {
            ZoovLog.SUPPORT.e("Zendesk providers are empty, unable send tickets")
            onError(getStringResource(context, R.string.error_report_issue_send))
        }
    }
     /**
      * Posts the value, so observers see the change after the main thread processes it.
      */
     fun setIsEdit(isEditable:Boolean){
        isEditMode.postValue(isEditable)
    }

    /**
     * The view reacts to one of these at a time. Normal and Loader carry no data, AuthRequired
     * carries the payment secret, and ErrorMessage carries the cause.
     */
    sealed class State {
        object Normal : State()
        object Loader : State()
        object Confirmed : State()

        class AuthRequired(val secret: String) : State()
        class ErrorMessage(val throwable: Throwable) : State()
    }

    companion object
}
