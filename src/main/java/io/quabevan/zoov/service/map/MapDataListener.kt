/*
 * Runs a repeating background loop that asks for pickups around the view model's last location
 * every 30 seconds and refreshes the service areas once on each start. The view model is held
 * weakly, so each tick skips the request when it has been collected or has no location yet. The
 * enabled flag is driven by navigation destinations through setEnabled. The observed lifecycle
 * stops the loop on pause and restarts it on resume only if enabled is still true. The listener
 * registers itself as a lifecycle observer when it is constructed.
 */
package io.quabevan.zoov.service.map

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.NavDestination
import io.quabevan.zoov.R
import io.quabevan.zoov.api.area.AreaRepository
import io.quabevan.zoov.api.pickup.PickupService
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.viewmodel.MainViewModel
import io.reactivex.rxkotlin.subscribeBy
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class MapDataListener(private val lifecycle: Lifecycle, viewModelSource: MainViewModel) : LifecycleObserver {
    private val viewModelRef = WeakReference(viewModelSource)
    private var job: Job? = null
    /**
     * Setting true starts the loop only when the lifecycle is at least RESUMED; otherwise onResume
     * starts it later. Setting false always stops it.
     */
    var enabled = false
        set(value) {
            field = value

            when {
                value && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) ->
                    startMapContentUpdates()
                !field ->
                    stopMapContentUpdates()
            }
        }

    init {
        lifecycle.addObserver(this)
    }

    fun updateServiceAreas() {
        AreaRepository.getArea().subscribeBy(onError = {
            ZoovLog.MAP.i(it, "Unable to update service area")
        }, onSuccess = {
            viewModelRef.get()?.liveDataServiceAreas?.value = it.areas
        })
    }

    fun startMapContentUpdates() {
        // A live job makes this return early, which also skips the service area refresh below, so
        // repeated enables don't stack loops.
        if (this.job?.isActive == true) {
            ZoovLog.MAP.i("Currently unable to start periodical map content update")
            return
        }

        ZoovLog.MAP.i("Start periodical map content update (area, stacks and bikes)")

        try {
            this.job?.cancel()
            // The job runs in GlobalScope, so it is not tied to the lifecycle; only
            // stopMapContentUpdates cancels it. The first fetch happens at once, then one every 30
            // seconds.
            this.job = GlobalScope.launch(Dispatchers.IO) {
                while (isActive) {
                    // This runs on an IO thread, so the loading flag is set with postValue, and it
                    // is cleared on both success and error.
                    viewModelRef.get()?.let { viewModel ->
                        viewModel.liveDataLocation.value?.let { location ->
                            viewModel.liveDataPickupsLoading.postValue(true)
                            PickupService.getPickups(
                                    viewModel.liveDataPickups,
                                    location.location
                            ).subscribeBy(onError = {
                                viewModel.liveDataPickupsLoading.postValue(false)
                            }, onSuccess = {
                                viewModel.liveDataPickupsLoading.postValue(false)
                            })
                        } ?: ZoovLog.MAP.i("Unable to update pickups: no location available")
                    } ?: ZoovLog.MAP.i("Unable to update pickups: no reference to view model")

                    // The delay is 30,000 ms, or 30 seconds, and cancellation ends the loop here.
                    delay(30_000L)
                }
            }
        } catch (error: Exception) {
            ZoovLog.MAP.e(Throwable("startMapContentUpdates() thrown exception", error))
        }

        // Service areas are fetched once per start, not on each tick of the loop.
        updateServiceAreas()
    }

    fun stopMapContentUpdates() {
        ZoovLog.MAP.i("Stop periodical map content update")

        this.job?.cancel()
        this.job = null
    }

    /**
     * Pausing leaves enabled unchanged so that onResume can restart the loop.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        stopMapContentUpdates()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        if (enabled) {
            startMapContentUpdates()
        }
    }

    fun setEnabled(destination: NavDestination) {
        // Dialog destinations leave enabled as it was, so updates keep their state while a dialog
        // is shown.
        if (destination.navigatorName == "dialog") {
            return
        }

        enabled = when (destination.id) {
            R.id.bookedFragment, R.id.homeFragment, R.id.estimateFragment, R.id.pauseFragment, R.id.tripFeedbackFragment, R.id.restitutionRerouteFragment, R.id.navigationFragment -> true
            // These destinations return without assigning, so they keep the previous state; any
            // destination not listed disables updates.
            R.id.reportParkingFragment, R.id.reportDamageFragment, R.id.helpMenuFragment, R.id.directScanFragment, R.id.searchFragment, R.id.bookedScanFragment, R.id.estimateErrorFragment, R.id.searchAddressFavoriteFragment, R.id.pinOnMapSearchAddressFragment, R.id.pinOnMapFavoriteFragment -> return
            else -> false
        }
    }
}
