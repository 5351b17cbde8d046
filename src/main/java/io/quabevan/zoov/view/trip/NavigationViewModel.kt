/*
 * Runs trip navigation. It fetches a route from DirectionsService, simplifies the route's polyline
 * and publishes it through MainViewModel's direction LiveData. Each location update is then
 * matched against that simplified polyline to post the traveled distance, the total distance and
 * the minutes remaining, and a new route may be requested once the rider is more than 30 m off it.
 * init must run first to set mainViewModel and the destination, and computeLocationUpdate returns
 * early until it has. A separate coroutine repeats every 30 s to check Bluetooth and the bike
 * link, reconnecting or starting the bike info loop.
 */
package io.quabevan.zoov.view.trip

import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import io.quabevan.zoov.api.directions.DirectionsService
import io.quabevan.zoov.utils.InTripAutoReport
import io.quabevan.zoov.utils.extension.hasBLEActivatedAndAuthorized
import io.quabevan.zoov.utils.extension.locationToLatLng
import io.quabevan.zoov.utils.extension.toLocation
import io.quabevan.zoov.utils.extension.toPoint
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.map.navigation.MapDataDirection
import io.quabevan.zoov.viewmodel.MainViewModel
import io.quabevan.zoovble.ZoovBLE
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date

class NavigationViewModel(private val savedState: SavedStateHandle) : ViewModel() {
    /**
     * Point the last recomputed route was requested from; recomputeRoute ignores new requests made
     * within 30 m of it.
     */
    private var lastRouteLocation: Location? = null
    lateinit var mainViewModel: MainViewModel
    var destination: Point? = null
    /**
     * Added to both the traveled distance and the route total in every posted Progression.
     */
    private var routeOffset: Float = 0F
    private var reconnectionJob: Job? = null

    /**
     * Logs any failure of the reconnection coroutine and then rethrows it instead of absorbing it.
     */
    val handler = CoroutineExceptionHandler { coroutineContext, throwable ->
        ZoovLog.TRIP.e(throwable)
        throw throwable
    }

    private val lazyOfState = lazy { MutableLiveData<State>() }

    private val mutableLiveDataState: MutableLiveData<State>
        get() = lazyOfState.value

    /**
     * Reading mutableLiveDataState here forces the lazy at construction, so this public view and
     * the private setter share one instance.
     */
    val liveDataState: LiveData<State> = mutableLiveDataState

    private val lazyOfRemainingTime = lazy { MutableLiveData<Int>() }

    private val lazyOfProgression = lazy { MutableLiveData<Progression>() }

    val liveDataProgression: MutableLiveData<Progression>
        get() = lazyOfProgression.value

    val liveDataRemainingTime: MutableLiveData<Int>
        get() = lazyOfRemainingTime.value

    sealed class State {
        object OnMap : State()
        object OnDashboard : State()
    }

    data class Progression(
        val traveledDistance: Float,
        val totalDistance: Float,
        val firstTotal: Float
    )

    /**
     * Restored from SavedStateHandle so the length of the first route survives recreation; 0 means
     * no route length has been recorded yet.
     */
    var firstTotal: Float = savedState["firstTotal"] ?: 0F

