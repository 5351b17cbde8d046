package io.quabevan.zoov.service.map

import android.Manifest
import android.location.Location

import androidx.annotation.RequiresPermission
import androidx.lifecycle.LifecycleObserver

import com.google.android.gms.maps.model.LatLng
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult

import io.quabevan.zoov.R
import io.quabevan.zoov.utils.InTripAutoReport
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.viewmodel.MainViewModel
import io.quabevan.zoov.viewmodel.NavigationData
import io.quabevan.zoovble.ZoovBLE
import io.quabevan.zoovble.service.ble.BleConnectionEvent

import java.lang.ref.WeakReference

import splitties.init.appCtx

/**
 * Class used to listen for location update and dispatch it
 */
class LocationListener(viewModelSource: MainViewModel) :
        LifecycleObserver, LocationEngineCallback<LocationEngineResult> {

    private var locationEngine: LocationEngine? = null
    /**
     * root view model of application, used to dispatch data from repository and services
     */
    private val viewModelRef: WeakReference<MainViewModel> = WeakReference(viewModelSource)

    private val lastLocationCallback: LocationEngineCallback<LocationEngineResult> = object : LocationEngineCallback<LocationEngineResult> {

        override fun onSuccess(result: LocationEngineResult?) {
            val location = result?.lastLocation
            if(location==null) ZoovLog.LOCATION.i("Unable to init app with last know location: location is null")
            else {
                ZoovLog.LOCATION.i("Init app with last know location")
                (viewModelRef.get())?.liveDataLocation?.postValue(LocationUpdate(location, 0))
                        ?: ZoovLog.LOCATION.i("Unable to init app with last know location: view model is null")
            }
        }

        override fun onFailure(exception: Exception) {
            ZoovLog.LOCATION.e(exception, "Unable to init app with last know location")
        }
    }

    /**
     * Update bike location if navigation is in progress
     * @param location the new location to use during navigation
     */
    fun updateBikeOnNavigation(location: Location) {
        viewModelRef.get()?.let {
            // The cast fails if the current screen value is not NavigationData or null.
            val destination = (it.liveDataCurrentScreen.value as NavigationData?)?.destination
            // The bike is updated only while the navigation screen is shown and the BLE sync
            // succeeded.
            if (destination?.id == R.id.navigationFragment && ZoovBLE.bleConnexionEvent?.value == BleConnectionEvent.ON_BLE_SYNC_SUCCESS) {
                InTripAutoReport.updateBikeLocation(location, it)
            }
        }
    }

    /**
     * Initialize needed variables and request location updates
     *
     * @param withLastLocation true if need to call callback immediately
     */
    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION])
    fun startLocationUpdate(withLastLocation: Boolean) {
        ZoovLog.LOCATION.i("Register for location updates")

        // The engine is created again on every call. Removing this callback from the previous
        // engine first stops it from being registered twice.
        locationEngine?.removeLocationUpdates(this)
        locationEngine = LocationEngineProvider.getBestLocationEngine(appCtx)
        if(withLastLocation) locationEngine?.getLastLocation(lastLocationCallback)

        // The requested interval is 1 s, and updates may arrive every 0.5 s at the fastest.
        val request = LocationEngineRequest.Builder(1000L)
            .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
            .setFastestInterval(500L)
            .build()
        locationEngine?.requestLocationUpdates(request, this, null)
    }

    /**
     * Handle error during listening
     *
     * @param exception the error occurred
     */
    override fun onFailure(exception: Exception) {
        ZoovLog.LOCATION.e(exception, "Unable to get location updates")

        // Null is posted so observers see that location is lost. If the view model is gone, the
        // listener unregisters instead.
        viewModelRef.get()?.liveDataLocation?.postValue(null) ?: locationEngine?.removeLocationUpdates(this)
    }

    /**
     * Method call when a new location is detected
     *
     * @param result the location token
     */
    override fun onSuccess(result: LocationEngineResult?) {
        val lastLocation = result?.lastLocation
        ZoovLog.LOCATION.i("New location received: $lastLocation - $result")
        val locationObject = if(lastLocation == null) null else {
            // The update carries the fix's elapsed realtime in nanoseconds, and only valid updates
            // are passed to navigation.
            val update = LocationUpdate(lastLocation, lastLocation.elapsedRealtimeNanos)
            if(update.isValid()) updateBikeOnNavigation(lastLocation)
            // The distance is computed from the previously posted location before the new one
            // replaces it. On the first fix nothing is computed.
            viewModelRef.get()?.liveDataLocation?.value?.let { location ->
                viewModelRef.get()?.computeDistance(
                    LatLng(location.location.latitude, location.location.longitude),
                    LatLng(lastLocation.latitude, lastLocation.longitude)
                )
            }
            update
        }
        // A null result still posts null, which clears the location for observers.
        viewModelRef.get()?.liveDataLocation?.postValue(locationObject)
            ?: run {
                ZoovLog.LOCATION.i("Unable to dispatch location, remove listener")
                locationEngine?.removeLocationUpdates(this@LocationListener)
            }
    }
}
