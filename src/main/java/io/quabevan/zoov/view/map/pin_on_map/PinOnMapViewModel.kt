package io.quabevan.zoov.view.map.pin_on_map

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.mapbox.mapboxsdk.geometry.LatLng

import io.quabevan.zoov.service.location.Geocoder
import io.quabevan.zoov.utils.PlaceAutocompleteHelper
import io.quabevan.zoov.utils.PlacesUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds the pin-on-map screen state; it starts as Initializing and then alternates between Loading
 * and Address as the camera moves.
 */
class PinOnMapViewModel : ViewModel() {

    private val mutableViewState by lazy { MutableLiveData<PinOnMapViewState>() }

    @Volatile
    private var latestRequest = 0

    /**
     * Set synchronously so observers never see a null state.
     */
    init {
        mutableViewState.value = PinOnMapViewState.Initializing
    }

    val liveDataViewState: LiveData<PinOnMapViewState> get() = mutableViewState

    /**
     * The helper instance is not kept; only its construction runs, with a client from PlacesUtils.
     */
    fun init(context: Context) {
        PlaceAutocompleteHelper(PlacesUtils.safelyCreateClient(context))
    }

    fun locationChanged(context: Context, screenLoc: LatLng) {
        // Initializing is never replaced by Loading, so the first screen stays in its initial
        // state until the first address arrives.
        if (mutableViewState.value != PinOnMapViewState.Initializing) mutableViewState.value = PinOnMapViewState.Loading
        // Geocoding blocks, so it runs on the IO dispatcher; postValue hands the result to the
        // main thread. The scope is not tied to the ViewModel, so it is not cancelled in
        // onCleared; only the most recent lookup posts its result.
        val request = ++latestRequest
        CoroutineScope(Dispatchers.IO).launch {
            val place = Geocoder.getPlace(context, screenLoc)
            if (request == latestRequest) mutableViewState.postValue(PinOnMapViewState.Address(place))
        }
    }

    /**
     * Marks the shown address as stale while dragging, except before the first address has loaded.
     */
    fun onCameraMove() {
        if (mutableViewState.value != PinOnMapViewState.Initializing) mutableViewState.value = PinOnMapViewState.Loading
    }
}
