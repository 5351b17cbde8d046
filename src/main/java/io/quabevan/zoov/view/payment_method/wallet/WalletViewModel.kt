/*
 * Holds the wallet screen's state and the payment provider account as LiveData for a view to
 * observe. Each public action first posts Loading, then subscribes to one PaymentService call and
 * posts the resulting State. Deposit and provider-account failures are turned into a user-readable
 * message inside State.Error. Observers only see the read-only LiveData, while the mutable holders
 * stay private.
 */
package io.quabevan.zoov.view.payment_method.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.quabevan.zoov.R
import io.quabevan.zoov.api.payment.PaymentService
import io.quabevan.zoov.api.payment.model.DepositResponse
import io.quabevan.zoov.api.payment.model.ProviderAccount
import io.quabevan.zoov.model.error.ErrorCode
import io.quabevan.zoov.model.error.ServiceError
import io.reactivex.rxkotlin.subscribeBy
import splitties.init.appCtx
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class WalletViewModel : ViewModel() {

    /**
     * The single state holder that every action writes to; liveDataState exposes it without write
     * access.
     */
    private val stateLazy = lazy { MutableLiveData<State>() }

    private val providerAccountLazy = lazy { MutableLiveData<ProviderAccount>() }

    val liveDataState: LiveData<State>
        get() = stateLazy.value

    val liveDataProviderAccount: LiveData<ProviderAccount>
        get() = providerAccountLazy.value

    init {
        // Creates both live data holders up front
        stateLazy.value
        providerAccountLazy.value
    }

    /**
     * Ends in StripeUI carrying the deposit response on success, or Error with a message on
     * failure; the view decides what to do with the response.
     */
    fun deposeMoney(amount: Int) {
        stateLazy.value.postValue(State.Loading)
        PaymentService.deposeMoney(amount)
            .subscribeBy(
                onSuccess = {
                    stateLazy.value.postValue(State.StripeUI(it))
                },
                onError = {
                    val errorMessage = when (it) {
                        is ServiceError.UserServiceError -> ErrorCode.getUserMessage(appCtx, it, 0)
                        is UnknownHostException, is IOException, is SocketTimeoutException -> appCtx.getString(R.string.error_no_internet)
                        else -> appCtx.getString(R.string.error_message_error_occurred)
                    }

                    stateLazy.value.postValue(State.Error(errorMessage))
                }
            )
    }

    /**
     * On success the account goes to its own LiveData and the state returns to Normal; failures
     * use the same message mapping as deposeMoney.
     */
    fun getProviderAccount() {
        stateLazy.value.postValue(State.Loading)
        PaymentService.getProviderAccount()
            .subscribeBy(
                onSuccess = {
                    providerAccountLazy.value.postValue(it)
                    stateLazy.value.postValue(State.Normal)
                },
                onError = {
                    val errorMessage = when (it) {
                        is ServiceError.UserServiceError -> ErrorCode.getUserMessage(appCtx, it, 0)
                        is UnknownHostException, is IOException, is SocketTimeoutException -> appCtx.getString(R.string.error_no_internet)
                        else -> appCtx.getString(R.string.error_message_error_occurred)
                    }

                    stateLazy.value.postValue(State.Error(errorMessage))
                }
            )
    }

    /**
     * Whatever getCustomerInfo returns or throws, the state becomes Success and the response
     * itself is discarded.
     */
    fun onAuthenticatePaymentMethodResult() {
        stateLazy.value.postValue(State.Loading)
        PaymentService.getCustomerInfo()
            .subscribeBy(
                onSuccess = {
                    stateLazy.value.value = State.Success
                },
                onError = {
                    stateLazy.value.value = State.Success
                }
            )
    }

    /**
     * The view switches on these cases; only StripeUI and Error carry data.
     */
    sealed class State {
        object Loading : State()
        object Normal : State()
        class StripeUI(val deposit: DepositResponse) : State()
        class Error(val error: String) : State()
        object Success : State()
    }
}