    fun requestDirections(
        direction: MapDataDirection?,
        origin: Point,
        end: Point,
        waypoints: String? = null
    ) {

        // Blocks further recomputes while this request is in flight; both the error path and the
        // success path set the flag back to true.
        direction?.canRecomputeRoute = false

        DirectionsService.getDirections(origin, end, waypoints).subscribeBy(onError = {
            direction?.canRecomputeRoute = true
            ZoovLog.ROUTE.e(it, "Unable to get direction: ${it.message}")
        }, onSuccess = {
            it.routes!!.firstOrNull()?.let { route ->

                route.encodedPolyline?.let { polyline ->

                    ZoovLog.ROUTE.i("Direction successful with $polyline")

                    // A new MapDataDirection is built and posted rather than changing the one
                    // currently in use.
                    val md = MapDataDirection()

                    // Decodes the encoded path with precision 5, the standard encoded-polyline
                    // precision.
                    md.polylineSource = LineString.fromPolyline(
                        polyline.encodedPath,
                        5
                    )

                    md.polylineSource?.let {
                        val points =
                            it.coordinates().map { LatLng(it.latitude(), it.longitude()) }
                        // PolyUtil.simplify uses a tolerance in meters, so points within 2.5 m are
                        // dropped, which shortens the per-location segment scan.
                        md.polylineSimplified =
                            PolyUtil.simplify(points, 2.5)
                    }

                    ZoovLog.ROUTE.i("polyline - base size : ${md.polylineSource?.coordinates()?.size}")
                    md.polylineSimplified?.let {
                        ZoovLog.ROUTE.i("polyline - simplified size : ${it.size}")
                    }

                    md.directionInUse = route

                    // ETA is now plus the first leg's duration in seconds, even when waypoints add
                    // more legs; for example, 600 gives an arrival ten minutes after the response.
                    route.legs?.get(0)?.duration?.value?.let {
                        val cal = Calendar.getInstance()
                        cal.add(Calendar.SECOND, it)
                        md.estimatedArrivalTime = cal.time
                    }

                    // postValue lets this run from whatever thread the Rx success callback is
                    // delivered on.
                    mainViewModel.liveDataDirection.postValue(md)
                }
            }
            direction?.canRecomputeRoute = true
        })
    }

    fun cancelReconnectionLoop() {
        // Cancelling the coroutine alone would leave InTripAutoReport's bike info loop running, so
        // that loop is ended here as well.
        reconnectionJob?.cancel()
        InTripAutoReport.endBikeInfoLoop()
        ZoovLog.BLE.i("Reconnection routine canceled")
    }

    fun changeState() {
        mutableLiveDataState.postValue(
            if (mutableLiveDataState.value is State.OnMap) {
                State.OnDashboard
            } else {
                State.OnMap
            }
        )
    }

    fun computeLocationUpdate(location: Location) {
        if (!this::mainViewModel.isInitialized) {
            return
        }

        if (mainViewModel.currentTrip.value?.deposit == null) {
            return
        }

        val md = mainViewModel.liveDataDirection.value
        // With no route yet, init is re-run with the stored destination to request one, and this
        // location is dropped.
        if (md == null) {
            init(mainViewModel, destination)
            return
        }

        // polylineDistance is read as per-segment lengths, indexed like the simplified points.
        if (md.polylineSimplified == null || md.polylineDistance == null) {
            return
        }

        val loc: LatLng = location.locationToLatLng()

        var distanceToPolyline: Double? = null
        var i = 0
        // Finds the nearest segment. With points A, B and C, j runs over 0 and 1. With fewer than
        // two points the range is empty, i stays 0 and distanceToPolyline stays null.
        for (j in 0..(md.polylineSimplified!!.size - 2)) {
            val tdpp = PolyUtil.distanceToLine(
                loc,
                md.polylineSimplified!![j],
                md.polylineSimplified!![j + 1]
            )
            if (distanceToPolyline == null || tdpp < distanceToPolyline!!) {
                distanceToPolyline = tdpp
                i = j
            }
        }

        var distanceToStart = 0F

        // Sums whole segments before the nearest one, then adds the straight line from that
        // segment's start vertex. For example, with segments of 100 m and 80 m, nearest segment 1
        // and 20 m past B, the result is 120 m.
        for (j in 0..(i - 1)) {
            distanceToStart += md.polylineDistance!![j]
        }

        distanceToStart += md.polylineSimplified!![i].toLocation().distanceTo(location)
        distanceToStart += routeOffset

        ZoovLog.ROUTE.i("new location - distance to polyline: ${distanceToPolyline}m ; traveled distance: ${distanceToStart}m ; $location")

        // A null total posts a null Progression.
        val total: Float? = md.polylineTotalDistance?.toFloat()

        liveDataProgression.postValue(
            if (total == null) null else {

                // Recorded only once, so later recomputed routes are still compared against the
                // original route length.
                if (firstTotal == 0f) {
                    firstTotal = total
                    savedState["firstTotal"] = firstTotal
                }

                Progression(
                    distanceToStart,
                    total + routeOffset,
                    firstTotal,
                )
            }
        )

        val now = Date().time

        // Integer division truncates to whole minutes, so 150 s gives 2; the value goes negative
        // once the ETA has passed.
        liveDataRemainingTime.postValue(
            if (md.estimatedArrivalTime == null) {
                null
            } else {
                ((md.estimatedArrivalTime!!.time - now) / 60000).toInt()
            }
        )

        // Recompute only when no request is in flight and the rider is more than 30 m from the
        // nearest segment.
        if (md.canRecomputeRoute && distanceToPolyline != null && distanceToPolyline!! > 30.0) {
            recomputeRoute(md, location)
        }
    }

