/*
 * Tracks progress along a route. init stores the MainViewModel and asks for a first route.
 * requestRoute fetches from DirectionsService and posts a new MapDataDirection to
 * mainViewModel.liveDataDirection. computeLocationUpdate projects each location onto that route
 * and posts progression and remaining minutes. When the location is more than 30 m from the route,
 * recomputeRoute asks for a new route to the current trip's deposit location. init must run first
 * because mainViewModel is lateinit. firstTotal, the first route total seen, is kept in
 * SavedStateHandle.
 */
package io.quabevan.zoov.view.map.navigation

import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import io.quabevan.zoov.api.directions.DirectionsService
import io.quabevan.zoov.utils.extension.locationToLatLng
import io.quabevan.zoov.utils.extension.toLocation
import io.quabevan.zoov.utils.extension.toPoint
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.viewmodel.MainViewModel
import io.reactivex.rxkotlin.subscribeBy
import java.util.Calendar
import java.util.Date

class NavigationViewModel(private val savedState: SavedStateHandle) : ViewModel() {

    val liveDataRemainingTime by lazy { MutableLiveData<Int?>() }
    val liveDataProgression by lazy { MutableLiveData<Progression?>() }
    private lateinit var mainViewModel: MainViewModel
    /**
     * Location where the last recomputation was attempted, used to throttle recomputeRoute.
     */
    private var lastRouteLocation: Location? = null
    /**
     * Added to both the traveled and the total distance in computeLocationUpdate.
     */
    private var distanceOffset = 0f

    /**
     * 0f means no total has been recorded yet. The first progression computed sets it once.
     */
    var firstTotal: Float = savedState.get<Float>("firstTotal") ?: 0f

    /**
     * Request route from the directions service
     * @param direction
     * @param start start point, must be different than null
     * @param end end point, must be different than null
     * @param rec optional value forwarded to the directions service
     */
    fun requestRoute(
        direction: MapDataDirection?,
        start: Point,
        end: Point,
        rec: String? = null,
    ) {
        // Blocks further recomputation while the request is in flight. The no-route, success and
        // error paths all set the flag back to true.
        direction?.canRecomputeRoute = false
        DirectionsService
            .getDirections(start, end, rec)
            .subscribeBy(
                onSuccess = { response ->
                    val route = response.routes?.firstOrNull()
                    if (route == null) {
                        direction?.canRecomputeRoute = true
                        ZoovLog.ROUTE.i("Direction returned no route")
                        return@subscribeBy
                    }
                    route.encodedPolyline?.let { polyline ->
                        ZoovLog.ROUTE.i(("Direction successful with ${polyline}"))
                        val directionData = MapDataDirection()
                        // Decodes the encoded path with precision 5.
                        directionData.polylineSource = LineString.fromPolyline(
                            polyline.encodedPath,
                            5
                        )
                        // Simplifies the line with a 2.5 m tolerance. The setter then fills
                        // polylineDistance and polylineTotalDistance.
                        directionData.polylineSimplified = PolyUtil.simplify(
                            directionData.polylineSource!!.coordinates()
                                .map { LatLng(it.latitude(), it.longitude()) }, 2.5
                        )
                        ZoovLog.ROUTE.i("polyline - base size : ${directionData.polylineSource!!.coordinates().size}")
                        directionData.polylineSimplified?.let {
                            ZoovLog.ROUTE.i("polyline - simplified size : ${it.size}")
                        }
                        directionData.directionInUse = route
                        // Adds the first leg's duration, in seconds, to now. For example, 600
                        // gives an arrival ten minutes from the current time.
                        directionData.estimatedArrivalTime =
                            route.legs?.get(0)?.duration?.let { duration ->
                                Calendar.getInstance().run {
                                    add(Calendar.SECOND, duration.value)
                                    time
                                }
                            }

                        // postValue can be called from any thread, so the callback thread does not
                        // matter here.
                        mainViewModel.liveDataDirection.postValue(directionData)
                    }
                    direction?.canRecomputeRoute = true
                },
                onError = { e ->
                    direction?.canRecomputeRoute = true
                    ZoovLog.ROUTE.e(e, "Unable to get direction: ${e.message}")
                }
            )
    }

