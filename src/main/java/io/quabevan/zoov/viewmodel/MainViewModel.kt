/*
 * Holds the rider's map and trip state for the main screen and turns trip web socket events, BLE
 * bike sessions and location data into LiveData that the UI observes. The trip flow, trip, trip
 * status and bike serial number are kept under SavedStateHandle keys so they survive process
 * recreation; the other values live only as long as the view model. init must be called with the
 * activity first: it creates the map data listener and registers the global web socket callbacks.
 * Most of those callbacks launch coroutines in viewModelScope that pass the event to a handler,
 * which publishes to tripStartResult, tripEndResult, tripPauseResult or loading. The suspend BLE
 * functions wrap ZoovBLE callbacks so callers can await the bike's answer.
 */
package io.quabevan.zoov.viewmodel

import androidx.activity.ComponentActivity
import androidx.annotation.RequiresPermission
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import io.quabevan.zoov.api.auth.AuthService
import io.quabevan.zoov.api.socket.TripCallbacks
import io.quabevan.zoov.api.socket.WebSocket
import io.quabevan.zoov.api.socket.model.AuthenticationResponse
import io.quabevan.zoov.api.socket.model.EndVerifyResponse
import io.quabevan.zoov.api.socket.model.LockStatus
import io.quabevan.zoov.api.socket.model.PauseStatus
import io.quabevan.zoov.api.trip.TripService
import io.quabevan.zoov.api.trip.model.request.EndRequest
import io.quabevan.zoov.api.trip.model.response.EndResponse
import io.quabevan.zoov.api.trip.model.response.PaymentInfo
import io.quabevan.zoov.api.trip.model.response.StartResponse
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.model.area.Area
import io.quabevan.zoov.model.error.ErrorCode
import io.quabevan.zoov.model.error.ServiceError
import io.quabevan.zoov.model.error.TripError
import io.quabevan.zoov.model.map.MapInsets
import io.quabevan.zoov.model.trip.Estimate
import io.quabevan.zoov.model.trip.Pickup
import io.quabevan.zoov.model.trip.Trip
import io.quabevan.zoov.model.trip.TripEnded
import io.quabevan.zoov.model.trip.TripFlow
import io.quabevan.zoov.service.map.LocationListener
import io.quabevan.zoov.service.map.LocationUpdate
import io.quabevan.zoov.service.map.MapDataListener
import io.quabevan.zoov.utils.AppSettings
import io.quabevan.zoov.utils.extension.toPoint
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.map.estimate.EstimateOnMap
import io.quabevan.zoov.view.map.navigation.MapDataDirection
import io.quabevan.zoovble.ZoovBLE
import io.quabevan.zoovble.model.BikeErrorCode
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.parcel.Parcelize
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import android.os.Parcelable
import kotlin.coroutines.resume
import splitties.init.appCtx

class MainViewModel(private val state: SavedStateHandle) : ViewModel() {
    // Current trip flow: estimate, booking and trip
    var tripFlow = state.get<TripFlow>("trip_flow")
        set(value) {
            // The SavedStateHandle key is written before the backing field, so the initializer
            // above can read the value back after the process is recreated.
            state.set("trip_flow", value)
            field = value
        }


    /**
     * Kept only in lockState, which is not saved in state, so it is lost when the process is
     * recreated.
     */
    enum class LockState {
        LOCK,
        UNLOCK,
    }

