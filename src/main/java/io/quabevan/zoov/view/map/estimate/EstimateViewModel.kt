/*
 * Keeps a trip's departure and destination, fetches a price estimate for them and books it. Each
 * step is reported as an EstimateState on one LiveData, and the last good estimate is kept on a
 * second one. init must run first because it sets the lateinit fields. requestEstimateChange fills
 * the estimate that bookEstimation reads back. All updates use postValue, so they may come from
 * any thread, and values posted in quick succession may be merged so that only the latest is
 * delivered.
 */
package io.quabevan.zoov.view.map.estimate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.quabevan.zoov.R
import io.quabevan.zoov.api.trip.TripService
import io.quabevan.zoov.api.trip.model.response.EstimateResponse
import io.quabevan.zoov.model.error.ErrorCode
import io.quabevan.zoov.model.error.ServiceError
import io.quabevan.zoov.model.trip.Pickup
import io.quabevan.zoov.model.trip.Place
import io.quabevan.zoov.service.location.Geocoder
import io.quabevan.zoov.utils.Analytics
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.map.estimate.EstimateState.BookError
import io.quabevan.zoov.view.map.estimate.EstimateState.BookNeedPaymentAuth
import io.quabevan.zoov.view.map.estimate.EstimateState.BookSuccess
import io.quabevan.zoov.view.map.estimate.EstimateState.Error
import io.quabevan.zoov.view.map.estimate.EstimateState.ErrorMessage
import io.quabevan.zoov.view.map.estimate.EstimateState.Estimation
import io.quabevan.zoov.view.map.estimate.EstimateState.LoadingEstimate
import io.quabevan.zoov.view.map.estimate.EstimateState.ScanBike
import io.quabevan.zoov.viewmodel.MainViewModel
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import splitties.init.appCtx

class EstimateViewModel : ViewModel() {


    private lateinit var mainViewModel: MainViewModel
    private lateinit var baseArgs: EstimateFragmentArgs

    var departure: Place? = null
    var destination: Place? = null


    /**
     * Each lazy holder yields one instance per ViewModel, and the public getters expose it as
     * read-only LiveData.
     */
    private val stateLiveDataHolder = lazy { MutableLiveData<EstimateState>() }
    private fun getStateLiveData() = stateLiveDataHolder.value

    private val estimateLiveDataHolder = lazy { MutableLiveData<EstimateResponse>() }
    private fun getEstimateLiveData() = estimateLiveDataHolder.value

    var useCurrentLocation = true




    init {
        // create the live data eagerly
        getStateLiveData()
        getEstimateLiveData()
    }

    /**
     * Books the estimate last delivered. A response with paymentInfo gives BookNeedPaymentAuth,
     * one with data gives BookSuccess, and anything else or a failure gives BookError.
     */
    fun bookEstimation() {
        val estimateValue = getEstimateLiveData().value

        // No estimate has been delivered yet, so nothing is booked and no state is posted.
        if (estimateValue == null) {
            ZoovLog.TRIP.e("Unable to book estimation - mLiveDataEstimate is null")
            return
        }
        getStateLiveData().postValue(EstimateState.LoadingBook)
        TripService.book(estimateValue.estimate.id)
            .subscribeBy(onSuccess = {
                if (it.paymentInfo != null) {
                    // The fail event is logged here too, and the state keeps the estimate that was
                    // being booked.
                    Analytics.logEvent(appCtx, "trip_book_fail")
                    getStateLiveData().postValue(
                        BookNeedPaymentAuth(
                            it.paymentInfo,
                            estimateValue.estimate
                        )
                    )
                } else {
                    if (it.data != null) {
                        Analytics.logEvent(appCtx, "trip_book_success")
                        getStateLiveData().postValue(
                            BookSuccess(
                                it.data
                            )
                        )
                    } else {
                        getStateLiveData().postValue(
                            BookError(
                                RuntimeException("Error on book estimate, success but data is empty")
                            )
                        )
                    }
                }

            }, onError = {
                Analytics.logEvent(appCtx, "trip_book_fail")
                getStateLiveData().postValue(BookError(it))
            })
    }

