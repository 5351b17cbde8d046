/*
 * Holds the chosen bike number as LiveData backed by the saved state under BIKE_ID, starting at -1
 * when nothing is saved.
 */
package io.quabevan.zoov.view.map.scan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class QrCodeViewModel(
    private val savedStateHandle: SavedStateHandle
): ViewModel() {
    companion object {
        const val BIKE_ID = "bikeId"
    }
    var bikeId: MutableLiveData<Int> = savedStateHandle.getLiveData(BIKE_ID, -1)

    fun changeBikeId(id: Int) {
        // postValue delivers the value later on the main thread, while the saved state is written
        // at once.
        bikeId.postValue(id)
        savedStateHandle[BIKE_ID] = id
    }

}