    /**
     * Recompute route from the directions service
     * @param direction
     * @param location current location
     */
    fun recomputeRoute(
        direction: MapDataDirection?,
        location: Location
    ) {
        ZoovLog.ROUTE.i("Recompute direction path")
        // Check if last recomputation was not too recent
        lastRouteLocation?.let { lastLocation ->
            if (lastLocation.distanceTo(location) < 30) {
                return
            }
        }
        // Requests a route only when the current trip has a deposit location.
        mainViewModel.currentTrip.value?.deposit?.location?.let {
            requestRoute(
                direction,
                location.toPoint(),
                it
            )
        }
        // Recorded even when no request was made because there was no deposit location.
        lastRouteLocation = location
    }

    /**
     * Distances in meters. firstTotal is the route length first seen, kept for comparison after
     * reroutes.
     */
    data class Progression(
        val traveledDistance: Float,
        val totalDistance: Float,
        val firstTotal: Float
    )

    /**
     * Calculate and dispatch distance with polyline
     * @param location the current location
     */
    fun computeLocationUpdate(location: Location) {

        val direction = mainViewModel.liveDataDirection.value ?: return

        val polyline = direction.polylineSimplified ?: return
        val polylineDistance = direction.polylineDistance ?: return
        val locationCoord = location.locationToLatLng()

        // Find the nearest segment of the polyline
        var minDistance: Double? = null
        var minDistanceIndex = 0
        /**
         * n points give n-1 segments. With fewer than two points no segment is checked, so
         * minDistance stays null and the index stays 0.
         */
        for (i in 0 until polyline.size - 1) {
            val distance = PolyUtil.distanceToLine(locationCoord, polyline[i], polyline[i + 1])
            if (minDistance == null || distance < minDistance) {
                minDistance = distance
                minDistanceIndex = i
            }
        }

        var traveledDistance = 0f
        /**
         * Sums the full segments before the nearest one. For example, index 2 adds
         * polylineDistance[0] and [1].
         */
        for (i in 0 until minDistanceIndex) {
            traveledDistance += polylineDistance[i]
        }
        /**
         * Adds the straight-line distance from that segment's start to the location. With segments
         * of 100 and 150 and a point 40 m past index 2, the result is 290 plus the offset.
         */
        traveledDistance += polyline[minDistanceIndex].toLocation().distanceTo(location) + distanceOffset
        if (!direction.canRecomputeRoute) {
        }

        ZoovLog.ROUTE.i("new location - distance to polyline: ${minDistance}m ; traveled distance: ${traveledDistance}m ; $location")
        // Calculate and set progression
        val progression = direction.polylineTotalDistance?.let {
            // Only the first total ever seen is kept and saved, so later reroutes do not replace
            // it.
            if (firstTotal == 0f) {
                firstTotal = it
                savedState.set("firstTotal", it)
            }
            Progression(traveledDistance, it + distanceOffset, firstTotal)
        }
        liveDataProgression.postValue(progression)

        // Calculate and set remaining time
        val now = Date().time
        /**
         * Integer division truncates to whole minutes, so 150000 ms gives 2. An arrival time
         * already past gives a negative value.
         */
        val remainingTime = direction.estimatedArrivalTime
            ?.let { arrivalDate -> ((arrivalDate.time - now) / 60000).toInt() }
        liveDataRemainingTime.postValue(remainingTime)

        /**
         * Reroutes only when more than 30 m off the nearest segment and no request is pending.
         */
        if (minDistance != null && direction.canRecomputeRoute && minDistance > 30) {
            recomputeRoute(direction, location)
        }
    }

    /**
     * Init ViewModel
     * @param start point to start or null
     * @param end point to end
     */
    fun init(mainViewModel: MainViewModel, start: Point?, end: Point?) {
        this.mainViewModel = mainViewModel

        // A live location takes priority over the start argument.
        val startPoint =
            mainViewModel.liveDataLocation.value?.location?.toPoint() ?: start
        if (startPoint != null && end != null) {
            requestRoute(mainViewModel.liveDataDirection.value, startPoint, end)
        } else {
            ZoovLog.MAP.i("Unable to get direction, start or end is empty")
        }
    }
}
