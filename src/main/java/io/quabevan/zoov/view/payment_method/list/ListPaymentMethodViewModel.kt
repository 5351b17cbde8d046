/*
 * Keeps the customer shown on the payment-method list screen and a screen state, and exposes both
 * as read-only LiveData. On creation it shows the cached Session customer, sets the state to
 * Initializing and fetches fresh customer data from PaymentService. Delete and set-default calls
 * first switch the state to Loader. Their server response then replaces the customer and moves the
 * state to Data, and a failure becomes an error state.
 */
package io.quabevan.zoov.view.payment_method.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.quabevan.zoov.api.payment.PaymentService
import io.quabevan.zoov.api.payment.model.CustomerResponse
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.model.user.PaymentMethod
import io.quabevan.zoov.model.user.User
import io.reactivex.rxkotlin.subscribeBy

class ListPaymentMethodViewModel : ViewModel() {


    /**
     * Initializing and InitializingError describe the first load, while Loader and ErrorMessage
     * are used for later actions.
     */
    sealed class State {
        object Initializing : State()
        object Data : State()
        object Loader : State()
        class InitializingError(val throwable: Throwable) : State()
        class ErrorMessage(val throwable: Throwable) : State()
    }

    private val stateLazy: Lazy<MutableLiveData<State>> = lazy { MutableLiveData<State>() }
    private val customerLazy: Lazy<MutableLiveData<User.Customer>> = lazy { MutableLiveData<User.Customer>() }

    private val customerLiveData get() = customerLazy.value
    private val stateLiveData get() = stateLazy.value

    val liveDataContent: LiveData<User.Customer> get() = customerLiveData
    val liveDataState: LiveData<State> get() = stateLiveData

    init {
        customerLiveData.value = Session.customer
        stateLiveData.value = State.Initializing
        refreshData(true)
    }

    /**
     * isInitializing only decides which error state a failure produces. On success the Data state
     * is posted unless the state already reads Data, and then the new customer is posted.
     */
    fun refreshData(isInitializing: Boolean) {
        PaymentService.getCustomerInfo().subscribeBy(
            onSuccess = {
                if (stateLiveData.value != State.Data) {
                    stateLiveData.postValue(State.Data)
                }
                customerLiveData.postValue(it.customer)
            },
            onError = {
                if (isInitializing) {
                    stateLiveData.value = State.InitializingError(it)
                } else {
                    stateLiveData.value = State.ErrorMessage(it)
                }
            }
        )
    }

    /**
     * Shared success handler for delete and set-default, which posts the response's customer
     * before the Data state.
     */
    private fun setDataState(response: CustomerResponse) {
        customerLiveData.postValue(response.customer)
        stateLiveData.postValue(State.Data)
    }

    fun deletePaymentMethod(paymentMethod: PaymentMethod) {
        stateLiveData.value = State.Loader
        PaymentService.deletePaymentMethod(paymentMethod.id).subscribeBy(
            onSuccess = ::setDataState,
            onError = { stateLiveData.value = State.ErrorMessage(it) }
        )
    }

    fun setDefaultPaymentMethod(paymentMethod: PaymentMethod) {
        stateLiveData.value = State.Loader
        PaymentService.setDefaultPaymentMethod(paymentMethod.id).subscribeBy(
            onSuccess = ::setDataState,
            onError = { stateLiveData.value = State.ErrorMessage(it) }
        )
    }

    /**
     * Reloads the cached Session customer without a network call.
     */
    fun onResume() {
        customerLiveData.value = Session.customer
    }
}
