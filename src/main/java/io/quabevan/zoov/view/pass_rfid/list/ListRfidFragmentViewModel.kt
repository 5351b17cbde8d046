/*
 * Drives the RFID pass list screen by publishing one State through LiveData: Loading while a
 * request runs, then Normal, NoRfidPass or Error. fetchUser zips the user request with the RFID
 * products request and takes the card from the first tag's product. Each request's doOnError turns
 * a failure into an Error message. deleteProduct removes a tag and, once that completes, refetches
 * with showSuccessMessage set. Every state write uses setValue, which LiveData allows only on the
 * main thread, so the services' callbacks must arrive there.
 */
package io.quabevan.zoov.view.pass_rfid.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.quabevan.zoov.R
import io.quabevan.zoov.api.rfid.RfidService
import io.quabevan.zoov.api.rfid.model.RfidProductsResponse
import io.quabevan.zoov.api.user.UserService
import io.quabevan.zoov.api.user.model.UserResponse
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.model.error.ErrorCode
import io.quabevan.zoov.model.error.ServiceError
import io.quabevan.zoov.model.user.User
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import splitties.init.appCtx

class ListRfidFragmentViewModel : ViewModel()
{
    /**
     * The UI shows exactly one of these at a time, and each request moves it from Loading to one
     * of the others.
     */
    sealed class State
    {
        // card comes from the first tag's product only; showSuccessMessage is fetchUser's
        // argument, which is true on the refetch after a delete.
        class Normal(val list: List<User.RfidTag>, val card: String, val showSuccessMessage: Boolean = false) : State()
        object Loading : State()
        object NoRfidPass : State()
        class Error(val errorMessage: String) : State()
    }

    /**
     * Read-only view for observers; all writes go through the private MutableLiveData.
     */
    val liveDataState: LiveData<State> get() = state

    private val stateLazy: Lazy<MutableLiveData<State>> = lazy(StateLiveDataFactory)

    private val state get() = stateLazy.value

    /**
     * Reading state here builds the lazy holder at construction instead of on first access.
     */
    init
    {
        state
    }

    /**
     * The session must hold a user id, because it is asserted non-null. A successful delete
     * refetches from the server rather than removing the tag from the shown list locally.
     */
    fun deleteProduct(rfidTag: User.RfidTag)
    {
        state.value = State.Loading

        RfidService
                .deleteProduct(Session.getUserIdFromToken()!!, rfidTag)
                .subscribeBy(onError = {
                    state.value = State.Error(
                            if (it is ServiceError.UserServiceError)
                                ErrorCode.getUserMessage(appCtx, it, 0)
                            else
                            {
                                // Non-service failures: any IOException, which includes timeouts
                                // and unknown hosts, gets the no-internet text, and anything else
                                // gets the generic error.
                                when (it)
                                {
                                    is UnknownHostException,
                                    is IOException,
                                    is SocketTimeoutException -> appCtx.getString(R.string.error_no_internet)

                                    else -> appCtx.getString(R.string.error_message_error_occurred)
                                }
                            })
                }, onComplete = {
                    fetchUser(true)
                })
    }

    fun fetchUser(showSuccessMessage: Boolean = false)
    {
        state.value = State.Loading

        RfidService.getProducts()

        // This handler publishes the Error state, and the error then continues into the zip and
        // ends at FetchErrorLogger.
        val getUserSingle: Single<UserResponse> = UserService
                .getUser(Session.getUserIdFromToken()!!)
                .doOnError { handleFetchError(this, it) }

        // The combiner runs only when both requests succeed. If either one fails, the zip fails
        // with that error and no Normal state is set.
        getUserSingle.zipWith(RfidService.getProducts().doOnError { handleProductsError(this, it) },
                BiFunction<UserResponse, RfidProductsResponse, Unit> { userResponse, rfidProductsResponse ->
                    val rfids = userResponse.user?.rfidTags
                    // A missing user and an empty tag list both lead to the no-pass state.
                    if (rfids == null || rfids.isEmpty())
                    {
                        state.value = State.NoRfidPass
                    } else
                    {
                        val card = findCard(rfids, rfidProductsResponse)
                        state.value = if (card == null)
                            State.Error(appCtx.getString(R.string.error_message_error_occurred))
                        else
                            State.Normal(rfids, card, showSuccessMessage)
                    }
                })
                .subscribeBy(onError = FetchErrorLogger,
                        onSuccess = FetchSuccessLogger::logSuccess)
    }

    /**
     * Requires a non-empty list, which fetchUser ensures. Example: tags with product ids 7 then 9,
     * and products containing only id 9, give null, so fetchUser shows the generic error.
     */
    private fun findCard(list: List<User.RfidTag>, response: RfidProductsResponse): String?
    {
        // Only the first tag's product is looked up; null when no product matches that id.
        return response.listOfProducts.firstOrNull { it.id == list[0].rfidProductId }?.card
    }

    companion object
    {
        // These helpers take the view model explicitly and map a failure to the same Error
        // messages that deleteProduct uses.
        private fun handleFetchError(viewModel: ListRfidFragmentViewModel, throwable: Throwable)
        {
            viewModel.state.value = State.Error(
                    if (throwable is ServiceError.UserServiceError)
                        ErrorCode.getUserMessage(appCtx, throwable, 0)
                    else
                    {
                        when (throwable)
                        {
                            is UnknownHostException,
                            is IOException,
                            is SocketTimeoutException -> appCtx.getString(R.string.error_no_internet)

                            else -> appCtx.getString(R.string.error_message_error_occurred)
                        }
                    })
        }

        private fun handleProductsError(viewModel: ListRfidFragmentViewModel, throwable: Throwable)
        {
            viewModel.state.value = State.Error(
                    if (throwable is ServiceError.UserServiceError)
                        ErrorCode.getUserMessage(appCtx, throwable, 0)
                    else
                    {
                        when (throwable)
                        {
                            is UnknownHostException,
                            is IOException,
                            is SocketTimeoutException -> appCtx.getString(R.string.error_no_internet)

                            else -> appCtx.getString(R.string.error_message_error_occurred)
                        }
                    })
        }
    }
}
