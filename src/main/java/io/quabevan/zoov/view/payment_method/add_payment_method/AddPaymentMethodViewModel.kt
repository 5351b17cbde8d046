/*
 * Runs the add-payment-method screen as a set of states published through LiveData.
 * createPaymentMethod sends the card params to Stripe. On success, savePaymentMethod registers the
 * returned id with PaymentService for the session's user. If the backend reply carries a secret,
 * the state becomes AuthRequired; the screen then authenticates and reports back through
 * onAuthenticatePaymentMethodResult. Every step writes to the one stateLiveData, which starts as
 * FillData, and failures become Error with a user-facing message.
 */
package io.quabevan.zoov.view.payment_method.add_payment_method

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.stripe.android.ApiResultCallback
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import io.quabevan.zoov.R
import io.quabevan.zoov.api.payment.PaymentService
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.model.error.ErrorCode
import io.quabevan.zoov.model.error.ServiceError
import io.quabevan.zoov.utils.extension.getStripe
import io.quabevan.zoov.utils.log.ZoovLog
import io.reactivex.rxkotlin.subscribeBy
import splitties.init.appCtx
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class AddPaymentMethodViewModel : ViewModel() {

    /**
     * Each state is one screen mode; AuthRequired carries the Stripe payment method id and the
     * secret returned by the backend, both needed for the authentication step.
     */
    sealed class State {
        object FillData : State()
        object Loader : State()

        class Error(val message: String) : State()

        object Success : State()
        class AuthRequired(
            val paymentMethodId: String,
            val clientSecret : String) : State()
    }

    /**
     * Only this class writes the state; observers read it through the read-only liveDataState
     * view.
     */
    private val stateLiveData by lazy { MutableLiveData<State>() }

    val liveDataState: LiveData<State>
        get() = stateLiveData

    init {
        // Seeding FillData gives an observer that attaches before any call a state to render the
        // form with.
        stateLiveData.value = State.FillData
    }

    fun createPaymentMethod(params : PaymentMethodCreateParams, setAsDefault : Boolean, view : View) {
        // Loader is set before the Stripe request and stays through both network steps, until
        // Stripe or the backend produces a final state.
        stateLiveData.value = State.Loader
        getStripe(view.context).createPaymentMethod(params, callback = object : ApiResultCallback<PaymentMethod> {
            override fun onError(e: Exception) {
                ZoovLog.PAYMENT.e(e, "Error creating payment method on Stripe")
                // Every Stripe failure shows the unknown-card message, whatever the exception
                // type.
                stateLiveData.value = State.Error(appCtx.getString(R.string.payment_add_method_error_unknown_card))
            }
            override fun onSuccess(result: PaymentMethod) {
                // The Stripe id is asserted non-null, and the backend save starts from inside this
                // callback, so the second request follows the first.
                savePaymentMethod(result.id!!, setAsDefault)
                ZoovLog.PAYMENT.i("Payment method created on Stripe")
            }
        })
    }

    fun savePaymentMethod(paymentMethodId: String, isDefault: Boolean) {
        // Needs a user id from the session token; a null id throws here before any request is
        // made.
        val userId = Session.getUserIdFromToken()!!
        PaymentService.createPaymentMethod(paymentMethodId = paymentMethodId,
                                          forceCreate = isDefault,
                                          userId = userId)
                .subscribeBy(
                        onError = {
                            stateLiveData.value = when(it) {
                                is ServiceError.UserServiceError -> {
                                    // Backend errors of the user kind get their message from
                                    // ErrorCode, so the text depends on the specific error.
                                    State.Error(ErrorCode.getUserMessage(appCtx, it, 0))
                                }
                                is UnknownHostException, is IOException, is SocketTimeoutException -> {
                                    State.Error(appCtx.getString(R.string.error_no_internet))
                                }
                                else -> {
                                    State.Error(appCtx.getString(R.string.error_message_error_occurred))
                                }
                            }
                        },
                        onSuccess = { response ->
                            val secret = response.secret
                            if (secret != null) {
                                // A non-null secret means the method needs extra verification, so
                                // the screen gets AuthRequired instead of Success.
                                ZoovLog.PAYMENT.i("Payment method need verification")
                                stateLiveData.value = State.AuthRequired(paymentMethodId, secret)
                            } else {
                                ZoovLog.PAYMENT.i("Payment method successfully added")
                                stateLiveData.value = State.Success
                            }
                        })
    }

    /**
     * On success, customer info is refreshed, and either refresh outcome ends in Success, so a
     * failed refresh never turns a completed authentication into an error. On failure, the
     * caller's message is used, or the generic message when it is null.
     */
    fun onAuthenticatePaymentMethodResult(success: Boolean, message: String? = null) {
        if (success) {
            PaymentService.getCustomerInfo().subscribeBy(
                    onError = {
                        stateLiveData.value = State.Success
                    },
                    onSuccess = {
                        stateLiveData.value = State.Success
                    }
            )
        } else {
            stateLiveData.value = State.Error(message ?: appCtx.getString(R.string.error_message_error_occurred))
        }
    }


    /**
     * Lets the screen publish an Error with text it already has, bypassing the mapping in
     * savePaymentMethod.
     */
    fun onError(message : String) {
        stateLiveData.value = State.Error(message)
    }
}
