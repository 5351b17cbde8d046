/*
 * Singleton factory returning a new, empty MutableLiveData of TripStartResult on each call.
 */
package io.quabevan.zoov.viewmodel

import androidx.lifecycle.MutableLiveData

object TripStartResultLiveDataFactory : () -> MutableLiveData<MainViewModel.TripStartResult> {
    override fun invoke() = MutableLiveData<MainViewModel.TripStartResult>()
}