  fun startBikeInfoLoop(){
      InTripAutoReport.startBikeInfoLoop()
  }

    fun recomputeRoute(direction: MapDataDirection, locProvider: Location) {
        ZoovLog.ROUTE.i("Recompute direction path")

        // Throttles requests so a rider who stays off route does not trigger a new request on
        // every update.
        if (lastRouteLocation != null && lastRouteLocation!!.distanceTo(locProvider) < 30) {
            return
        }

        destination?.let {
            requestDirections(direction, locProvider.toPoint(), it)
        }

        // Updated even when destination is null and no request was sent.
        lastRouteLocation = locProvider
    }

    fun init(mainViewModel: MainViewModel, destination: Point?) {
        this.mainViewModel = mainViewModel

        // Cleared first so that a null argument drops the previous destination.
        this.destination = null

        if (destination != null) {
            this.destination = destination

            val origin = mainViewModel.liveDataLocation.value?.location?.toPoint()

            if (null != origin) {
                // The destination is not empty, so we calculate the directions and display them
                requestDirections(mainViewModel.liveDataDirection.value, origin, destination)
            } else {
                ZoovLog.MAP.i("Unable to get direction, start or end is empty")
            }

            mutableLiveDataState.postValue(State.OnMap)
        } else {
            // Dashboard mode has no destination, so any displayed route is cleared.
            mutableLiveDataState.postValue(State.OnDashboard)

            mainViewModel.liveDataDirection.postValue(null)
        }
    }

    fun initReconnectionLoop(
        bikeId: Int,
        context: Context,
        askBluetoothEnable: () -> Unit
    ) {
        // Cancels any earlier loop so only one reconnection routine runs at a time.
        reconnectionJob?.cancel()
        reconnectionJob = viewModelScope.launch(handler) {
            if (isActive) {
                // The first check happens 30 s after start, not immediately.
                delay(30000)

                do {
                    val isConnected = ZoovBLE.bikeData.value?.isConnected ?: false

                    val isBluetoothEnabledAndActivated =
                        context.hasBLEActivatedAndAuthorized()

                    ZoovLog.BLE.i("Reconnection routine, ble is enabled $isBluetoothEnabledAndActivated")
                    ZoovLog.BLE.i("Reconnection routine, bike is connected $isConnected")

                    // Per pass: request Bluetooth if it is off, otherwise connect if the bike is
                    // disconnected, otherwise start the bike info loop again.
                    if (!isBluetoothEnabledAndActivated) {
                        askBluetoothEnable()
                    } else if (!isConnected && isBluetoothEnabledAndActivated) {
                        ZoovLog.BLE.i("Reconnection routine connection start")
                        ZoovBLE.connect(
                            bikeId,
                            {  ZoovLog.BLE.i("Reconnection routine connection succeeded") },
                            { ZoovLog.BLE.i("Reconnection routine connection failed") },
                        )
                    } else if (isConnected && ZoovBLE.bikeData.value != null) {
                    startBikeInfoLoop()
                    }

                    // After cancellation the loop exits here, and the delay itself would also
                    // throw on cancellation.
                    if (isActive) {
                        delay(30000)
                    } else {
                        break
                    }
                } while (true)
            }

        }
    }
}
