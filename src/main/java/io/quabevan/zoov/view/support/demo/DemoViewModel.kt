/*
 * Runs a bike action through Bluetooth or the repository and reports its progress as a DemoState
 * on a single LiveData: each action posts Loading, then Success or Failure from its callback.
 * postValue lets those callbacks run off the main thread, but if Loading and the result are both
 * posted before the main thread dispatches, observers may see only the result.
 */
package io.quabevan.zoov.view.support.demo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.quabevan.zoov.api.bike.BikeRepository
import io.quabevan.zoovble.ZoovBLE
import io.reactivex.rxkotlin.subscribeBy

class DemoViewModel : ViewModel() {

    private val state: MutableLiveData<DemoState> by lazy {
        MutableLiveData<DemoState>()
    }
    val liveDataState: LiveData<DemoState> get() = state

    init {
        // Creates the state holder as soon as the view model exists
        state
    }

    fun connectToBike(userId: Int) {
        state.postValue(DemoState.Loading)
        // The trailing lambda is the failure callback.
        ZoovBLE.connect(userId, onSuccess = { state.postValue(DemoState.Success) }) {
            state.postValue(DemoState.Failure)
        }
    }

    fun unlockBatteryBLE() {
        state.postValue(DemoState.Loading)
        ZoovBLE.unlockBattery(onSuccess = { state.postValue(DemoState.Success) }) {
            state.postValue(DemoState.Failure)
        }
    }

    fun execBatteryUnlock(userId: Int) {
        state.postValue(DemoState.Loading)
        BikeRepository.execBatteryUnlock(userId).subscribeBy(
            onError = { state.postValue(DemoState.Failure) },
            onComplete = { state.postValue(DemoState.Success) }
        )
    }

    sealed class DemoState {
        object Success : DemoState()
        object Failure : DemoState()
        object Loading : DemoState()
    }
}