    /**
     * Passed to every launch in this class, so an exception thrown in one of those coroutines is
     * printed instead of crashing the app.
     */
    val handler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
    }
    val bleMustBeEnabled: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val liveDataCurrentScreen: MutableLiveData<NavigationData> by lazy { MutableLiveData<NavigationData>() }
    val liveDataMapInsets: MutableLiveData<MapInsets> by lazy { MutableLiveData<MapInsets>() }
    val liveDataLocation: MutableLiveData<LocationUpdate> by lazy { MutableLiveData<LocationUpdate>() }
    val liveDataCompass: MutableLiveData<Double> by lazy { MutableLiveData<Double>() }
    val liveDataPickups: MutableLiveData<List<Pickup>> by lazy { MutableLiveData<List<Pickup>>() }
    val liveDataPickupsLoading: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val liveDataServiceAreas: MutableLiveData<List<Area>> by lazy { MutableLiveData<List<Area>>() }
    /**
     * Running distance of the current trip in metres; startTripBLE and resetTotalDistance set it
     * back to 0.
     */
    val totalDistance: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    /**
     * Adds the great-circle length of one segment to the running total; a missing total counts as
     * 0.
     */
    fun computeDistance(old: LatLng, new: LatLng) {
        val value = totalDistance.value ?: 0
        // SphericalUtil returns metres as a Double, and the result is truncated before it is
        // added, so a total of 120 plus a segment of 35.7 m becomes 155.
        val newTotal = value + SphericalUtil.computeLength(listOf(old, new)).toInt()
        totalDistance.postValue(newTotal)
    }


    /**
     * Set by init and read by its screen observer; reading it before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mapDataListener: MapDataListener
    lateinit var locationListener: LocationListener


    val estimateLiveData: MutableLiveData<EstimateOnMap> by lazy { MutableLiveData<EstimateOnMap>() }
    /**
     * Read-only view of estimateLiveData, so that observers cannot post estimates themselves.
     */
    val currentEstimate: LiveData<EstimateOnMap> = estimateLiveData


    val bookingLiveData: MutableLiveData<EstimateOnMap> by lazy { MutableLiveData<EstimateOnMap>() }
    val currentBooking: LiveData<EstimateOnMap> = bookingLiveData


    val liveDataDirection: MutableLiveData<MapDataDirection> by lazy { MutableLiveData<MapDataDirection>() }


    /**
     * The step the UI is waiting on; both lock-status callbacks reset it to NOT_LOADING once their
     * handler returns.
     */
    enum class Loading {
        NOT_LOADING,
        WAITING_FOR_START,
        WAITING_FOR_UNLOCK,
        WAITING_FOR_END,
        WAITING_FOR_LOCK,
    }

    /**
     * The status is Parcelable so that SavedStateHandle can store it under "trip_status";
     * fromRecovery marks statuses rebuilt by setTrip from a recovered trip.
     */
    sealed class TripStatus : Parcelable {
        @Parcelize
        class Inactive(val trip: TripEnded?, val fromRecovery: Boolean = false) : TripStatus()

        @Parcelize
        class InTrip(val trip: Trip, val fromRecovery: Boolean = false) : TripStatus()

        @Parcelize
        class InPause : TripStatus()
    }

    /**
     * SavedStateHandle.getLiveData is linked to the key, so setTripStatus writing "trip_status"
     * also updates this LiveData.
     */
    var tripStatus: MutableLiveData<TripStatus> = state.getLiveData("trip_status")
    fun setTripStatus(status: TripStatus) {
        // The subclasses are plain classes without equals, so this skips only the very same
        // instance; a new status object is always stored.
        if (tripStatus.value == status) return
        state.set("trip_status", status)
    }

    /**
     * Starts as Loading, so an observer sees the waiting state until an end result is posted.
     */
    val tripEndResult: MutableLiveData<TripEndResult> by lazy { MutableLiveData<TripEndResult>(TripEndResult.Loading) }
    val tripStartResult: MutableLiveData<TripStartResult> by lazy { MutableLiveData<TripStartResult>() }
    val tripPauseResult: MutableLiveData<TripPauseResult> by lazy { MutableLiveData<TripPauseResult>() }
    val loading: MutableLiveData<Loading> by lazy { MutableLiveData<Loading>(Loading.NOT_LOADING) }
    val needRecovery: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }


    val currentTrip: MutableLiveData<Trip?> = state.getLiveData("trip")
    /**
     * The trip is always stored; a status is derived only for a recovered trip: none gives
     * Inactive, a paused trip gives InPause, and any other trip reconnects to its bike and gives
     * InTrip.
     */
    fun setTrip(trip: Trip?, fromRecovery: Boolean = false) {
        state.set("trip", trip)
        if (fromRecovery) {
            if (trip == null) {
                setTripStatus(TripStatus.Inactive(null, true))
            } else if (trip.status == Trip.Status.PAUSED) {
                setTripStatus(TripStatus.InPause())
            } else {
                ZoovBLE.connect(trip.bikeSerialNumber)
                setTripStatus(TripStatus.InTrip(trip, true))
            }
        }
    }


    /**
     * Serial number of the bike, saved under its own key with the same write order as tripFlow.
     */
    var bikeId = state.get<Int>("serial_number")
        set(value) {
            state.set("serial_number", value)
            field = value
        }


    var lockState: LockState? = null


    fun setEstimate(estimate: Estimate?) {
        // A null estimate is ignored; otherwise the booking and trip are kept and only the
        // estimate is replaced, and the assignment goes through the saving setter.
        if (estimate != null) tripFlow = TripFlow(estimate, tripFlow?.booking, tripFlow?.trip)
    }

    fun removeArrival() {
        // Needs a current trip, because the !! throws otherwise. The trip is edited in place and
        // then stored again; setTrip is called without fromRecovery, so the trip status stays as
        // it is.
        val trip = currentTrip.value!!
        trip.deposit = null
        trip.arrival = null
        setTrip(trip)
        // The server is told to clear the arrival, and both result callbacks are empty, so a
        // failed request leaves the local change as it is.
        TripService
            .setArrival(currentTrip.value!!.id, null)
            .subscribeBy({ }, { })
    }

    fun onEstimate(estimate: Estimate?, pickups: List<Pickup>?, resetCamera: Boolean) {
        // postValue is used, so this can be called from any thread.
        estimateLiveData.postValue(EstimateOnMap(estimate, pickups, resetCamera))
    }

    fun onBooked(estimate: Estimate?, resetCamera: Boolean) {
        // A booking is drawn with an empty pickup list.
        bookingLiveData.postValue(EstimateOnMap(estimate, listOf(), resetCamera))
    }

    fun onMapInsetsChanged(insets: MapInsets) {
        // The check compares against the last applied value, so it skips only insets equal to
        // those already delivered.
        if (liveDataMapInsets.value != insets) {
            liveDataMapInsets.postValue(insets)
        }
    }

    fun forceEndTrip() {
        // Does nothing when there is no current trip. Otherwise it asks the server to end the trip
        // with an impossible-to-unlock error and the last known location, which is null when no
        // location has arrived yet.
        currentTrip.value?.let {
            WebSocket.endQuery(
                EndRequest(
                    tripId = it.id,
                    errors = listOf(
                        TripError(
                            BikeErrorCode.IMPOSSIBLE_TO_UNLOCK.value,
                            BikeErrorCode.IMPOSSIBLE_TO_UNLOCK.name,
                        ),
                    ),
                    location = liveDataLocation.value?.location?.toPoint(),
                ),
            )
            // ForceEnd is posted as soon as the request is sent, without waiting for the server's
            // answer.
            tripStartResult.postValue(TripStartResult.ForceEnd)
        }
    }

    // Maps the error code of a trip end verification to the matching end result
    fun handleEndVerifyError(response: EndVerifyResponse) {
        // The response must carry an error; three reroute codes share the Reroute result, which
        // keeps the response for the UI.
        when (response.error!!.code) {
            // OK is not an error, so a caller that sends a successful verification here gets an
            // exception.
            ErrorCode.TripErrorCode.OK ->
                throw RuntimeException("End trip success: ok code must be handled correctly")
            ErrorCode.TripErrorCode.REROUTE_CRITICAL_ZONE ->
                tripEndResult.postValue(TripEndResult.Reroute(response))
            ErrorCode.TripErrorCode.NEED_REROUTE_STACK_FULL ->
                tripEndResult.postValue(TripEndResult.Reroute(response))
            ErrorCode.TripErrorCode.STACK_IS_FULL_NO_CRITICAL_AREA ->
                tripEndResult.postValue(TripEndResult.StackFullNoCriticalArea)
            ErrorCode.TripErrorCode.NEED_REROUTE_FORBIDDEN_AREA ->
                tripEndResult.postValue(TripEndResult.Reroute(response))
            ErrorCode.TripErrorCode.BIKE_NEAR_STACK ->
                tripEndResult.postValue(TripEndResult.NearStack)
            ErrorCode.TripErrorCode.UNKNOWN_STACK ->
                tripEndResult.postValue(TripEndResult.StackedButNoInStackArea)
            ErrorCode.TripErrorCode.INVALID_TRIP_STATUS ->
                tripEndResult.postValue(TripEndResult.DoStateRecovery)
            else -> {
                ZoovLog.TRIP.e(response.error, "BLE Generic restitution error")
                // Unlike the other branches this uses setValue, which LiveData only allows on the
                // main thread.
                tripEndResult.value = TripEndResult.Error(response.error)
            }
        }
    }

    fun init(activity: ComponentActivity) {
        mapDataListener = MapDataListener(activity.lifecycle, this)
        // The observer is tied to the activity's lifecycle and turns map data on for the screen
        // that is now shown.
        liveDataCurrentScreen.observe(activity) {
            mapDataListener.setEnabled(it.destination)
        }

        observeTripWebSocket()
    }

    fun observeTripWebSocket() {
        // The callbacks are shared with the rest of the app and are not tied to any lifecycle;
        // their work runs in viewModelScope, so it stops when the view model is cleared.
        WebSocket.setGlobalCallbacks(object : TripCallbacks {
            override fun onAuthenticated(response: AuthenticationResponse) {
                viewModelScope.launch(handler) {
                    // Any successful authentication asks the UI to recover the trip state from the
                    // server.
                    if (response.error == null) needRecovery.postValue(true)
                }
                if (response.error?.code == ErrorCode.AuthErrorCode.invalidToken) {
                    // The token is refreshed synchronously on the callback's thread; on success
                    // the socket authenticates again with the new response, and a failure is only
                    // logged.
                    val rawResponse = AuthService.refreshTokenSynchronouslyRawResponse(Session.refreshToken)
                    if (rawResponse != null) {
                        WebSocket.authentication(rawResponse)
                    } else {
                        ZoovLog.SOCKET.e("Unable to refresh token")
                    }
                }
            }

            // The bike is unlocked over BLE once the server has started the trip; the check
            // force-ends a trip that is still not running 20 seconds later.
            override fun onTripStarted(response: StartResponse) {
                // The handler and the check run as separate children of viewModelScope, which uses
                // a SupervisorJob, so if one fails the other still runs.
                viewModelScope.launch(handler) {
                    tripStartHandler(response)
                }
                viewModelScope.launch(handler) {
                    tripStartCheck(response)
                }
            }

            override fun onTripResumed(pauseStatus: PauseStatus) {
                viewModelScope.launch(handler) {
                    tripResumeHandler(pauseStatus)
                }
            }

            override fun onBikeLocked(lockStatus: LockStatus) {
                viewModelScope.launch(handler) {
                    LockedStatusHandler(lockStatus, this@MainViewModel).handle()
                    // This line runs only if the handler returns normally; if it throws, loading
                    // keeps its waiting value.
                    loading.postValue(Loading.NOT_LOADING)
                }
            }

            override fun onBikeUnlocked(lockStatus: LockStatus) {
                viewModelScope.launch(handler) {
                    UnlockedStatusHandler(lockStatus, this@MainViewModel).handle()
                    loading.postValue(Loading.NOT_LOADING)
                }
            }

            override fun onTripPaused(pauseStatus: PauseStatus) {
                viewModelScope.launch(handler) {
                    tripPauseHandler(pauseStatus)
                }
            }

            override fun onTripEnded(response: EndResponse) {
                viewModelScope.launch(handler) {
                    // The end response is handled by a handler object that gets this view model,
                    // so the handler can publish to its LiveData.
                    TripEndedHandler(this@MainViewModel, response).handle()
                }
            }

            // An accepted end locks the bike over BLE; an error goes to handleEndVerifyError. The
            // check reports the lock impossible when the trip is still not ended 20 seconds later.
            override fun onTripVerified(response: EndVerifyResponse) {
                viewModelScope.launch(handler) {
                    bikeLockHandler(response)
                }
                viewModelScope.launch(handler) {
                    tripEndCheck(response)
                }
            }
        })
    }

    @RequiresPermission(anyOf = ["android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"])
    fun initLocationListener(clearInsutParameter: Boolean) {
        // The listener is created once, and every call starts location updates again with the
        // given flag.
        if (!::locationListener.isInitialized) {
            locationListener = LocationListener(this)
        }
        locationListener.startLocationUpdate(clearInsutParameter)
    }

    fun resetTotalDistance() {
        totalDistance.postValue(0)
    }


    /**
     * Sets up the bike SDK with the computed base URL and the session tokens only when an access
     * token exists; otherwise nothing is set up and an error is logged.
     */
    fun initSDKBLE() {
        Session.run {
            if (Session.accessToken != null) {
                ZoovLog.BIKE_FILE.i("Start upload loop")
                ZoovBLE.setUp(
                    AppSettings.BaseUrl.getComputedBaseUrl(appCtx),
                    null,
                    accessToken,
                    refreshToken,
                )
            } else {
                ZoovLog.BIKE_FILE.e("Unable to start upload loop, access token is not initialised")
            }
        }
    }

    // Connects to the bike over BLE, locks it and ends the trip on it, and resumes with whether
    // that succeeded
    suspend fun connectBLE(serialNumber: Int): Boolean = suspendCancellableCoroutine { continuation ->
        ZoovBLE.url = AppSettings.BaseUrl.getComputedBaseUrl(appCtx)
        // Unlike startTripBLE, only the URL and access token are set here; ZoovBLE.refreshToken is
        // left as it was.
        ZoovBLE.token = Session.accessToken
        ZoovBLE.connect(serialNumber, EndTripAction(continuation), ResumeFalseOnErrorAction(continuation))
    }

    suspend fun startTripBLE(serialNumber: Int): Boolean = suspendCancellableCoroutine { continuation ->
        totalDistance.postValue(0)
        ZoovBLE.refreshToken = Session.refreshToken
        ZoovBLE.url = AppSettings.BaseUrl.getComputedBaseUrl(appCtx)
        ZoovBLE.token = Session.accessToken
        // Once connected, the trip is started on the bike, which unlocks it.
        ZoovBLE.connect(serialNumber, StartTripAction(continuation), TripRequestErrorHandler(continuation))
    }


    /**
     * Pause results carry only failures.
     */
    sealed class TripPauseResult {
        class Error(val throwable: Throwable?) : TripPauseResult()
    }

    /**
     * Published on tripStartResult: a service failure, a payment problem carrying the payment
     * info, or the forced end sent by forceEndTrip.
     */
    sealed class TripStartResult {
        class TripStartFailure(val error: ServiceError.TripServiceError) : TripStartResult()
        class TripStartPaymentError(val response: PaymentInfo) : TripStartResult()
        object ForceEnd : TripStartResult()
    }

    /**
     * States published on tripEndResult; Reroute keeps the verification response and Error keeps
     * the cause, while the other states carry no data.
     */
    sealed class TripEndResult {
        object Loading : TripEndResult()
        object NearStack : TripEndResult()
        object BikeIsMoving : TripEndResult()
        object StackedButNoInStackArea : TripEndResult()
        class Reroute(val response: EndVerifyResponse) : TripEndResult()
        class Error(val throwable: Throwable?) : TripEndResult()
        object DoStateRecovery : TripEndResult()
        object ImpossibleToLock : TripEndResult()
        object StackFullNoCriticalArea : TripEndResult()
    }

    companion object
}
