/*
 * Holds the checkout screen's state and customer data as private MutableLiveData, exposed to
 * observers only as read-only LiveData. At construction it shows the customer stored in Session
 * with a Normal state, then requests fresh customer info from PaymentService. Other code drives
 * the screen through the setter methods. The setters that use postValue can be called off the main
 * thread, while the two that set value directly must run on it.
 */
package io.quabevan.zoov.view._modal.payment_checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.quabevan.zoov.api.payment.PaymentService
import io.quabevan.zoov.api.payment.model.CustomerResponse
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.model.user.User
import io.reactivex.rxkotlin.subscribeBy

class PaymentCheckoutViewModel : ViewModel() {

    val liveDataState: LiveData<State>
        get() = stateLiveData

    val liveDataContent: LiveData<User.Customer>
        get() = customerLiveData

    /**
     * The init block touches both lazy holders, so they are in practice created during
     * construction.
     */
    private val stateLiveData by lazy { MutableLiveData<State>() }

    private val customerLiveData by lazy { MutableLiveData<User.Customer>() }

    init {
        // The session customer and the Normal state are set before the request starts, so
        // observers have a value even if the request fails.
        customerLiveData.value = Session.customer
        stateLiveData.value = State.Normal
        loadCustomerInfo()
    }


    fun onResume() {
        // Replaces whatever the request delivered with the current Session customer each time the
        // screen resumes.
        customerLiveData.value = Session.customer
    }

    fun payLastTrip(){
        // Only switches the state to Loader; nothing here starts a payment. It assigns value
        // directly, so it must be called on the main thread.
        stateLiveData.value = State.Loader;
    }

    fun setErrorState(paymentMethodId: String?, exception: Exception? = null) {
        // With postValue, if several states are posted before the main thread runs, observers see
        // only the last one.
        stateLiveData.postValue(State.ErrorMessage(paymentMethodId, exception))
    }

    fun setFinishedState() {
        stateLiveData.postValue(State.Finished)
    }

    fun setDataState(response: CustomerResponse) {
        // The customer is posted before the Normal state, so when the loader clears the new data
        // is already queued.
        customerLiveData.postValue(response.customer)
        stateLiveData.postValue(State.Normal)
    }

    private fun loadCustomerInfo() {
        // Errors are ignored; the customer from the session stays shown
        PaymentService.getCustomerInfo().subscribeBy(onError = {},
            onSuccess = this::setDataState)
    }

    /**
     * A sealed hierarchy lets a when over the state cover every case. Only ErrorMessage carries
     * data: the payment method id and the exception, either of which may be null.
     */
    sealed class State {
        object Normal : State()
        object Loader : State()
        class ErrorMessage(val paymentMethodId: String?, val error: Exception?) : State()
        object Finished : State()
    }
}