    /////////////////////////////////////////////////////////////////////////
    //  Api
    /////////////////////////////////////////////////////////////////////////

    fun getLiveDataEstimate(): LiveData<EstimateResponse> {
        return getEstimateLiveData()
    }

    fun getLiveDataState(): LiveData<EstimateState> {
        return getStateLiveData()
    }


    /**
     * Must run before requestEstimateChange, which reads the lateinit mainViewModel.
     */
    fun init(mainViewModel: MainViewModel, args: EstimateFragmentArgs) {

        this.mainViewModel = mainViewModel
        this.baseArgs = args

        departure = args.selectedDeparture
        destination = args.selectedDestination
        // With no departure argument the flag is true, and requestEstimateChange geocodes the
        // current location into departure.
        useCurrentLocation = baseArgs.selectedDeparture == null
    }

    /**
     * inverse departure & destination, request estimate
     */
    fun inverseDepartureDestination() {
        // With no departure nothing happens. With a null destination, the swap leaves departure
        // null, and requestEstimateChange then fills it from the location.
        val departurePlace = departure ?: return
        departure = destination
        destination = departurePlace
        useCurrentLocation = false
        requestEstimateChange(centerCamera = true)
    }

    ///////////////////////////////////////////////////
    // CLASS LOGIC
    ///////////////////////////////////////////////////

    fun requestEstimateChange(pickup: Pickup? = null, centerCamera: Boolean = false): Job {
        // Posts LoadingEstimate, then ErrorMessage, Error or Estimation for this request.
        // centerCamera is carried through to the result.
        return viewModelScope.launch {

            getStateLiveData().postValue(LoadingEstimate)

            // A null destination throws NullPointerException inside the coroutine.
            val destinationValue = destination!!

            // The location from mainViewModel is geocoded into departure and stored there, so
            // later requests reuse that Place.
            if (departure == null) {
                val location = mainViewModel.liveDataLocation.value
                if (location == null) {
                    getStateLiveData().postValue(
                        ErrorMessage(
                            appCtx.getString(R.string.error_message_location_not_detected)
                        )
                    )
                    return@launch
                } else {
                    departure = Geocoder.getPlace(appCtx, location.location)
                }
            }

            // departure is non-null here because the branch above either assigned it or returned.
            if (destinationValue.isValid) {
                ZoovLog.TRIP.i("initiate with destination: $destinationValue")
                TripService.estimate(departure!!, destinationValue, pickup)
                    .subscribeBy(onSuccess = {

                        val estimation = it.data
                        if (it.code == ErrorCode.TripErrorCode.OK && estimation != null) {
                            Analytics.logEvent(appCtx, "trip_estimate_success")
                            // The estimate is posted before the Estimation state, so
                            // bookEstimation can read it once observers see that state.
                            getEstimateLiveData().postValue(estimation)
                            mainViewModel.onEstimate(estimation.estimate, estimation.entities,centerCamera)
                            getStateLiveData().postValue(Estimation(estimation, centerCamera))
                        } else {
                            Analytics.logEvent(appCtx, "trip_estimate_fail")
                            // A non-OK code or missing data becomes a TripServiceError built from
                            // the code's name and value, with the response data as extra. A null
                            // code throws at it.code!!.
                            getStateLiveData().postValue(
                                Error(
                                    ServiceError.TripServiceError(it.code!!.name, it.code.value, it.code),
                                    it.data
                                )
                            )
                        }

                    }, onError = {
                        Analytics.logEvent(appCtx, "trip_estimate_fail")
                        getStateLiveData().postValue(Error(it))
                    })
            } else {
                // An invalid destination is reported as Error without calling TripService.
                ZoovLog.TRIP.i("Initiate trip error : departure $departure, destination $destinationValue")
                getStateLiveData().postValue(
                    Error(
                        RuntimeException("Initiate trip error : departure $departure, destination $destinationValue"),
                        null
                    )
                )
            }
        }
    }

    /**
     * Only posts ScanBike; the places and the estimate stay unchanged.
     */
    fun scanBike() {
        getStateLiveData().postValue(ScanBike)
    }

}
