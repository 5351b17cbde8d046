/*
 * Drives the screen that confirms a new trip destination. estimate() asks for a price estimate
 * with the new arrival, and setArrival() commits that arrival to the trip. Each method first posts
 * a loading state to the single LiveData the view observes. It then posts Normal, Success or
 * Error. Failures become user-facing strings taken from app resources. On success, both methods
 * also push their results into the shared MainViewModel.
 */
package io.quabevan.zoov.view.trip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.quabevan.zoov.R
import io.quabevan.zoov.api.trip.TripService
import io.quabevan.zoov.api.trip.model.response.EstimateResponse
import io.quabevan.zoov.model.error.ErrorCode
import io.quabevan.zoov.model.error.ServiceError
import io.quabevan.zoov.model.trip.Place
import io.quabevan.zoov.viewmodel.MainViewModel
import io.reactivex.rxkotlin.subscribeBy
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import splitties.init.appCtx

class NavigationConfirmNewDestinationViewModel : ViewModel() {
    /**
     * Lazy holder, so one LiveData instance is created and every getter returns that same
     * instance.
     */
    private val stateHolder = lazy { MutableLiveData<State>() }

    init {
        // Forces the lazy value during construction, so the LiveData exists before any observer
        // attaches.
        this.getMutableState()
    }

    /**
     * Normal carries the estimate data. The two loading objects let the view tell which request is
     * in flight.
     */
    sealed class State {
        class Normal(val estimate: EstimateResponse): State()
        class Error(val message: String): State()
        object LoadingEstimate: State()
        object LoadingSetArrival: State()
        object Success: State()
    }

    fun getLiveDataState(): LiveData<State> {
        return this.getMutableState()
    }

    private fun getMutableState(): MutableLiveData<State> {
        return this.stateHolder.value
    }

    fun estimate(mainViewModel: MainViewModel, tripId: String, arrival: Place) {
        // postValue is used so the state can be set from whatever thread the Rx callbacks run on.
        this.getMutableState().postValue(
            State.LoadingEstimate
        )

        TripService.estimate(null, arrival, tripId = tripId).subscribeBy(
            onError = {
                this.getMutableState().postValue(
                    State.Error(
                        when (it) {
                            is ServiceError.TripServiceError -> {
                                // Trip service errors are mapped to a message through ErrorCode.
                                ErrorCode.getUserMessage(
                                    appCtx,
                                    it,
                                    0
                                )
                            }
                            is UnknownHostException, is IOException, is SocketTimeoutException -> {
                                // UnknownHostException and SocketTimeoutException are both
                                // IOException subclasses, so every I/O failure lands in this
                                // branch and shows the no-internet message.
                                appCtx.getString(R.string.error_no_internet)
                            }
                            else -> {
                                appCtx.getString(R.string.error_message_error_occurred)
                            }
                        }
                    )
                )
            },
            onSuccess = {
                if (it.code == ErrorCode.TripErrorCode.OK && it.data != null) {
                    // The estimate is handed to MainViewModel before Normal is posted. A response
                    // that has an OK code but null data falls through to the error branch.
                    mainViewModel.onEstimate(it.data.estimate, null, true)

                    this.getMutableState().postValue(
                        State.Normal(
                            it.data
                        )
                    )
                } else {
                    // Wraps a non-OK response code in a TripServiceError, so it gets the same
                    // message lookup as thrown errors. If the code is null, the name falls back to
                    // "Unknown error" and the value falls back to 0.
                    val serviceError = ServiceError.TripServiceError(
                        it.code?.name ?: "Unknown error",
                        it.code?.value ?: 0,
                        it.code
                    )

                    this.getMutableState().postValue(
                        State.Error(
                            ErrorCode.getUserMessage(
                                appCtx,
                                serviceError,
                                0
                            )
                        )
                    )
                }
            }
        )
    }

    /**
     * On success, this reads MainViewModel's current trip with a non-null assertion, so a current
     * trip must already be set. It then copies the returned pickup into deposit and the chosen
     * arrival's location into arrival, before posting Success.
     */
    fun setArrival(mainViewModel: MainViewModel, tripId: String, arrival: Place) {
        this.getMutableState().postValue(
            State.LoadingSetArrival
        )

        // Errors from this request go through the same message mapping as estimate().
        TripService.setArrival(tripId, arrival).subscribeBy(
            onError = {
                this.getMutableState().postValue(
                    State.Error(
                        when (it) {
                            is ServiceError.TripServiceError -> {
                                ErrorCode.getUserMessage(
                                    appCtx,
                                    it,
                                    0
                                )
                            }
                            is UnknownHostException, is IOException, is SocketTimeoutException -> {
                                appCtx.getString(R.string.error_no_internet)
                            }
                            else -> {
                                appCtx.getString(R.string.error_message_error_occurred)
                            }
                        }
                    )
                )
            },
            onSuccess = {
                // Update the current trip in place with the new pickup and destination
                val trip = mainViewModel.currentTrip.value!!
                trip.deposit = it.pickup
                trip.arrival = arrival.location

                mainViewModel.setTrip(trip)

                this.getMutableState().postValue(
                    State.Success
                )
            }
        )
    }
}
