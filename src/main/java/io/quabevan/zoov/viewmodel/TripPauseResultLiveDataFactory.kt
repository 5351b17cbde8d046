/*
 * Singleton factory returning a new, empty MutableLiveData of TripPauseResult on each call.
 */
package io.quabevan.zoov.viewmodel

import androidx.lifecycle.MutableLiveData

object TripPauseResultLiveDataFactory : () -> MutableLiveData<MainViewModel.TripPauseResult> {
    override fun invoke() = MutableLiveData<MainViewModel.TripPauseResult>()
}
