/*
 * Drives a discount-code screen through LiveData states: FillData at start, Loader once a code is
 * submitted through PaymentService.addCoupon, then Success or an Error carrying a user-facing
 * message. Views observe liveDataState, which is the same MutableLiveData that the lazy field
 * creates.
 */
package io.quabevan.zoov.view.payment_method.add_discount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.quabevan.zoov.R
import io.quabevan.zoov.api.payment.PaymentService
import io.quabevan.zoov.model.error.ErrorCode
import io.quabevan.zoov.model.error.ServiceError
import io.reactivex.rxkotlin.subscribeBy
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import splitties.init.appCtx

class AddDiscountViewModel : ViewModel() {

    /**
     * StateLiveDataFactory builds this once, on first read, and later reads return the same
     * instance.
     */
    private val stateLiveData: Lazy<MutableLiveData<State>> = lazy(StateLiveDataFactory)

    init {
        stateLiveData.value
        // Set in init so that an observer sees FillData before any code is sent.
        stateLiveData.value.value = State.FillData
    }

    sealed class State {
        object FillData : State()
        object Loader : State()
        class Error(val message: String) : State()
        object Success : State()
    }

    fun addDiscountCode(code: String) {
        stateLiveData.value.value = State.Loader

        // Errors map to messages: UserServiceError uses ErrorCode's text, any IOException gets the
        // no-internet string, and anything else gets the generic one.
        PaymentService.addCoupon(code).subscribeBy(
            onError = {
                stateLiveData.value.value = when (it) {
                    is ServiceError.UserServiceError -> State.Error(ErrorCode.getUserMessage(appCtx, it, 0))
                    is UnknownHostException,
                    is IOException,
                    is SocketTimeoutException -> State.Error(appCtx.getString(R.string.error_no_internet))
                    else -> State.Error(appCtx.getString(R.string.error_message_error_occurred))
                }
            },
            onSuccess = {
                stateLiveData.value.value = State.Success
            }
        )
    }

    val liveDataState: LiveData<State> get() = stateLiveData.value
}
